package com.tool.clock_in;

/**
 * Ids of the binding variables, as the binding mapper names them.
 */
public class BR {
    /**
     * 0 is reserved to mean every variable at once.
     */
    public static final int _all = 0;

    /**
     * Each binding's setVariable compares against this id.
     */
    public static final int onClickListener = 1;
}
