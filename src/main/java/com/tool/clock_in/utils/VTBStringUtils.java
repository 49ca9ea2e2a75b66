package com.tool.clock_in.utils;

import java.util.Locale;

/**
 * Text forms of values.
 */
public class VTBStringUtils {

    /**
     * Whole seconds as HH:MM:SS; 5,415,000 ms gives "01:30:15".
     */
    public static String millisecondsConvertToHMS(long milliseconds) {
        long seconds = milliseconds / 1000;
        // Hours do not wrap: 90,000,000 ms gives "25:00:00". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
