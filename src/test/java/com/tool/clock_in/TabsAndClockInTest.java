/*
 * These Robolectric tests drive MainActivity's two-tab page, which holds a weather page and a
 * calendar page, and the clock-in history grid. Calendar events come from FakeCalendar, which is
 * registered under the calendar authority and stores rows in an in-memory SQLite table; clock-in
 * records are written through RecordDao. Pages are found as child fragments of the fragment in
 * fl_content. After each step the helpers idle the main looper for one virtual second.
 */
package com.tool.clock_in;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.*;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract.Events;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.*;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tool.clock_in.dao.*;
import com.tool.clock_in.entitys.ClockInRecord;
import com.tool.clock_in.ui.mime.clockIn.ClockInActivity;
import com.tool.clock_in.ui.mime.main.MainActivity;
import com.tool.clock_in.ui.mime.main.fra.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TabsAndClockInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * An in-memory calendar provider. Its columns carry the same names as the Events constants,
     * and only query and insert do any work.
     */
    public static class FakeCalendar extends ContentProvider {
        /**
         * A database made with a null path lives in memory and only as long as this provider
         * instance.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            db.execSQL("CREATE TABLE events(title TEXT, description TEXT, dtstart INTEGER)");
            return true;
        }

        /**
         * Ignores the URI and passes the caller's projection, selection and sort order straight to
         * the table, so the list order comes from the sort order the app asks for.
         */
        @Override public Cursor query(Uri u, String[] p, String w, String[] a, String o) { return db.query("events", p, w, a, null, null, o); }
        /**
         * Returns the URI with the new row id appended.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, db.insert("events", null, v)); }
        /**
         * Reports zero rows changed, and no row is removed.
         */
        @Override public int delete(Uri u, String w, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String w, String[] a) { return 0; }
        @Override public String getType(Uri u) { return null; }
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    /** Job 1: weather tab's date, weekday and lists; tabs change pages on a tap. */
    @Test
    public void weatherTabAndTabsSwitchPages() {
        var activity = main();
        var page = page(activity, TianqiFragment.class);
        // The date and the weekday views are joined with "|" and compared with the current date
        // formatted in the Chinese locale.
        assertEquals(new SimpleDateFormat("MM-dd|EEEE", Locale.CHINA).format(new Date()), text(page, R.id.tv_date, R.id.tv_week_day));
        RecyclerView days = page.findViewById(R.id.recycler);
        assertEquals(7, days.getAdapter().getItemCount());
        var monday = row(days, 0);
        assertEquals("星期一|24℃|12℃", text(monday, R.id.tv_week_day, R.id.wendu, R.id.wendu2));
        assertEquals(R.mipmap.weather_qing, icon(monday.findViewById(R.id.iv_1)));
        RecyclerView hours = page.findViewById(R.id.recycler2);
        // Hourly rows run from the current hour up to 23. At 15:00, for example, that is 24 − 15 =
        // 9 rows.
        assertEquals(24 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY), hours.getAdapter().getItemCount());
        assertEquals("现在", text(row(hours, 0), R.id.tv_week_day));

        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Swiping is turned off, so tapping a tab is the only way to change page.
        assertFalse(pager.isUserInputEnabled());
        // Taps tab 1 and then tab 0, and each time checks the tab's custom label and the pager's
        // current page.
        for (int i : new int[]{1, 0}) {
            assertEquals(i == 0 ? "天气" : "日历", ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
            tabs.getTabAt(i).view.performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
        }
    }

    /** Job 2: with READ_CALENDAR the calendar tab lists events by start. */
    @Test
    public void calendarTabListsEventsByStart() {
        // The events are inserted out of start order, and the list must show the earlier one
        // first.
        calendar("Dentist|Bring card|2024-03-07 15:45", "Run|5 km|2024-03-05 08:30");
        // Granting before the screen opens means no permission request is made, as the assertNull
        // below checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        var activity = main();
        var list = calendarList(activity);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Run|5 km|2024-03-05 08:30", text(row(list, 0), R.id.tv_title, R.id.tv_content, R.id.tv_time));
        assertEquals("Dentist|Bring card|2024-03-07 15:45", text(row(list, 1), R.id.tv_title, R.id.tv_content, R.id.tv_time));
    }

    /** Job 2 errors: asks for READ_CALENDAR, empty until granted; no events, empty. */
    @Test
    public void calendarWithoutPermissionOrEventsIsEmpty() {
        calendar("Run|5 km|2024-03-05 08:30");
        var activity = main();
        var list = calendarList(activity);
        // The denied answer leaves the list empty.
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(0, list.getAdapter().getItemCount());

        activity = main();
        list = calendarList(activity);
        // The grant is applied before the result is delivered, and the event is then listed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals("Run", text(row(list, 0), R.id.tv_title));

        // Registering a new provider replaces the old one with an empty table. The permission
        // granted above still holds, so no request is made.
        calendar();
        activity = main();
        list = calendarList(activity);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Job 3: the history grid shows stored records, deletes the marked ones. */
    @Test
    public void clockInHistoryShowsAndDeletesMarkedRecords() {
        var dao = store("food", "study");
        var activity = openClockIn();
        RecyclerView grid = activity.findViewById(R.id.recycler);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        var first = row(grid, 0);
        // The expected time is the first 19 characters of Timestamp.toString, which is date and
        // time to the second in the default zone. The content is the stored value with "!"
        // appended.
        assertEquals("打卡类型：食物|" + new Timestamp(1700000000000L).toString().substring(0, 19) + "|food!", text(first, R.id.tv_name, R.id.tv_time, R.id.tv_content));
        // Checks that the tag Glide keeps on the image view names /food, the stored image path, as
        // its model.
        assertTrue(String.valueOf(first.findViewById(R.id.iv_1).getTag(R.id.glide_custom_view_target_tag)).contains("model=/food,"));

        TextView edit = activity.findViewById(R.id.tv_edit);
        edit.performClick();
        assertEquals("删除", edit.getText().toString());
        assertEquals(R.mipmap.ic_se_un, icon(mark(grid)));
        mark(grid).performClick();
        assertEquals(R.mipmap.ic_se, icon(mark(grid)));
        edit.performClick();
        // Confirming deletes only the marked first record, and "study!" remains.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, dao.getAll().size());
        assertEquals("study!", dao.getAll().get(0).getContent());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** Job 3 errors: type labels; a mark toggles off; nothing marked or cancel keeps all. */
    @Test
    public void clockInLabelsAndNoDeleteWithoutMarkOrOnCancel() {
        // The null entry is stored with content "null!" and path "/null", because string
        // concatenation turns null into "null".
        var dao = store("food", "study", "mood", "sport", null);
        var activity = openClockIn();
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // sport and null both show the fifth label, so a null type still gets a label.
        String[] labels = {"食物", "学习", "心情", "娱乐", "娱乐"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals("打卡类型：" + labels[i], text(row(grid, i), R.id.tv_name));
        }
        TextView edit = activity.findViewById(R.id.tv_edit);
        edit.performClick();
        // A second tap unmarks the row, so confirming with nothing marked keeps all five records.
        mark(grid).performClick();
        mark(grid).performClick();
        edit.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(5, dao.getAll().size());

        // A row is marked and then the delete is cancelled. Nothing is removed, the label returns,
        // and the marks are hidden.
        edit.performClick();
        mark(grid).performClick();
        edit.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(5, dao.getAll().size());
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, mark(grid).getVisibility());
    }

    private static MainActivity main() {
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static ClockInActivity openClockIn() {
        var main = main();
        main.findViewById(R.id.tv_clock_in).performClick();
        // Builds the started activity from the intent without checking its class.
        return Robolectric.buildActivity(ClockInActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Every record gets the same create time, 1700000000000L, with content classify + "!" and
     * image path "/" + classify.
     */
    private RecordDao store(String... classifies) {
        var dao = DatabaseManager.getInstance(app).getRecordDao();
        for (String classify : classifies) {
            var r = new ClockInRecord();
            r.setClassifyName(classify);
            r.setContent(classify + "!");
            r.setImageFilePath("/" + classify);
            r.setCreateTime(1700000000000L);
            dao.insert(r);
        }
        return dao;
    }

    /**
     * Each call registers a fresh provider, which drops earlier events. Each event is
     * "title|description|yyyy-MM-dd HH:mm"; the pipe is escaped because split takes a regex, and
     * ":00" is appended because Timestamp.valueOf needs seconds.
     */
    private void calendar(String... events) {
        Robolectric.setupContentProvider(FakeCalendar.class, "com.android.calendar");
        for (String event : events) {
            var f = event.split("\\|");
            var v = new ContentValues();
            v.put(Events.TITLE, f[0]);
            v.put(Events.DESCRIPTION, f[1]);
            // Timestamp.valueOf reads the time in the default time zone and getTime gives epoch
            // milliseconds.
            v.put(Events.DTSTART, Timestamp.valueOf(f[2] + ":00").getTime());
            app.getContentResolver().insert(Events.CONTENT_URI, v);
        }
    }

    private static RecyclerView calendarList(MainActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        idle();
        return page(activity, ScheduleFragment.class).findViewById(R.id.recycler);
    }

    /**
     * Checks that the last request asked for READ_CALENDAR, then delivers the given result with
     * that request's own code.
     */
    private static void answer(MainActivity activity, int result) {
        var r = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CALENDAR, r.requestedPermissions[0]);
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{result});
        idle();
    }

    private static View page(MainActivity activity, Class<? extends Fragment> type) {
        var two = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Takes the first child fragment of the wanted type. get throws if there is none.
        return two.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    private static View row(RecyclerView list, int i) {
        // Scrolls and then idles so the holder at i is laid out; otherwise
        // findViewHolderForAdapterPosition returns null and itemView throws.
        list.scrollToPosition(i);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * Always uses row 0's mark view.
     */
    private static View mark(RecyclerView grid) {
        return row(grid, 0).findViewById(R.id.iv_se);
    }

    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    private static String text(View root, int... ids) {
        var texts = new StringJoiner("|");
        for (int id : ids) {
            texts.add(((TextView) root.findViewById(id)).getText());
        }
        return texts.toString();
    }

    private static void idle() {
        // idleFor runs tasks that fall due within one virtual second, not only those already due,
        // so short delayed posts also finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
