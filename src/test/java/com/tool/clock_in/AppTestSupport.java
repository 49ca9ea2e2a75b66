package com.tool.clock_in;

import android.view.View;
import android.widget.TextView;

import com.tool.clock_in.dao.DatabaseManager;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * What the tests share: a virtual clock for the screens' RxJava timers, a fresh database for each
 * test, and the text of the latest toast.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Runs the io and main-thread schedulers in place and the timers on the returned clock; call
     * before the screen starts and reset() after.
     */
    public static TestScheduler virtualClock() {
        TestScheduler clock = new TestScheduler();
        // Timers on the computation scheduler now fire only when the test advances this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // trampoline runs queued work on the calling thread, so io and main-thread work finishes
        // before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        return clock;
    }

    /**
     * Undoes virtualClock() and drops the database that DatabaseManager keeps for the app, since
     * each test has an application of its own.
     */
    public static void reset() throws Exception {
        // Handlers left set would carry over into the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Reflection on the private static field named "instance"; renaming that field breaks this
        // line.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseManager db = (DatabaseManager) instance.get(null);
        if (db != null) {
            // Closed before being cleared, so the next test's application opens a database of its
            // own.
            db.close();
            instance.set(null, null);
        }
    }

    /** The latest toast's text, whether it was made with a text or with a view of its own. */
    public static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // A custom toast whose view is itself a TextView.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view != null) {
            // A toast view that holds the standard message TextView.
            TextView text = view.findViewById(android.R.id.message);
            if (text != null) {
                return text.getText().toString();
            }
        }
        // A toast made with text alone, which has no view.
        return ShadowToast.getTextOfLatestToast();
    }
}
