package com.tool.clock_in.entitys;

/**
 * One event of the phone's calendar: its title, description and start in milliseconds.
 */
public class CalendarEntity {
    private final String name;
    private final String context;
    private final long startTime;

    /**
     * Values are kept as given; startTime is in epoch milliseconds, as the calendar stores it.
     */
    public CalendarEntity(String name, String context, long startTime) {
        this.name = name;
        this.context = context;
        this.startTime = startTime;
    }

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }

    public long getStartTime() {
        return startTime;
    }
}
