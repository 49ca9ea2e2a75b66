/*
 * Checks under Robolectric that each entry on the main screen starts its own screen.
 */
package com.tool.clock_in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.tool.clock_in.ui.mime.clockIn.ClockInActivity;
import com.tool.clock_in.ui.mime.countdown.CountdownActivity;
import com.tool.clock_in.ui.mime.main.MainActivity;
import com.tool.clock_in.ui.mime.marquee.MarqueeEditActivity;
import com.tool.clock_in.ui.mime.ruler.RulerActivity;
import com.tool.clock_in.ui.mime.tool.FlashlightActivity;
import com.tool.clock_in.ui.mime.tool.RandomNumberActivity;
import com.tool.clock_in.ui.mime.tool.ScoreboardCreateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() throws Exception {
        // Restores the RxJava schedulers and drops the shared database, so no state leaks into the
        // next test.
        AppTestSupport.reset();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays pair by index, so entries[i] must open screens[i]. Adding an entry means
        // adding its screen at the same position.
        int[] entries = {R.id.tv_clock_in, R.id.tv_countdown, R.id.tv_ruler, R.id.tv_marquee,
                R.id.tv_flashlight, R.id.tv_random_number, R.id.tv_scoreboard};
        Class<?>[] screens = {ClockInActivity.class, CountdownActivity.class, RulerActivity.class, MarqueeEditActivity.class,
                FlashlightActivity.class, RandomNumberActivity.class, ScoreboardCreateActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against only the intent that click produced.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
