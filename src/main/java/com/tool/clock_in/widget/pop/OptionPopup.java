/*
 * Shows a centred popup with five options from pop_snapshot_option and reports the tapped one as
 * an index from 0 to 4. Each show() call inflates a new content view and PopupWindow into fields
 * inherited from BasePopup. It then applies setupPopupWindow, displays the popup and binds the
 * five click listeners.
 */
package com.tool.clock_in.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tool.clock_in.R;
import com.viterbi.common.popup.base.BasePopup;

public class OptionPopup extends BasePopup {

    public OptionPopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * anchorView only supplies the window to show over; the popup is centred with no offset.
     */
    public void show(View anchorView, OnSelectListener callback) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_snapshot_option, null, false);
        // The final argument makes the window focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setupPopupWindow();
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        final TextView option1 = contentView.findViewById(R.id.option1);
        final TextView option2 = contentView.findViewById(R.id.option2);
        final TextView option3 = contentView.findViewById(R.id.option3);
        final TextView option4 = contentView.findViewById(R.id.option4);
        final TextView option5 = contentView.findViewById(R.id.option5);
        // Indices follow the layout order, from option1 as 0 to option5 as 4. When callback is
        // null, a tap is ignored and the popup stays open.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect(0);
                    popupWindow.dismiss();
                }
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect(1);
                    popupWindow.dismiss();
                }
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect(2);
                    popupWindow.dismiss();
                }
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect(3);
                    popupWindow.dismiss();
                }
            }
        });
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect(4);
                    // Dismissal follows the callback, so the popup is still showing while onSelect
                    // runs.
                    popupWindow.dismiss();
                }
            }
        });
    }
}
