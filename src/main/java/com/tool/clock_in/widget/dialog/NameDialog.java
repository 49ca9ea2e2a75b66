/*
 * A dialog whose settings live in the Builder, which it keeps by reference. onCreate inflates
 * dialog_name and wires the buttons once. 确定 passes the typed text to builder.listener as its
 * third argument, with 0 as the second, and then dismisses.
 */
package com.tool.clock_in.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.tool.clock_in.R;
import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;

/**
 * Edits a name: shows the builder's current name each time it opens and hands the entered text to
 * the builder's current listener on 确定.
 */
public class NameDialog extends Dialog {
    private final Builder builder;
    private EditText etName;

    /**
     * Private, so a dialog is made only by Builder.create; a later setName or
     * setOnItemClickListener on the same builder still affects it.
     */
    private NameDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_name);
        etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onItemClick(v, 0, etName.getText().toString());
            }
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so a name set after create still appears and any text typed before a
        // cancel is replaced.
        etName.setText(builder.name);
    }

    public static class Builder {
        private final Context context;
        private String name;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public NameDialog create() {
            return new NameDialog(this);
        }
    }
}
