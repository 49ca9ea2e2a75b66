/*
 * Lets the user choose hours, minutes and seconds on three pickers and, when start is tapped,
 * opens CountdownShowActivity with that duration in milliseconds. The pickers hold zero-padded
 * strings: 00–23 for hours and 00–59 for minutes and seconds. Their select listeners do nothing,
 * so the values are read from the pickers only at the moment start is tapped. A zero total is
 * rejected with a toast. initView also initializes an ad and shows it in binding.container.
 */
package com.tool.clock_in.ui.mime.countdown;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.han.guangmwshkj.R;
import com.tool.clock_in.databinding.ActivityCountdownBinding;
import com.tool.clock_in.widget.view.PickerView;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CountdownActivity extends WrapperBaseActivity<ActivityCountdownBinding, BaseViewModel> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("倒计时");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getToolBar().setBackground(null);
        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        List<String> seconds = new ArrayList<>();
        // The "00" pattern pads single digits, so 5 becomes "05"; Integer.valueOf later parses
        // "05" back to 5.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // 24 hour entries, so the largest choice is 23:59:59, which is 86,399,000 ms and well
        // within int range.
        for (int i = 0; i < 24; i++) {
            hours.add(decimalFormat.format(i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(decimalFormat.format(i));
            seconds.add(decimalFormat.format(i));
        }
        binding.pvHour.setData(hours, 0);
        // The empty listeners ignore selections, so no state is kept between picks.
        binding.pvHour.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
            }
        });
        binding.pvMinute.setData(minutes, 0);
        binding.pvMinute.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
            }
        });
        binding.pvSecond.setData(seconds, 0);
        binding.pvSecond.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
            }
        });
        // init is called before show on the same AdManager instance.
        AdManager.getInstance().init(this);
        AdManager.getInstance().show(this,binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_start) {
            // The total is in milliseconds, for example 01:30:15 gives 3,600,000 + 1,800,000 +
            // 15,000 = 5,415,000.
            int time = Integer.valueOf(binding.pvHour.getSe()) * 60 * 60 * 1000 +
                    Integer.valueOf(binding.pvMinute.getSe()) * 60 * 1000 +
                    Integer.valueOf(binding.pvSecond.getSe()) * 1000;
            // All three pickers at 00 give 0, which shows a toast and stays on this screen.
            if (time == 0) {
                ToastUtil.show("请选择正确的时间");
                return;
            }
            Bundle bundle = new Bundle();
            // The key "time" must match the one CountdownShowActivity reads with getIntExtra.
            bundle.putInt("time", time);
            skipAct(CountdownShowActivity.class, bundle);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_countdown);
    }


}
