/*
 * Home screen. onCreate sets the activity_main binding layout after the base onCreate, and
 * initView places the tab fragment in fl_content. bindEvent sends the layout's clicks to
 * onClickCallback, which opens the tool screen that matches the clicked view's id.
 */
package com.tool.clock_in.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.tool.clock_in.R;
import com.tool.clock_in.databinding.ActivityMainBinding;
import com.tool.clock_in.ui.mime.clockIn.ClockInActivity;
import com.tool.clock_in.ui.mime.countdown.CountdownActivity;
import com.tool.clock_in.ui.mime.main.fra.TwoMainFragment;
import com.tool.clock_in.ui.mime.marquee.MarqueeEditActivity;
import com.tool.clock_in.ui.mime.ruler.RulerActivity;
import com.tool.clock_in.ui.mime.tool.FlashlightActivity;
import com.tool.clock_in.ui.mime.tool.RandomNumberActivity;
import com.tool.clock_in.ui.mime.tool.ScoreboardCreateActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseViewModel;

/**
 * The launcher: the weather and calendar tabs under an entry to each tool.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    @Override
    public void initView() {
        // Adds the fragment only when the container is empty: after a configuration change the
        // fragment manager restores the earlier fragment, and adding another would stack a second
        // copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, TwoMainFragment.newInstance()).commit();
        }
    }

    @Override
    public void bindEvent() {
        // A method reference to onClickCallback, so every view the layout wires to this listener
        // ends up in the id checks below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Ids without a branch fall through and do nothing.
        if (id == R.id.tv_clock_in) {
            skipAct(ClockInActivity.class);
        } else if (id == R.id.tv_countdown) {
            skipAct(CountdownActivity.class);
        } else if (id == R.id.tv_ruler) {
            skipAct(RulerActivity.class);
        } else if (id == R.id.tv_marquee) {
            skipAct(MarqueeEditActivity.class);
        } else if (id == R.id.tv_flashlight) {
            skipAct(FlashlightActivity.class);
        } else if (id == R.id.tv_random_number) {
            skipAct(RandomNumberActivity.class);
        } else if (id == R.id.tv_scoreboard) {
            skipAct(ScoreboardCreateActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }
}
