/*
 * Formats epoch milliseconds with SimpleDateFormat in the default locale and time zone; the
 * one-argument form gives year-month-day with seconds.
 */
package com.tool.clock_in.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them.
 */
public class VTBTimeUtils {

    public static String formatDateTime(long time) {
        return formatDateTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateTime(long time, String pattern) {
        // A new formatter on each call, as SimpleDateFormat is not thread-safe to share.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Now, in milliseconds.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
