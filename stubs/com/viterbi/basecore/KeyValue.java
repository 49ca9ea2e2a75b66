package com.viterbi.basecore;

/**
 * Stand-in for the ad service's placement keys (see AdManager).
 */
public class KeyValue {
    public static final String ALL_BOTTOM_TEXT = "all_bottom_text";
}
