/*
 * These Robolectric tests cover four tools opened from MainActivity: the countdown wheel picker,
 * the running countdown screen, the random number screen and the ruler. Each screen is built from
 * the intent that the main screen's entry tap started. The picker wheels are moved with synthetic
 * touch drags, the countdown ticks only when a test advances a virtual clock it fetches itself,
 * and the ruler's marks are read by catching drawLine calls.
 */
package com.tool.clock_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tool.clock_in.ui.mime.countdown.CountdownActivity;
import com.tool.clock_in.ui.mime.countdown.CountdownShowActivity;
import com.tool.clock_in.ui.mime.main.MainActivity;
import com.tool.clock_in.ui.mime.ruler.RulerActivity;
import com.tool.clock_in.ui.mime.tool.RandomNumberActivity;
import com.tool.clock_in.widget.view.PickerView;
import com.tool.clock_in.widget.view.RulerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    private static <T extends Activity> T open(int entry, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Builds the event with down time 0 and meta state 0, and recycles it after dispatch.
     */
    private static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Treats one wheel item as a fifth of the picker's height and drags up by k items plus one
     * pixel, which pushes just past the item boundary. For a 500 px picker, ih is 100 and y0 is
     * 250, so a k=3 drag ends at −51. The ih check fails on a picker that has not been laid out.
     */
    private static void drag(Activity a, int id, int k) {
        PickerView pv = a.findViewById(id);
        float ih = pv.getHeight() / 5f;
        assertTrue(ih > 0);
        float y0 = pv.getHeight() / 2f;
        touch(pv, MotionEvent.ACTION_DOWN, 10, y0);
        touch(pv, MotionEvent.ACTION_MOVE, 10, y0 - k * ih - 1);
        touch(pv, MotionEvent.ACTION_UP, 10, y0 - k * ih - 1);
    }

    /**
     * Drags only the seconds wheel, taps start and builds the running screen from the started
     * intent.
     */
    private static CountdownShowActivity countdownOf(int seconds) {
        CountdownActivity pick = open(R.id.tv_countdown, CountdownActivity.class);
        drag(pick, R.id.pv_second, seconds);
        pick.findViewById(R.id.tv_start).performClick();
        return Robolectric.buildActivity(CountdownShowActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 1: the wheels pick hours, minutes and seconds (wrapping) and 开始 opens the countdown with the milliseconds. */
    @Test
    public void countdownPicksTimeAndOpensRunningScreen() {
        CountdownActivity pick = open(R.id.tv_countdown, CountdownActivity.class);
        // The hour wheel is moved 25 steps and lands on 1, which shows it wraps after 24 values.
        // The "time" extra is then (3600 + 120 + 59) × 1000 = 3_779_000 ms.
        drag(pick, R.id.pv_hour, 25);
        drag(pick, R.id.pv_minute, 2);
        drag(pick, R.id.pv_second, 59);
        pick.findViewById(R.id.tv_start).performClick();
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(CountdownShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals((3600 + 2 * 60 + 59) * 1000, next.getIntExtra("time", -1));
    }

    /** Job 1 error path: 00:00:00 toasts and opens nothing. */
    @Test
    public void countdownRefusesZeroTime() {
        CountdownActivity pick = open(R.id.tv_countdown, CountdownActivity.class);
        // Sixty minute steps wrap back to 0 and every wheel reads zero, so starting is refused.
        drag(pick, R.id.pv_minute, 60);
        pick.findViewById(R.id.tv_start).performClick();
        assertEquals("请选择正确的时间", AppTestSupport.latestToast());
        assertEquals(null, shadowOf(pick).getNextStartedActivity());
    }

    /** Job 2: start ticks down, stop pauses, zero toasts and re-arms the full time, back closes. */
    @Test
    public void countdownRunsPausesFinishesAndRearms() {
        TestScheduler clock = AppTestSupport.virtualClock();
        // Worked example with 3 s: after 1 s it shows 2; while paused, 5 s pass and it still shows
        // 2; after 2 more seconds it reaches 0.
        CountdownShowActivity show = countdownOf(3);
        click(show, R.id.ic_start);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("00:00:02", text(show, R.id.tv_time));
        click(show, R.id.iv_stop);
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals("00:00:02", text(show, R.id.tv_time));
        click(show, R.id.ic_start);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("00:00:00", text(show, R.id.tv_time));
        assertEquals("倒计时完成", AppTestSupport.latestToast());
        // At zero the start button shows again and the stop button is gone.
        assertEquals(View.VISIBLE, show.findViewById(R.id.ic_start).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.iv_stop).getVisibility());
        // Starting again counts from the full 3 s, so one second later it shows 2.
        click(show, R.id.ic_start);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("00:00:02", text(show, R.id.tv_time));
        click(show, R.id.iv_back);
        assertTrue(show.isFinishing());
    }

    /** Job 2 error path: 重来 asks first and on 确定 counts again from the full time. */
    @Test
    public void countdownRestartsOnConfirm() {
        TestScheduler clock = AppTestSupport.virtualClock();
        CountdownShowActivity show = countdownOf(3);
        click(show, R.id.ic_start);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("00:00:01", text(show, R.id.tv_time));
        // The restart is asked at 1 s left. After confirming, the count runs from 3 again and the
        // start button is hidden while it runs.
        click(show, R.id.iv_refresh);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("点击确定重新开始", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, show.findViewById(R.id.ic_start).getVisibility());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("00:00:02", text(show, R.id.tv_time));
    }

    /** Job 3: one, two or three numbers, each at least start and below end. */
    @Test
    public void randomNumberDrawsChosenCountInRange() {
        RandomNumberActivity act = open(R.id.tv_random_number, RandomNumberActivity.class);
        ((EditText) act.findViewById(R.id.et_start)).setText("5");
        ((EditText) act.findViewById(R.id.et_end)).setText("7");
        int[] radios = {R.id.rb_01, R.id.rb_02, R.id.rb_03};
        for (int n = 1; n <= 3; n++) {
            if (n > 1) {
                click(act, radios[n - 1]);
            }
            // Ten draws for each count. With start 5 and end 7 every number must be 5 or 6, since
            // the end is excluded.
            for (int i = 0; i < 10; i++) {
                click(act, R.id.tv_start);
                String[] parts = text(act, R.id.tv_text).split(" : ");
                assertEquals(n, parts.length);
                for (String p : parts) {
                    int v = Integer.parseInt(p);
                    assertTrue(v >= 5 && v < 7);
                }
            }
        }
    }

    /** Job 3 error paths: an empty field, a start not below the end and a number past int toast and draw nothing. */
    @Test
    public void randomNumberRejectsEmptyAndInvertedRange() {
        RandomNumberActivity act = open(R.id.tv_random_number, RandomNumberActivity.class);
        EditText start = act.findViewById(R.id.et_start);
        EditText end = act.findViewById(R.id.et_end);
        // The start field is still empty here.
        end.setText("5");
        click(act, R.id.tv_start);
        assertEquals("随机数范围不能为0", AppTestSupport.latestToast());
        start.setText("5");
        end.setText("");
        click(act, R.id.tv_start);
        assertEquals("随机数范围不能为0", AppTestSupport.latestToast());
        end.setText("5");
        click(act, R.id.tv_start);
        assertEquals("开始数不能大于等于结束数", AppTestSupport.latestToast());
        // 99999999999 is past the int maximum of 2147483647, so it is refused as a number. tv_text
        // is still empty because every attempt was refused.
        end.setText("99999999999");
        click(act, R.id.tv_start);
        assertEquals("请输入正确的数字", AppTestSupport.latestToast());
        assertEquals("", text(act, R.id.tv_text));
    }

    /** Job 4: full screen, opening toast, marks true to density, the touch reading, back closes. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void rulerMeasuresInMillimetres() {
        RulerActivity act = open(R.id.tv_ruler, RulerActivity.class);
        assertEquals(act.getString(R.string.vbst_toast_17), AppTestSupport.latestToast());
        assertTrue(act.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNotEquals(0, act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RulerView ruler = act.findViewById(R.id.rulerView);
        DisplayMetrics dm = act.getResources().getDisplayMetrics();
        // The zero mark sits 20 dp from the left, which is 40 px at xhdpi density 2. mmPx is
        // pixels per millimetre from the horizontal dpi, since one inch is 25.4 mm.
        float zeroX = 20 * dm.density;
        float mmPx = dm.xdpi / 25.4f;
        List<Float> xs = new ArrayList<>();
        // The canvas records the start x of each line in drawing order. Entry 0 must be the zero
        // mark and entry 10 the 10 mm mark.
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                xs.add(x0);
            }
        });
        assertEquals(zeroX, xs.get(0), 0.01f);
        assertEquals(zeroX + 10 * mmPx, xs.get(10), 0.01f);
        // A touch at 7 mm reads 7. Moving to 31 mm reads 31 and moves the line onto that mark.
        touch(ruler, MotionEvent.ACTION_DOWN, zeroX + 7 * mmPx, 100);
        assertEquals(7, ruler.getKedu());
        touch(ruler, MotionEvent.ACTION_MOVE, zeroX + 31 * mmPx, 100);
        assertEquals(31, ruler.getKedu());
        assertEquals(zeroX + 31 * mmPx, ruler.getLineX(), 0.01f);
        click(act, R.id.iv_back);
        assertTrue(act.isFinishing());
    }

    /** Job 4 error path: the line and the reading survive a configuration change. */
    @Test
    public void rulerRestoresReadingAfterRecreate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_ruler).performClick();
        ActivityController<RulerActivity> c = Robolectric.buildActivity(RulerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RulerView ruler = c.get().findViewById(R.id.rulerView);
        DisplayMetrics dm = c.get().getResources().getDisplayMetrics();
        // The touch point is the zero offset plus 12 mm, so the reading should be 12.
        float x = 20 * dm.density + 12 * dm.xdpi / 25.4f;
        touch(ruler, MotionEvent.ACTION_DOWN, x, 100);
        // recreate destroys the activity and builds a new one from its saved state, so the new
        // RulerView must bring back both the reading and the line position.
        c.recreate();
        RulerView restored = c.get().findViewById(R.id.rulerView);
        assertNotEquals(ruler, restored);
        assertEquals(12, restored.getKedu());
        assertEquals(x, restored.getLineX(), 0.01f);
    }
}
