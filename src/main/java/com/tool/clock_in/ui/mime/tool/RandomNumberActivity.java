/*
 * Draws one, two or three random integers from a range the user types, depending on which radio
 * button is checked. The tap handler validates the two fields in turn, checking that both are
 * filled, both are integers and start is below end. Only then does it call randomBetween, whose
 * range rule this check guarantees.
 */
package com.tool.clock_in.ui.mime.tool;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.han.guangmwshkj.R;
import com.tool.clock_in.databinding.ActivityRandomNumberBinding;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.base.WrapperBaseActivity;

import java.util.Random;

/**
 * 随机数
 */
public class RandomNumberActivity extends WrapperBaseActivity<ActivityRandomNumberBinding, BaseViewModel> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("随机数");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getToolBar().setBackground(null);
        AdManager.getInstance().showAd(this);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_start) {
            String start = binding.etStart.getText().toString().trim();
            String end = binding.etEnd.getText().toString().trim();
            // The fields are checked after trimming, so whitespace alone counts as empty.
            if (StringUtils.isEmpty(start) || StringUtils.isEmpty(end)) {
                ToastUtils.showShort("随机数范围不能为0");
                return;
            }

            // Text that is not an integer or does not fit in an int is refused with a toast.
            int a;
            int b;
            try {
                a = Integer.valueOf(start);
                b = Integer.valueOf(end);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入正确的数字");
                return;
            }
            // Equal bounds are refused too, since randomBetween needs big greater than small to
            // have any value to return.
            if (a >= b) {
                ToastUtils.showShort("开始数不能大于等于结束数");
                return;
            }


            // Each draw is independent, so the two- and three-number modes can repeat a value;
            // with no button checked nothing is shown.
            if (binding.rb01.isChecked()) {
                binding.tvText.setText(randomBetween(a, b) + "");
            } else if (binding.rb02.isChecked()) {
                binding.tvText.setText(randomBetween(a, b) + " : " + randomBetween(a, b));
            } else if (binding.rb03.isChecked()) {
                binding.tvText.setText(randomBetween(a, b) + " : " + randomBetween(a, b) + " : " + randomBetween(a, b));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_random_number);
    }

    /**
     * The result falls in small inclusive to big exclusive, so with 1 and 10 it can be 1 to 9. It
     * needs big > small. The span is taken as a long, so one beyond Integer.MAX_VALUE does not
     * overflow.
     */
    private int randomBetween(int small, int big) {
        // nextDouble is below 1, so for small −5 and big 5 the offset is 0 to 9 and the result is
        // −5 to 4.
        return (int) (small + (long) (new Random().nextDouble() * ((long) big - small)));
    }
}
