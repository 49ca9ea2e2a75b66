/*
 * Drives the marquee and flashlight screens end to end under Robolectric, opening each from the
 * main screen's entries and checking intents, views, window attributes and the shadow camera's
 * torch state. The helpers share state in order: picker() opens a colour popup, lays it out and
 * stores its wheel view and width. touch() then uses them, so it only works after picker().
 * flashlight() registers a camera with a flash before opening the screen, and close() must end
 * each flashlight test. Timers run on the main looper's virtual clock through idle(), while SOS
 * timing is sampled with real sleeps.
 */
package com.tool.clock_in;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.blankj.utilcode.util.SizeUtils;
import com.tool.clock_in.ui.mime.main.MainActivity;
import com.tool.clock_in.ui.mime.marquee.*;
import com.tool.clock_in.ui.mime.tool.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * xxhdpi gives a density of 3, so every dp2px value in these tests is three times its dp.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "xxhdpi")
public class MarqueeFlashlightTest {
    /**
     * A single shadow of the application's CameraManager, through which the tests add camera 0 and
     * read its torch mode.
     */
    private final ShadowCameraManager cameras = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));

    @After
    public void tearDown() throws Exception {
        AppTestSupport.reset();
    }

    /**
     * Advances the main looper's clock by ms, running every task that falls due by then.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns null when the click starts nothing, which marqueeErrorPaths relies on.
     */
    private static Intent next(Activity from, int click) {
        from.findViewById(click).performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static MarqueeEditActivity edit(String text) {
        var a = open(MarqueeEditActivity.class, next(open(MainActivity.class, null).get(), R.id.tv_marquee)).get();
        ((TextView) a.findViewById(R.id.etContent)).setText(text);
        return a;
    }

    private static String seek(Activity a, int bar, int progress, int label) {
        ((SeekBar) a.findViewById(bar)).setProgress(progress);
        return text(a.findViewById(label));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static int bg(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /**
     * Reads a private Paint field by its name, so renaming that field in the view breaks these
     * checks.
     */
    private static int color(View v, String paint) {
        return ReflectionHelpers.<Paint>getField(v, paint).getColor();
    }

    private View wheel;
    private float w;

    /**
     * Width is measured exactly at 1000 px and height is left unspecified (spec 0). The content is
     * then laid out so the wheel has a real width before any touch.
     */
    private View picker(Activity a, int entry) {
        a.findViewById(entry).performClick();
        View content = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.EXACTLY | 1000, 0);
        content.layout(0, 0, 1000, content.getMeasuredHeight());
        wheel = content.findViewById(R.id.color_picker_view);
        w = wheel.getWidth();
        return content;
    }

    private void touch(float x0, float y0, float x1, float y1) {
        // action == 0 tests for ACTION_DOWN, whose constant is 0. The down goes to (x0, y0), and
        // the move and the up go to (x1, y1).
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == 0 ? x0 : x1, action == 0 ? y0 : y1, 0));
    }

    /** Job 1: the settings and a picked text colour reach MarqueeActivity. */
    @Test
    public void marqueeSettingsReachMarquee() {
        var a = edit("Hello");
        assertEquals("20", seek(a, R.id.seekBar, 20, R.id.tvSize));
        assertEquals("35", seek(a, R.id.seekBarSpeed, 35, R.id.tvSpeed));
        var content = picker(a, R.id.tvTextColor);
        assertEquals(a.getString(R.string.marquee_text_color_title), text(content.findViewById(R.id.title)));
        // A drag from the wheel's centre to its right edge along the horizontal midline; the test
        // expects this to pick pure red.
        touch(w / 2, w / 2, w, w / 2);
        content.findViewById(R.id.confirm).performClick();
        assertEquals(Color.RED, color(a.findViewById(R.id.textColor), "fillPaint"));
        Intent intent = next(a, R.id.btStart);
        assertEquals("Hello", intent.getStringExtra("content"));
        // The size bar at 20 is expected to arrive as 40 dp in pixels, which is 120 px at this
        // density.
        assertEquals(SizeUtils.dp2px(40), intent.getIntExtra("textSize", 0));
        assertEquals(35, intent.getIntExtra("speed", 0));
        assertEquals(Color.RED, intent.getIntExtra("textColor", 0));
        assertTrue(intent.getBooleanExtra("isScroll", false));
    }

    /** Job 2: the marquee shows, scrolls, closes on a double tap, stops on destroy. */
    @Test
    public void marqueeScrollsAndClosesOnDoubleTap() throws Exception {
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        var edit = edit("Hi");
        seek(edit, R.id.seekBarSpeed, 25, R.id.tvSpeed);
        var c = open(MarqueeActivity.class, next(edit, R.id.btStart));
        var a = c.get();
        View view = a.findViewById(R.id.marqueeView);
        assertEquals(a.getString(R.string.marquee_double_tap_exit), AppTestSupport.latestToast());
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only the speed was changed, so the background, text colour and 60 dp size checked here
        // are values the test never set; they come from the edit screen's starting state.
        assertEquals(0xFFFF7070, bg(view));
        assertEquals(0xFFFFE74A, color(view, "paint"));
        assertEquals(SizeUtils.dp2px(60), ReflectionHelpers.<Paint>getField(view, "paint").getTextSize(), 1e-3);
        idle(160);
        // At speed 25, 160 ms of virtual time is expected to scroll the view by 50 px.
        assertEquals(50, view.getScrollX());
        view.performClick();
        // This wait is in real time, not looper time. 600 ms is expected to be too long a gap for
        // a double tap, so only the next quick click finishes the screen.
        Thread.sleep(600);
        view.performClick();
        assertFalse(a.isFinishing());
        view.performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        idle(160);
        // After destroy, the scroll is expected to be back at 0 and to stay there.
        assertEquals(0, view.getScrollX());
    }

    /** Job 3: the picker dims the window; its bars set the confirmed colour. */
    @Test
    public void colorPickerBarsSetColour() {
        var a = edit("x");
        var content = picker(a, R.id.tvBgColor);
        assertEquals(a.getString(R.string.marquee_bg_color_title), text(content.findViewById(R.id.title)));
        // The open popup dims the window to alpha 0.7; confirming restores it to 1.
        assertEquals(0.7f, a.getWindow().getAttributes().alpha, 1e-3);
        assertEquals(a.getString(R.string.marquee_color_confirm), text(content.findViewById(R.id.confirm)));
        float dp = SizeUtils.dp2px(1);
        // Two taps below the wheel, the first at its middle x and the second at x 0. The expected
        // colour keeps the default background's hue and saturation, with value 0.5 and alpha 0.
        touch(w / 2, w + 26 * dp, w / 2, w + 26 * dp);
        touch(0, w + 66 * dp, 0, w + 66 * dp);
        content.findViewById(R.id.confirm).performClick();
        assertEquals(1f, a.getWindow().getAttributes().alpha, 1e-3);
        float[] hsv = new float[3];
        Color.colorToHSV(0xFFFF7070, hsv);
        int expected = Color.HSVToColor(0, new float[]{hsv[0], hsv[1], .5f});
        assertEquals(expected, color(a.findViewById(R.id.bgColor), "fillPaint"));
        assertEquals(expected, next(a, R.id.btStart).getIntExtra("bgColor", 0));
    }

    private ActivityController<FlashlightActivity> flashlight() {
        // Camera 0 is registered with flash available before the screen opens, so the torch calls
        // have a device to act on.
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(cc)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        cameras.addCamera("0", cc);
        return open(FlashlightActivity.class, next(open(MainActivity.class, null).get(), R.id.tv_flashlight));
    }

    /** Closes the screen and lets the SOS thread end a cycle in flight, since torch state is static. */
    private static void close(ActivityController<FlashlightActivity> c) throws InterruptedException {
        c.pause().stop().destroy();
        Thread.sleep(700);
    }

    private static String battery(Activity a, Intent extras) {
        // Level 45 is always sent, and the caller's extras decide the scale, so a scale of 50
        // gives 45 / 50 = 90%.
        a.sendBroadcast(extras.setAction(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45));
        // idle(0) runs the pending broadcast delivery on the main looper without moving its clock.
        idle(0);
        return text(a.findViewById(R.id.tv_power_quantity));
    }

    /** Job 4: torch on/off and SOS, battery level, colour light entry. */
    @Test
    public void flashlightTorchSosBattery() throws Exception {
        var c = flashlight();
        var a = c.get();
        try {
            assertEquals("90%", battery(a, new Intent().putExtra(BatteryManager.EXTRA_SCALE, 50)));
            // The first click turns the torch on and shows the glow image; the second turns both
            // off. Off means INVISIBLE, not GONE.
            for (boolean on : new boolean[]{true, false}) {
                a.findViewById(R.id.iv_flashlight).performClick();
                assertEquals(on, cameras.getTorchMode("0"));
                assertEquals(on ? View.VISIBLE : View.INVISIBLE, a.findViewById(R.id.iv_flashlight_light).getVisibility());
            }
            a.findViewById(R.id.iv_sos).performClick();
            int on = 0;
            // 24 samples taken 50 ms apart cover about 1.2 s. Requiring 4 to 20 of them to be on
            // shows that SOS both lit and darkened the torch in that span.
            for (int i = 0; i < 24; i++, Thread.sleep(50)) on += cameras.getTorchMode("0") ? 1 : 0;
            assertTrue(on + " on", on >= 4 && on <= 20);
            assertEquals(FlashlightColoursActivity.class.getName(), next(a, R.id.iv_colours).getComponent().getClassName());
        } finally {
            close(c);
        }
    }

    /** Job 5: colour and brightness sliders, controls hidden and shown. */
    @Test
    public void colourLightSliders() {
        var f = flashlight();
        var a = open(FlashlightColoursActivity.class, next(f.get(), R.id.iv_colours)).get();
        f.pause().stop().destroy();
        var root = a.findViewById(R.id.root_view);
        // Progress 180 is expected to show 180° and a green background, and 360 a blue one.
        assertEquals("180°", seek(a, R.id.seek_bar_color, 180, R.id.tv_colours));
        assertEquals(Color.GREEN, bg(root));
        seek(a, R.id.seek_bar_color, 360, R.id.tv_colours);
        assertEquals(Color.BLUE, bg(root));
        assertEquals("50%", seek(a, R.id.seek_bar, 50, R.id.tv_brightness));
        assertEquals(0.5f, a.getWindow().getAttributes().screenBrightness, 1e-3);
        // Progress 5 is expected to give a brightness of 0.2, not 0.05, while 50 gives 0.5.
        seek(a, R.id.seek_bar, 5, R.id.tv_brightness);
        assertEquals(0.2f, a.getWindow().getAttributes().screenBrightness, 1e-3);
        for (int visibility : new int[]{View.INVISIBLE, View.VISIBLE}) {
            // The title bar's right image toggles the back button, the text and the control row:
            // first hidden, then shown again.
            a.findViewById(R.id.iv_title_right).performClick();
            for (int id : new int[]{R.id.iv_back, R.id.text_view, R.id.ll_layout}) assertEquals(visibility, a.findViewById(id).getVisibility());
        }
    }

    /** Errors: empty text, picker cancel, scroll off; back closes the marquee. */
    @Test
    public void marqueeErrorPaths() {
        var a = edit("");
        // Empty content starts no screen and shows a toast instead.
        assertNull(next(a, R.id.btStart));
        assertEquals(a.getString(R.string.marquee_empty_text), AppTestSupport.latestToast());
        var content = picker(a, R.id.tvTextColor);
        touch(w / 2, w / 2, w, w / 2);
        content.findViewById(R.id.cancel).performClick();
        // Cancel also restores the window alpha. The drag made before it must not change the text
        // colour, which the default text colour in the intent below confirms.
        assertEquals(1f, a.getWindow().getAttributes().alpha, 1e-3);
        ((TextView) a.findViewById(R.id.etContent)).setText("x");
        // Turning the scroll switch off is expected to leave the marquee at scrollX 0 after 160
        // ms.
        a.findViewById(R.id.stScroll).performClick();
        Intent intent = next(a, R.id.btStart);
        assertEquals(0xFFFFE74A, intent.getIntExtra("textColor", 0));
        var m = open(MarqueeActivity.class, intent).get();
        idle(160);
        assertEquals(0, m.findViewById(R.id.marqueeView).getScrollX());
        m.findViewById(R.id.backImageButton).performClick();
        assertTrue(m.isFinishing());
    }

    /** Errors: battery without scale shows -1%; leaving turns the torch off; SOS flashes after a return. */
    @Test
    public void flashlightErrorPaths() throws Exception {
        var c = flashlight();
        try {
            assertEquals("-1%", battery(c.get(), new Intent()));
            c.get().findViewById(R.id.iv_flashlight).performClick();
            assertTrue(cameras.getTorchMode("0"));
            c.pause();
            // Pausing the screen is expected to switch the torch off.
            assertFalse(cameras.getTorchMode("0"));
            c.resume();
            c.get().findViewById(R.id.iv_sos).performClick();
            int off = 0;
            for (int i = 0; i < 24; i++, Thread.sleep(50)) off += cameras.getTorchMode("0") ? 0 : 1;
            // At least 4 of the 24 samples must be dark, so SOS is flashing after the return
            // rather than holding the torch on.
            assertTrue(off + " off", off >= 4);
        } finally {
            close(c);
        }
    }
}
