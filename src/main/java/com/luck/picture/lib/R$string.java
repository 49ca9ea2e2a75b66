/*
 * Maps each name to one fixed int value, and nothing here changes once the class is initialized.
 * The names fall into two prefix groups, abc_ and ps_. Within each group the values rise by one in
 * alphabetical name order, for example ps_cancel 2131820816 followed by ps_choose_limit_seconds
 * 2131820817. Some constants are set inline, while the rest are blank finals filled in by the
 * static initializer, so a value can sit far from its declaration.
 */
package com.luck.picture.lib;

/**
 * Final, with a private constructor and only static members, so the class serves as a namespace of
 * constants that is neither subclassed nor instantiated.
 */
public final class R$string {
   /**
    * Set inline with an int literal, so this field and every other inline field here is a
    * compile-time constant that Java copies into the code of any class that reads it. Changing the
    * value therefore needs those readers recompiled too.
    */
   public static final int abc_action_bar_home_description = 2131820550;
   public static final int abc_action_bar_up_description = 2131820551;
   public static final int abc_action_menu_overflow_description = 2131820552;
   public static final int abc_action_mode_done = 2131820553;
   public static final int abc_activity_chooser_view_see_all = 2131820554;
   public static final int abc_activitychooserview_choose_application = 2131820555;
   public static final int abc_capital_off = 2131820556;
   public static final int abc_capital_on = 2131820557;
   public static final int abc_menu_alt_shortcut_label = 2131820558;
   public static final int abc_menu_ctrl_shortcut_label = 2131820559;
   public static final int abc_menu_delete_shortcut_label = 2131820560;
   public static final int abc_menu_enter_shortcut_label = 2131820561;
   public static final int abc_menu_function_shortcut_label = 2131820562;
   public static final int abc_menu_meta_shortcut_label = 2131820563;
   public static final int abc_menu_shift_shortcut_label = 2131820564;
   public static final int abc_menu_space_shortcut_label = 2131820565;
   public static final int abc_menu_sym_shortcut_label = 2131820566;
   public static final int abc_prepend_shortcut_label = 2131820567;
   public static final int abc_search_hint = 2131820568;
   public static final int abc_searchview_description_clear = 2131820569;
   public static final int abc_searchview_description_query = 2131820570;
   public static final int abc_searchview_description_search = 2131820571;
   public static final int abc_searchview_description_submit = 2131820572;
   public static final int abc_searchview_description_voice = 2131820573;
   public static final int abc_shareactionprovider_share_with = 2131820574;
   public static final int abc_shareactionprovider_share_with_application = 2131820575;
   public static final int abc_toolbar_collapse_description = 2131820576;
   /**
    * Having no initializer makes this a blank final, which is legal only because the static block
    * assigns it exactly once. Unlike the inline fields, it is read at run time after class
    * initialization and cannot appear as a switch case label.
    */
   public static final int ps_all_audio;
   /**
    * Inline values and static-block values interleave in one sequence: ps_all_audio gets
    * 2131820809 below, ps_audio gets 2131820810 here, and ps_audio_empty gets 2131820811 below.
    */
   public static final int ps_audio = 2131820810;
   public static final int ps_audio_empty;
   public static final int ps_audio_error = 2131820812;
   public static final int ps_camera;
   public static final int ps_camera_roll;
   public static final int ps_camera_roll_num;
   public static final int ps_cancel = 2131820816;
   public static final int ps_choose_limit_seconds = 2131820817;
   public static final int ps_choose_max_seconds = 2131820818;
   public static final int ps_choose_min_seconds = 2131820819;
   public static final int ps_completed;
   public static final int ps_confirm = 2131820821;
   public static final int ps_current_month;
   public static final int ps_current_week;
   public static final int ps_data_exception = 2131820824;
   public static final int ps_data_null = 2131820825;
   public static final int ps_default_original_image;
   public static final int ps_done = 2131820827;
   public static final int ps_done_front_num = 2131820828;
   public static final int ps_editor = 2131820829;
   public static final int ps_empty;
   public static final int ps_empty_audio_title = 2131820831;
   public static final int ps_empty_title = 2131820832;
   public static final int ps_error = 2131820833;
   public static final int ps_gif_tag;
   public static final int ps_go_setting = 2131820835;
   public static final int ps_jurisdiction;
   public static final int ps_know = 2131820837;
   public static final int ps_long_chart;
   public static final int ps_message_audio_max_num;
   public static final int ps_message_max_num;
   public static final int ps_message_video_max_num;
   public static final int ps_min_audio_num;
   public static final int ps_min_img_num;
   public static final int ps_min_video_num;
   public static final int ps_not_crop_data = 2131820845;
   public static final int ps_original_image;
   public static final int ps_pause_audio = 2131820847;
   public static final int ps_photograph = 2131820848;
   public static final int ps_play_audio = 2131820849;
   public static final int ps_please = 2131820850;
   public static final int ps_please_select;
   public static final int ps_preview;
   public static final int ps_preview_image_num;
   public static final int ps_preview_num;
   public static final int ps_prompt;
   public static final int ps_prompt_audio_content;
   public static final int ps_prompt_image_content;
   public static final int ps_prompt_video_content;
   public static final int ps_quit_audio = 2131820859;
   public static final int ps_record_video = 2131820860;
   public static final int ps_rule;
   public static final int ps_save_audio_error;
   public static final int ps_save_image_error;
   public static final int ps_save_success;
   public static final int ps_save_video_error;
   public static final int ps_select = 2131820866;
   public static final int ps_select_audio_max_second;
   public static final int ps_select_audio_min_second;
   public static final int ps_select_max_size;
   public static final int ps_select_min_size;
   public static final int ps_select_no_support;
   public static final int ps_select_video_max_second;
   public static final int ps_select_video_min_second;
   public static final int ps_send = 2131820874;
   public static final int ps_send_num = 2131820875;
   public static final int ps_stop_audio = 2131820876;
   public static final int ps_take_picture = 2131820877;
   public static final int ps_tape;
   public static final int ps_use_camera;
   public static final int ps_use_sound;
   public static final int ps_video_error = 2131820881;
   public static final int ps_video_toast = 2131820882;
   public static final int ps_warning = 2131820883;
   public static final int ps_webp_tag;
   /**
    * After ps_webp_tag (2131820884, set in the static block) the run breaks: search_menu_title
    * jumps to 2131820887 and the last field to 2131820902, so values are distinct but not
    * contiguous across the class.
    */
   public static final int search_menu_title = 2131820887;
   public static final int status_bar_notification_info_overflow = 2131820902;

   static {
      // Assignments here follow neither declaration order nor value order, and the order does not
      // matter because each blank final is set once and none reads another. Removing a line, or
      // assigning the same field twice, makes the class fail to compile.
      ps_select_max_size = 2131820869;
      ps_select_min_size = 2131820870;
      ps_select_no_support = 2131820871;
      ps_select_video_max_second = 2131820872;
      ps_select_video_min_second = 2131820873;
      // The two audio limits take the numbers just below ps_select_max_size: ps_select 2131820866,
      // audio max 2131820867, audio min 2131820868, max size 2131820869.
      ps_select_audio_max_second = 2131820867;
      ps_select_audio_min_second = 2131820868;
      ps_default_original_image = 2131820826;
      ps_prompt = 2131820855;
      ps_camera_roll = 2131820814;
      ps_camera_roll_num = 2131820815;
      ps_all_audio = 2131820809;
      ps_jurisdiction = 2131820836;
      ps_current_week = 2131820823;
      ps_current_month = 2131820822;
      ps_rule = 2131820861;
      ps_webp_tag = 2131820884;
      ps_gif_tag = 2131820834;
      ps_long_chart = 2131820838;
      ps_original_image = 2131820846;
      ps_completed = 2131820820;
      ps_prompt_audio_content = 2131820856;
      ps_prompt_image_content = 2131820857;
      ps_prompt_video_content = 2131820858;
      ps_save_image_error = 2131820863;
      ps_save_audio_error = 2131820862;
      ps_save_video_error = 2131820865;
      ps_message_audio_max_num = 2131820839;
      ps_message_video_max_num = 2131820841;
      ps_message_max_num = 2131820840;
      ps_min_audio_num = 2131820842;
      ps_min_img_num = 2131820843;
      ps_min_video_num = 2131820844;
      ps_save_success = 2131820864;
      ps_tape = 2131820878;
      ps_use_sound = 2131820880;
      ps_use_camera = 2131820879;
      // Every blank final declared above, including these last ones, gets its value in this block,
      // so once the class is initialized no ps_ field holds the default zero.
      ps_audio_empty = 2131820811;
      ps_camera = 2131820813;
      ps_empty = 2131820830;
      ps_please_select = 2131820851;
      ps_preview = 2131820852;
      ps_preview_image_num = 2131820853;
      ps_preview_num = 2131820854;
   }

   /**
    * Private and empty, so code outside the class cannot create an instance and reaches the fields
    * only through the class name.
    */
   private R$string() {
   }
}
