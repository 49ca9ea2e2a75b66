/*
 * Wraps each screen's layout in a shared title bar. setDataBindingLayout shows the wrapper and
 * inflates the screen's layout inside it, and the helpers below find the bar's views by id on each
 * call.
 */
package com.viterbi.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * A BaseActivity whose layout sits under a title bar: a back image on the left, the title, and an
 * image on the right (iv_title_right) that is hidden until showRightImage().
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> {

    @Override
    protected void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.activity_title_wrapper);
        // attachToParent is true, so the inflated layout is added to fl_wrapper_content and
        // binding holds that inner layout rather than the title bar. This must follow
        // setContentView, or findViewById finds no container.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, findViewById(R.id.fl_wrapper_content), true);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_left);
    }

    protected TextView getTopicTitle() {
        return findViewById(R.id.tv_title_topic);
    }

    protected ViewGroup getToolBar() {
        return findViewById(R.id.rl_tool_bar);
    }

    protected void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    protected ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    /**
     * Routes the right image's clicks to onClick, which passes them on to the subclass's
     * onClickCallback.
     */
    protected void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }
}
