/*
 * Shows a full-screen ruler drawn by RulerView, with a back button that closes the screen and a
 * toast on entry. The ruler's line position and scale value are written to the instance state
 * bundle on save and read back on restore, so they survive a rotation or a process restart.
 */
package com.tool.clock_in.ui.mime.ruler;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.han.guangmwshkj.R;
import com.tool.clock_in.databinding.VbstActivityRulerBinding;
import com.tool.clock_in.widget.view.RulerView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.utils.ToastUtil;

/**
 * 一个尺子【注意是Activity】
 */
public class RulerActivity extends BaseActivity<VbstActivityRulerBinding, BaseViewModel> {
    private RulerView rulerView;

    @Override
    public void bindEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android accepts requestWindowFeature only before content is added, so these window calls
        // stay ahead of the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDataBindingLayout(R.layout.vbst_activity_ruler);
        rulerView = findViewById(R.id.rulerView);

        ToastUtil.show(getString(R.string.vbst_toast_17));
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (rulerView != null) {
            // This runs after onCreate, so rulerView has already been found; the keys must match
            // those written in onSaveInstanceState.
            rulerView.setLineX(savedInstanceState.getFloat("lineX"));
            rulerView.setKedu(savedInstanceState.getInt("kedu"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (rulerView != null) {
            // The values are written before super so they are in the bundle that the framework
            // stores.
            outState.putFloat("lineX", rulerView.getLineX());
            outState.putInt("kedu", rulerView.getKedu());
        }
        super.onSaveInstanceState(outState);
    }
}
