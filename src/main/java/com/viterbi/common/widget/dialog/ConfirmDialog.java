/*
 * Builds and shows a two-button AlertDialog and maps each button to one ConfirmCallback method.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with 取消 and 确定; the answer goes to a ConfirmCallback.
 */
public class ConfirmDialog {

    public interface ConfirmCallback {
        void confirm();

        void cancel();
    }

    /**
     * Package-private, so DialogHelper is the way in. callback must not be null, and closing the
     * dialog without a button calls neither method.
     */
    static AlertDialog show(Context context, String title, String message, ConfirmCallback callback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> callback.confirm())
                .setNegativeButton("取消", (dialog, which) -> callback.cancel())
                .show();
    }
}
