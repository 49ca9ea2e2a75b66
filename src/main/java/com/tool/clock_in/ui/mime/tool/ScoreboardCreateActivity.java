/*
 * Collects two player names and opens the live scoreboard with them, or opens the saved list from
 * the title's right image. It also styles the shared toolbar and shows an ad plus a banner in
 * binding.container.
 */
package com.tool.clock_in.ui.mime.tool;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.han.guangmwshkj.R;
import com.tool.clock_in.databinding.ActivityScoreboardCreateBinding;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtil;

/**
 * 计分板
 */
public class ScoreboardCreateActivity extends WrapperBaseActivity<ActivityScoreboardCreateBinding, BaseViewModel> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // This registers the right title image so its tap reaches onClickCallback, where it opens
        // the saved list.
        setRightImageOnClickListener();
    }

    @Override
    public void initView() {
        initToolBar("计分板");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getToolBar().setBackground(null);
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.aa_ic39);
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showBannerAd(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_start) {
            String name1 = binding.et01.getText().toString().trim();
            String name2 = binding.et02.getText().toString().trim();

            // Both names are trimmed and must be non-empty; ScoreboardActivity shows them as
            // given.
            if (StringUtils.isEmpty(name1) || StringUtils.isEmpty(name2)) {
                ToastUtil.showShort("名字不能为空");
                return;
            }

            Bundle bundle = new Bundle();
            // The keys name1 and name2 must match what ScoreboardActivity reads from its intent.
            bundle.putString("name1", name1);
            bundle.putString("name2", name2);
            skipAct(ScoreboardActivity.class, bundle);
        } else if (id == R.id.iv_title_right) {
            skipAct(ScoreboardListActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_scoreboard_create);
    }
}
