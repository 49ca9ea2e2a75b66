/*
 * Collects marquee settings (text, size, speed, text and background colors, and a scroll switch)
 * and launches `MarqueeActivity` with them in a bundle. The two colors live in fields that a
 * color-picker popup updates, and the start button reads those fields. The seek bars only mirror
 * their progress into labels, and their values are read when start is tapped.
 */
package com.tool.clock_in.ui.mime.marquee;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.SizeUtils;
import com.tool.clock_in.R;
import com.tool.clock_in.databinding.VbstActivityMarqueeEditBinding;
import com.tool.clock_in.widget.colorpicker.ColorPickerPopup;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.utils.ToastUtil;

public class MarqueeEditActivity extends BaseActivity<VbstActivityMarqueeEditBinding, BaseViewModel> {
    private static final String TAG = MarqueeEditActivity.class.getSimpleName();
    /**
     * These defaults equal `MarqueeActivity`'s fallback values, so an untouched color looks the
     * same either way.
     */
    private int textColor = 0xFFFFE74A;
    private int bgColor = 0xFFFF7070;

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.backImageButton) {
            finish();
        } else if (id == R.id.btStart) {
            String text = binding.etContent.getText().toString();
            // Empty text shows a toast and nothing is launched. Whitespace-only text is not empty,
            // so it still goes through.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(getString(R.string.marquee_empty_text));
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("content", text);
            // Progress is doubled and then converted from dp to pixels. For example, progress 15
            // becomes 30 dp, which is 90 px at a density of 3.
            bundle.putInt("textSize", SizeUtils.dp2px(binding.seekBar.getProgress() * 2));
            // Speed is passed as the raw progress value, with no scaling.
            bundle.putInt("speed", binding.seekBarSpeed.getProgress());
            bundle.putInt("textColor", textColor);
            bundle.putInt("bgColor", bgColor);
            bundle.putBoolean("isScroll", binding.stScroll.isChecked());
            // The bundle keys must match the ones `MarqueeActivity` reads.
            skipAct(MarqueeActivity.class, bundle);
        } else if (id == R.id.tvTextColor) {
            showColorSelector(1);
        } else if (id == R.id.tvBgColor) {
            showColorSelector(2);
        }
    }

    //color = 1 text  color=2 bg
    private void showColorSelector(int color) {
        // `color` 1 edits the text color and any other value edits the background. The popup
        // starts from that field's current value, alpha is enabled so a chosen color may be
        // translucent, and the cancel label is a single space.
        new ColorPickerPopup.ColorPickerPopupBuilder(this)
                .setInitialColor(color == 1 ? textColor : bgColor) // 设置默认颜色
                .setEnabledAlpha(true)
                .setConfirmText(getString(R.string.marquee_color_confirm))
                .setTitle(getString(color == 1 ? R.string.marquee_text_color_title : R.string.marquee_bg_color_title))
                .setCancelText(" ")
                .setShowOldColor(false)//显示老的颜色
                .setShowHexText(false)//显示16进制颜色文字
                .build()
                .show(null, new ColorPickerPopup.ConfirmCallback() {

                    @Override
                    public void onConfirm(int selectedColor) {
                        // The chosen color is stored in the field that the next start tap reads,
                        // and the matching ring preview is updated.
                        if (color == 1) {
                            textColor = selectedColor;
                            binding.textColor.setRingColor(selectedColor);
                        } else {
                            bgColor = selectedColor;
                            binding.bgColor.setRingColor(selectedColor);
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the raw progress, not the doubled dp value that is sent as the
                // text size.
                binding.tvSize.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvSpeed.setText(String.valueOf(progress));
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
        // Shows an ad as soon as the view is set up.
        AdManager.getInstance().showInActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound here after `super.onCreate`, mirroring `MarqueeActivity`.
        setDataBindingLayout(R.layout.vbst_activity_marquee_edit);
    }
}
