/*
 * Turns the screen into a coloured light: one seek bar sweeps the background through red, green
 * and blue, and another sets this window's brightness. A right-hand title button toggles a
 * full-screen mode that hides the controls. Each bar's listener maps its progress to a 0–1
 * fraction of its max, then calls the colour or brightness helper and updates its label.
 */
package com.tool.clock_in.ui.mime.tool;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.han.guangmwshkj.R;
import com.tool.clock_in.databinding.VbstActivityFlashlightColoursBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseViewModel;

import java.text.MessageFormat;

/**
 * 手电筒
 */
public class FlashlightColoursActivity extends BaseActivity<VbstActivityFlashlightColoursBinding, BaseViewModel> {
    private float oldBrightness;
    private boolean isFullScreen = false;//是否全屏

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.ivBack.setOnClickListener(this);

        binding.seekBarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With a max of 100, progress 25 gives 0.25, which getColorFromGradient turns into
                // the halfway mix of red and green.
                float percent = progress * 1f / seekBar.getMax();
                int color = getColorFromGradient(percent);
                binding.rootView.setBackgroundColor(color);
                binding.tvColours.setText(MessageFormat.format("{0}°", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float percent = progress * 1f / seekBar.getMax();
                // The label shows the raw progress, so it can read below 20% while brightness
                // keeps the window at its 0.2 floor.
                brightness(percent);
                binding.tvBrightness.setText(MessageFormat.format("{0}%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        // The screen starts at full brightness and applies the non-full-screen layout, since
        // isFullScreen begins false.
        brightness(1f);
        setFullScreenStatus();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            isFullScreen = !isFullScreen;
            setFullScreenStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_flashlight_colours);
    }


    /**
     * 设置全屏状态
     */
    private void setFullScreenStatus() {
        // Only visibility flips here. The right title button is not hidden, so the mode can be
        // left again, and its icon swaps to show the way out.
        binding.ivBack.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        binding.textView.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        binding.llLayout.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        binding.ivTitleRight.setImageResource(isFullScreen ? R.mipmap.vbst_icon_unlock : R.mipmap.vbst_icon_full_screen);
    }


    private int getColorFromGradient(float f) {
        int[] colorArray = new int[]{
                Color.RED, Color.GREEN, Color.BLUE
        };
        float[] positionArray = new float[]{
                0.0f, 0.5f, 1.0f
        };

        int color = 0;
        float fraction = f;
        // The gradient has two segments: 0 to 0.5 blends red to green, and above 0.5 blends green
        // to blue, each rescaled to 0–1. For f = 0.75, (0.75 − 0.5) / 0.5 = 0.5 gives the halfway
        // mix of green and blue; f = 0.5 gives pure green.
        if (fraction <= positionArray[1]) {
            fraction = fraction / positionArray[1];
            color = (int) new ArgbEvaluator().evaluate(
                    fraction, colorArray[0], colorArray[1]);
        } else {
            fraction = (fraction - positionArray[1]) / (1 - positionArray[1]);
            color = (int) new ArgbEvaluator().evaluate(
                    fraction, colorArray[1], colorArray[2]);
        }

        return color;
    }

    /**
     * 屏幕亮度控制
     */
    private void brightness(float percent) {
        // Values below 0.2 are raised to 0.2 so the window never goes near dark; screenBrightness
        // applies to this window only, not to the system setting.
        percent = percent < 0.2 ? 0.2f : percent;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = percent;
        window.setAttributes(params);
    }
}
