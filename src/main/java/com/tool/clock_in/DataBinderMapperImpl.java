/*
 * Connects this app's layouts to their data-binding classes in both directions. A layout id is
 * first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local number, and the root view's tag must
 * then equal the one string expected for that layout before the matching binding is built.
 * getLayoutId goes the other way, from a tag string to an R.layout id, and convertBrIdToString
 * names the two binding variable ids. All lookup tables are filled in static initializers and only
 * read afterwards, so the local numbers, the tag strings and the R.layout ids must be kept in step
 * across the static block, the switch and InnerLayoutIdLookup.
 */
package com.tool.clock_in;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.clock_in.databinding.ActivityCountdownBindingImpl;
import com.tool.clock_in.databinding.ActivityCountdownShowBindingImpl;
import com.tool.clock_in.databinding.ActivityMainBindingImpl;
import com.tool.clock_in.databinding.ActivityRandomNumberBindingImpl;
import com.tool.clock_in.databinding.ActivityScoreboardBindingImpl;
import com.tool.clock_in.databinding.ActivityScoreboardCreateBindingImpl;
import com.tool.clock_in.databinding.ActivityScoreboardListBindingImpl;
import com.tool.clock_in.databinding.FraMainTwoBindingImpl;
import com.tool.clock_in.databinding.FraScheduleBindingImpl;
import com.tool.clock_in.databinding.FraTianqiBindingImpl;
import com.tool.clock_in.databinding.VbstActivityFlashlightBindingImpl;
import com.tool.clock_in.databinding.VbstActivityFlashlightColoursBindingImpl;
import com.tool.clock_in.databinding.VbstActivityMarqueeBindingImpl;
import com.tool.clock_in.databinding.VbstActivityMarqueeEditBindingImpl;
import com.tool.clock_in.databinding.VbstActivityRulerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's 15 layouts to their binding classes, both from a layout id and from a
 * root-view tag, and hands every other layout to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, so 0
   * is reserved to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCOUNTDOWN = 1;

  private static final int LAYOUT_ACTIVITYCOUNTDOWNSHOW = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYRANDOMNUMBER = 4;

  private static final int LAYOUT_ACTIVITYSCOREBOARD = 5;

  private static final int LAYOUT_ACTIVITYSCOREBOARDCREATE = 6;

  private static final int LAYOUT_ACTIVITYSCOREBOARDLIST = 7;

  private static final int LAYOUT_FRAMAINTWO = 8;

  private static final int LAYOUT_FRASCHEDULE = 9;

  private static final int LAYOUT_FRATIANQI = 10;

  private static final int LAYOUT_VBSTACTIVITYFLASHLIGHT = 11;

  private static final int LAYOUT_VBSTACTIVITYFLASHLIGHTCOLOURS = 12;

  private static final int LAYOUT_VBSTACTIVITYMARQUEE = 13;

  private static final int LAYOUT_VBSTACTIVITYMARQUEEEDIT = 14;

  private static final int LAYOUT_VBSTACTIVITYRULER = 15;

  /**
   * Maps the app-wide R.layout id to the dense local numbers 1 to 15 above; the capacity 15
   * matches the entries put in the static block, and each local number must appear exactly once
   * here and as one case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs one R.layout id with its local number. Adding a layout needs a new constant,
    // a put here, a case in the single-view getDataBinder and a tag entry in InnerLayoutIdLookup,
    // or the new layout silently resolves to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.activity_countdown, LAYOUT_ACTIVITYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.activity_countdown_show, LAYOUT_ACTIVITYCOUNTDOWNSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.activity_random_number, LAYOUT_ACTIVITYRANDOMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.activity_scoreboard, LAYOUT_ACTIVITYSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.activity_scoreboard_create, LAYOUT_ACTIVITYSCOREBOARDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.activity_scoreboard_list, LAYOUT_ACTIVITYSCOREBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.fra_schedule, LAYOUT_FRASCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.fra_tianqi, LAYOUT_FRATIANQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.vbst_activity_flashlight, LAYOUT_VBSTACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.vbst_activity_flashlight_colours, LAYOUT_VBSTACTIVITYFLASHLIGHTCOLOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.vbst_activity_marquee, LAYOUT_VBSTACTIVITYMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.vbst_activity_marquee_edit, LAYOUT_VBSTACTIVITYMARQUEEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tool.clock_in.R.layout.vbst_activity_ruler, LAYOUT_VBSTACTIVITYRULER);
  }

  /**
   * Builds a fresh list on every call holding the base-adapters mapper followed by the
   * com.viterbi.common mapper; the capacity of 2 matches the two adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId R.layout.fra_tianqi maps to local 10, the root tag must be
   * "layout/fra_tianqi_0", and a FraTianqiBindingImpl over that view is returned. A layoutId
   * absent from the table maps to 0 and returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test depends on the default 0 from SparseIntArray.get, which is why no local number may
    // ever be 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of layouts
      // handled by other mappers are never required to carry a tag here.
      final Object tag = view.getTag();
      // A missing tag on one of this module's layouts is treated as a hard error rather than a
      // miss, so the caller gets an exception instead of a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/<name>_0"; a
      // tag of any other layout or any other form throws IllegalArgumentException that includes
      // the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUNTDOWN: {
          if ("layout/activity_countdown_0".equals(tag)) {
            return new ActivityCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWNSHOW: {
          if ("layout/activity_countdown_show_0".equals(tag)) {
            return new ActivityCountdownShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countdown_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOMNUMBER: {
          if ("layout/activity_random_number_0".equals(tag)) {
            return new ActivityRandomNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOREBOARD: {
          if ("layout/activity_scoreboard_0".equals(tag)) {
            return new ActivityScoreboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scoreboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOREBOARDCREATE: {
          if ("layout/activity_scoreboard_create_0".equals(tag)) {
            return new ActivityScoreboardCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scoreboard_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOREBOARDLIST: {
          if ("layout/activity_scoreboard_list_0".equals(tag)) {
            return new ActivityScoreboardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scoreboard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASCHEDULE: {
          if ("layout/fra_schedule_0".equals(tag)) {
            return new FraScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATIANQI: {
          if ("layout/fra_tianqi_0".equals(tag)) {
            return new FraTianqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_tianqi is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYFLASHLIGHT: {
          if ("layout/vbst_activity_flashlight_0".equals(tag)) {
            return new VbstActivityFlashlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYFLASHLIGHTCOLOURS: {
          if ("layout/vbst_activity_flashlight_colours_0".equals(tag)) {
            return new VbstActivityFlashlightColoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_flashlight_colours is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYMARQUEE: {
          if ("layout/vbst_activity_marquee_0".equals(tag)) {
            return new VbstActivityMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYMARQUEEEDIT: {
          if ("layout/vbst_activity_marquee_edit_0".equals(tag)) {
            return new VbstActivityMarqueeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_marquee_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYRULER: {
          if ("layout/vbst_activity_ruler_0".equals(tag)) {
            return new VbstActivityRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_ruler is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a layout known to this module, only
   * the first view's tag is checked, and a null tag throws; with no cases in the switch, every
   * other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/fra_tianqi_0" gives
   * R.layout.fra_tianqi. A null tag or an unknown tag both give 0, never a null Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for an unknown tag, so callers
    // cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The null check before returning is required because auto-unboxing a null Integer to int
    // would throw NullPointerException for any tag not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0, "onClickListener" for 1, and null for any other id, since
   * SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested static class so the array is built only when convertBrIdToString first
   * touches it, as Java initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", and onClickListener is the only other binding variable id this
      // module names.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Keyed by exactly the tag strings tested in the single-view getDataBinder, so each key here
   * must match its case there character for character, including the "_0" suffix. Like
   * InnerBrLookup, it is filled only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each value is the app-wide R.layout id, not the local number, so getLayoutId's result can
      // be passed straight back into getDataBinder as its layoutId.
      sKeys.put("layout/activity_countdown_0", com.tool.clock_in.R.layout.activity_countdown);
      sKeys.put("layout/activity_countdown_show_0", com.tool.clock_in.R.layout.activity_countdown_show);
      sKeys.put("layout/activity_main_0", com.tool.clock_in.R.layout.activity_main);
      sKeys.put("layout/activity_random_number_0", com.tool.clock_in.R.layout.activity_random_number);
      sKeys.put("layout/activity_scoreboard_0", com.tool.clock_in.R.layout.activity_scoreboard);
      sKeys.put("layout/activity_scoreboard_create_0", com.tool.clock_in.R.layout.activity_scoreboard_create);
      sKeys.put("layout/activity_scoreboard_list_0", com.tool.clock_in.R.layout.activity_scoreboard_list);
      sKeys.put("layout/fra_main_two_0", com.tool.clock_in.R.layout.fra_main_two);
      sKeys.put("layout/fra_schedule_0", com.tool.clock_in.R.layout.fra_schedule);
      sKeys.put("layout/fra_tianqi_0", com.tool.clock_in.R.layout.fra_tianqi);
      sKeys.put("layout/vbst_activity_flashlight_0", com.tool.clock_in.R.layout.vbst_activity_flashlight);
      sKeys.put("layout/vbst_activity_flashlight_colours_0", com.tool.clock_in.R.layout.vbst_activity_flashlight_colours);
      sKeys.put("layout/vbst_activity_marquee_0", com.tool.clock_in.R.layout.vbst_activity_marquee);
      sKeys.put("layout/vbst_activity_marquee_edit_0", com.tool.clock_in.R.layout.vbst_activity_marquee_edit);
      sKeys.put("layout/vbst_activity_ruler_0", com.tool.clock_in.R.layout.vbst_activity_ruler);
    }
  }
}
