/*
 * Public gateway to ConfirmDialog.show, which is package-private; the dialog it returns is
 * discarded.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

/**
 * Shows the library's dialogs.
 */
public class DialogHelper {

    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.ConfirmCallback callback) {
        ConfirmDialog.show(context, title, message, callback);
    }
}
