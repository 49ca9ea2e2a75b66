package calendar.date.util;

import java.util.Calendar;

/**
 * A day of the calendar, today when made without arguments.
 */
public class CalendarInfo {
    private static final String WEEK_DAYS = "日一二三四五六";
    /**
     * Fixed when the object is made, so the weekday does not advance if the object outlives
     * midnight.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * The weekday as one character: 一 for Monday through 日 for Sunday.
     */
    public String getWeekDayText() {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Monday is 2, so substring(1, 2) is
        // taken.
        return WEEK_DAYS.substring(day - 1, day);
    }
}
