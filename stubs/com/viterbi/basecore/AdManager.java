package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service, which is not rebuilt here: every call shows nothing.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForKey(Activity activity, String key) {
    }

    public void showInActivity(Activity activity) {
    }

    public void showAd(Activity activity) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }
}
