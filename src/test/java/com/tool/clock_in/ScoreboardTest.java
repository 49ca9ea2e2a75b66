/*
 * These Robolectric tests walk the scoreboard feature from the main screen: the create screen
 * takes two names, the scoreboard keeps scores and a timer and saves a match, and the history list
 * marks and deletes saved matches. The helpers chain together: openCreate builds MainActivity and
 * taps its entry, follow reads the next started intent and builds that activity, start fills both
 * names, and rename drives the name dialog. Saved matches are read back through the
 * RecordScoreboardDao from DatabaseManager. The timer only moves when a test advances the shared
 * virtual clock, and AppTestSupport.reset runs after each test.
 */
package com.tool.clock_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.clock_in.dao.DatabaseManager;
import com.tool.clock_in.dao.RecordScoreboardDao;
import com.tool.clock_in.entitys.RecordScoreboardEntity;
import com.tool.clock_in.ui.mime.main.MainActivity;
import com.tool.clock_in.ui.mime.tool.ScoreboardActivity;
import com.tool.clock_in.ui.mime.tool.ScoreboardCreateActivity;
import com.tool.clock_in.ui.mime.tool.ScoreboardListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardTest {
    /**
     * Each test instance gets its own TestScheduler, and tests call advanceTimeBy on it. That lets
     * the timer text be checked at exact whole seconds.
     */
    private final TestScheduler clock = AppTestSupport.virtualClock();

    /**
     * Runs after every test, whether the test passed or failed.
     */
    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    /**
     * Returns null when no activity was started, so the error-path tests can assertNull a refused
     * start. Otherwise it checks the target class and builds that class, fully set up, from the
     * same intent so the intent's extras reach it. getNextStartedActivity removes the intent it
     * returns, so a later call only sees newer starts.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Idles the main looper after each click so that posted work, such as dialogs and list
     * refreshes, finishes before the next click or assertion.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Presses a button on the most recent dialog. The cast fails if that dialog is not an
     * appcompat AlertDialog.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the DAO up on the DatabaseManager singleton at every call rather than holding it in a
     * field.
     */
    private static RecordScoreboardDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordScoreboardDao();
    }

    private static ScoreboardCreateActivity openCreate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_scoreboard);
        return follow(main, ScoreboardCreateActivity.class);
    }

    /**
     * Returns null when the create screen refuses the names and starts nothing.
     */
    private static ScoreboardActivity start(ScoreboardCreateActivity c, String a, String b) {
        ((EditText) c.findViewById(R.id.et_01)).setText(a);
        ((EditText) c.findViewById(R.id.et_02)).setText(b);
        click(c, R.id.tv_start);
        return follow(c, ScoreboardActivity.class);
    }

    /**
     * Opens the name dialog by tapping the name label and checks that its field is prefilled with
     * the current name. It then types the new name and taps confirm.
     */
    private static void rename(ScoreboardActivity s, int nameId, String old, String name) {
        click(s, nameId);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.et_name);
        assertEquals(old, et.getText().toString());
        et.setText(name);
        d.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id the drawable was created from, so it can be compared with mipmap ids
     * such as R.mipmap.ic_stop.
     */
    private static int icon(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    private static View mark(ScoreboardListActivity l, int i) {
        return row(l, i).findViewById(R.id.iv_se);
    }

    private static int count(ScoreboardListActivity l) {
        return ((RecyclerView) l.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    /** Job 1: 开始 opens the scoreboard with both trimmed names shown. */
    @Test
    public void startShowsBothNames() {
        // The leading and trailing spaces around Ann are expected to be trimmed off.
        ScoreboardActivity s = start(openCreate(), " Ann ", "Bob");
        assertEquals("Ann", text(s, R.id.tv_name_01));
        assertEquals("Bob", text(s, R.id.tv_name_02));
    }

    /** Job 2: scores, clock, renaming through NameDialog, back key and iv_back. */
    @Test
    public void keepsScoreTimeAndNames() {
        ScoreboardActivity s = start(openCreate(), "Ann", "Bob");
        // Worked example: side one gets +1, +1, −1 and ends at 1; side two gets one +1 and also
        // ends at 1.
        click(s, R.id.iv_add_01, R.id.iv_add_01, R.id.iv_minus_01, R.id.iv_add_02);
        assertEquals("1", text(s, R.id.tv_count_01));
        assertEquals("1", text(s, R.id.tv_count_02));

        // The first tap on play starts the timer and swaps the icon to stop; a second tap pauses
        // and swaps it back.
        click(s, R.id.iv_play);
        assertEquals(R.mipmap.ic_stop, icon(s.findViewById(R.id.iv_play)));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals("00:00:03", text(s, R.id.tv_time));
        click(s, R.id.iv_play);
        assertEquals(R.mipmap.ic_play, icon(s.findViewById(R.id.iv_play)));
        // Two more virtual seconds pass while paused and the text stays at 00:00:03, so a pause
        // keeps the elapsed time.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("00:00:03", text(s, R.id.tv_time));

        rename(s, R.id.tv_name_02, "Bob", "Carl");
        assertEquals("Carl", text(s, R.id.tv_name_02));
        assertEquals("Ann", text(s, R.id.tv_name_01));

        // A full back-key press (down then up) must leave the screen open. Leaving goes through
        // iv_back and its confirm dialog instead.
        s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(s.isFinishing());
        click(s, R.id.iv_back);
        assertEquals("点击确定退出", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(s.isFinishing());
        click(s, R.id.iv_back);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(s.isFinishing());
    }

    /** Job 3: 保存 stops the clock, stores the match, toasts 保存成功 and closes. */
    @Test
    public void saveStoresMatch() {
        ScoreboardActivity s = start(openCreate(), "Ann", "Bob");
        // Worked example: side one ends at 1, side two at 2, and then the timer starts.
        click(s, R.id.iv_add_01, R.id.iv_add_02, R.id.iv_add_02, R.id.iv_play);
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        // The time is taken before saving so the stored save time can be bounded between this
        // value and the time after the save.
        long before = System.currentTimeMillis();
        click(s, R.id.tv_save);
        // The clock is advanced after the save, yet the text stays at 00:00:04. This shows that
        // saving stopped the timer.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("00:00:04", text(s, R.id.tv_time));

        assertEquals(1, dao().queryAll().size());
        RecordScoreboardEntity r = dao().queryAll().get(0);
        // All five fields are joined into one string so a single assertion checks them together; 4
        // seconds are stored as 4000 ms.
        assertEquals("Ann|1|Bob|2|4000", r.getName01() + "|" + r.getFraction01() + "|" + r.getName02() + "|" + r.getFraction02() + "|" + r.getTimeTotal());
        assertTrue(r.getSaveTime() >= before && r.getSaveTime() <= System.currentTimeMillis());
        assertEquals("保存成功", AppTestSupport.latestToast());
        assertTrue(s.isFinishing());
    }

    /**
     * Inserts two matches before the screen opens. Row i=0 is Ann 3 : 5 Bob with 3_723_000 ms. Row
     * i=1 is Cat 0 : 1 Dan, since 3−3=0 and 5−4=1, with 61_000 ms. The history screen is then
     * reached through the create screen's title-right button.
     */
    private static ScoreboardListActivity openHistory() {
        for (int i = 0; i < 2; i++) {
            RecordScoreboardEntity e = new RecordScoreboardEntity();
            e.setName01(i == 0 ? "Ann" : "Cat");
            e.setName02(i == 0 ? "Bob" : "Dan");
            e.setFraction01(3 - 3 * i);
            e.setFraction02(5 - 4 * i);
            e.setTimeTotal(i == 0 ? 3_723_000 : 61_000);
            // Calendar months count from zero, so month index 2 shows as 03 in the rows.
            e.setSaveTime(new GregorianCalendar(2024, 2, 5, 12, 0).getTimeInMillis());
            dao().insert(e);
        }
        ScoreboardCreateActivity c = openCreate();
        click(c, R.id.iv_title_right);
        return follow(c, ScoreboardListActivity.class);
    }

    /**
     * Measures and lays the list out at a fixed 1000 by 3000 size so its view holders are bound.
     * Without a layout, findViewHolderForAdapterPosition returns null and itemView throws.
     */
    private static View row(ScoreboardListActivity l, int i) {
        RecyclerView rv = l.findViewById(R.id.recycler);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String rowText(View v) {
        String s = "";
        for (int id : new int[]{R.id.tv_name_01, R.id.tv_count_01, R.id.tv_count_02, R.id.tv_name_02, R.id.tv_time, R.id.tv_time_02}) {
            s += ((TextView) v.findViewById(id)).getText() + " ";
        }
        return s.trim();
    }

    /**
     * Joins name01 of every stored match in query order, so "AnnCat" means both matches are still
     * stored.
     */
    private static String names() {
        String s = "";
        for (RecordScoreboardEntity e : dao().queryAll()) {
            s += e.getName01();
        }
        return s;
    }

    /** Job 4: history rows, toggled marks and a confirmed delete of the marked match. */
    @Test
    public void historyDeletesMarkedMatches() {
        ScoreboardListActivity l = openHistory();
        assertEquals(2, count(l));
        // 3_723_000 ms is 3723 s, which is 1 h 2 min 3 s and shows as 01:02:03.
        assertEquals("Ann 3 5 Bob 01:02:03 2024-03-05", rowText(row(l, 0)));

        // The first tap on tv_edit enters marking mode: the label changes and each row shows its
        // mark.
        click(l, R.id.tv_edit);
        assertEquals("删除", text(l, R.id.tv_edit));
        assertEquals(View.VISIBLE, mark(l, 0).getVisibility());
        // Row 0 is tapped once and stays marked; row 1 is tapped twice and ends unmarked.
        mark(l, 0).performClick();
        mark(l, 1).performClick();
        mark(l, 1).performClick();
        assertEquals(R.mipmap.ic_se, icon(mark(l, 0)));
        assertEquals(R.mipmap.ic_se_un, icon(mark(l, 1)));

        // In marking mode a second tap asks for confirmation, and the positive button deletes only
        // the marked row.
        click(l, R.id.tv_edit);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Cat", names());
        assertEquals(1, count(l));
        // 61_000 ms is 1 min 1 s, shown as 00:01:01. After the delete the label returns and the
        // marks are hidden.
        assertEquals("Cat 0 1 Dan 00:01:01 2024-03-05", rowText(row(l, 0)));
        assertEquals("编辑", text(l, R.id.tv_edit));
        assertEquals(View.GONE, mark(l, 0).getVisibility());
    }

    /** Error paths: blank name at start and at save; − at zero. */
    @Test
    public void blankNamesAndZeroScoreAreRefused() {
        ScoreboardCreateActivity create = openCreate();
        // The second name is only spaces, which trims to empty, so nothing starts and follow
        // returns null.
        assertNull(start(create, "Ann", "   "));
        assertEquals("名字不能为空", AppTestSupport.latestToast());
        assertNull(start(create, "", "Bob"));

        ScoreboardActivity s = start(create, "Ann", "Bob");
        // Pressing minus at 0 leaves each score at 0.
        click(s, R.id.iv_minus_01, R.id.iv_minus_02);
        assertEquals("0", text(s, R.id.tv_count_01));
        assertEquals("0", text(s, R.id.tv_count_02));
        // A blank name is caught at save time: a toast is shown, nothing is written, and the
        // screen stays open.
        rename(s, R.id.tv_name_01, "Ann", "  ");
        click(s, R.id.tv_save);
        assertEquals("名字不能为空", AppTestSupport.latestToast());
        assertTrue(dao().queryAll().isEmpty());
        assertFalse(s.isFinishing());
    }

    /** Error paths: confirm with nothing marked; cancel after marking. */
    @Test
    public void deleteKeepsAllWhenNothingMarkedOrCancelled() {
        ScoreboardListActivity l = openHistory();
        // The first tap enters marking mode and the second asks to delete with nothing marked;
        // confirming still keeps both matches.
        click(l, R.id.tv_edit, R.id.tv_edit);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("AnnCat", names());
        // One row is marked and the delete is then cancelled. Both matches remain, and marking
        // mode is left.
        click(l, R.id.tv_edit);
        mark(l, 0).performClick();
        click(l, R.id.tv_edit);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("AnnCat", names());
        assertEquals(2, count(l));
        assertEquals("编辑", text(l, R.id.tv_edit));
        assertEquals(View.GONE, mark(l, 0).getVisibility());
    }
}
