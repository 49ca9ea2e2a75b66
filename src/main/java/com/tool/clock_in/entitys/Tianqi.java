package com.tool.clock_in.entitys;

/**
 * One row of the weather tab: its label, icon resource and two temperatures.
 */
public class Tianqi {
    public String weekDay;
    public int icon;
    public int wendu;
    public int wendu2;

    /**
     * Fields stay public and mutable; readers take them directly without getters.
     */
    public Tianqi(String weekDay, int icon, int wendu, int wendu2) {
        this.weekDay = weekDay;
        this.icon = icon;
        this.wendu = wendu;
        this.wendu2 = wendu2;
    }
}
