package com.tool.clock_in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tool.clock_in.ui.mime.main.MainActivity;
import com.tool.clock_in.ui.mime.tool.ScoreboardCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_scoreboard).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreboardCreateActivity.class.getName(), next.getComponent().getClassName());
    }
}
