/*
 * Shows a full-screen marquee whose text, size, speed, colors and scrolling flag come from intent
 * extras. The extra keys match those `MarqueeEditActivity` puts into its bundle. Tapping the
 * marquee twice within 500 ms closes the screen, and the marquee view is released when the
 * activity is destroyed.
 */
package com.tool.clock_in.ui.mime.marquee;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tool.clock_in.R;
import com.tool.clock_in.databinding.VbstActivityMarqueeBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.utils.ToastUtil;

public class MarqueeActivity extends BaseActivity<VbstActivityMarqueeBinding, BaseViewModel> {
    private static final String TAG = MarqueeActivity.class.getSimpleName();
    /**
     * Starts at 0, so the first tap is measured against the epoch and can never count as a double
     * tap.
     */
    private long clickTime;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.backImageButton:
                finish();
                break;
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // a second tap within 500 ms closes the screen
        binding.marqueeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, taps at t and t+300 ms give a gap of 300, which is under 500, so
                // the screen finishes. The time is recorded after the check, so each tap is
                // compared only with the one before it.
                if (System.currentTimeMillis() - clickTime < 500) {
                    finish();
                }
                clickTime = System.currentTimeMillis();
            }
        });
    }

    @Override
    public void initView() {
        // If no "content" extra is present, `text` is null.
        String text = getIntent().getStringExtra("content");
        // These defaults apply only when an extra is missing. `textSize` is passed on as given,
        // and the edit screen already converts it to pixels.
        int textSize = getIntent().getIntExtra("textSize", 20);
        int speed = getIntent().getIntExtra("speed", 50);
        int textColor = getIntent().getIntExtra("textColor", 0xFFFFE74A);
        int bgColor = getIntent().getIntExtra("bgColor", 0xFFFF7070);
        boolean isScroll = getIntent().getBooleanExtra("isScroll", true);
        binding.marqueeView.setSpeed(speed);
        binding.marqueeView.setBackground(bgColor);
        binding.marqueeView.setTextSize(textSize);
        binding.marqueeView.setTextColor(textColor);
        binding.marqueeView.setText(text);
        // When `isScroll` is false, `stopScroll` is called explicitly so the text stays still.
        if (isScroll) {
            binding.marqueeView.startScroll();
        } else {
            binding.marqueeView.stopScroll();
        }

        ToastUtil.show(getString(R.string.marquee_double_tap_exit));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before content is set, which is why this precedes
        // `setDataBindingLayout`.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDataBindingLayout(R.layout.vbst_activity_marquee);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after `super.onDestroy()`, so the binding must still be readable at that point.
        binding.marqueeView.release();
    }
}
