/*
 * Declares the scoreboard layout's views that callers use directly: one ImageView and five
 * TextView fields, assigned once in the constructor. It also declares the bindable click listener,
 * whose setter the Impl subclass implements. Some of these public views are also click targets
 * there, so callers can update their text while taps reach the shared listener.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * Binding of layout/activity_scoreboard.xml: the views its screen uses and the click listener.
 */
public abstract class ActivityScoreboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCount01;

  @NonNull
  public final TextView tvCount02;

  @NonNull
  public final TextView tvName01;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvTime;

  /**
   * One listener serves every tappable view of this layout; the Impl applies it in
   * executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order follows bindings slots 1 to 6 in the Impl, so a reordering must change
   * both places together.
   */
  protected ActivityScoreboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay,
      TextView tvCount01,
      TextView tvCount02,
      TextView tvName01,
      TextView tvName02,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.tvCount01 = tvCount01;
    this.tvCount02 = tvCount02;
    this.tvName01 = tvName01;
    this.tvName02 = tvName02;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
