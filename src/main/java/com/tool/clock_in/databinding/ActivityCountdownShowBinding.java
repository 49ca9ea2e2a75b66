/*
 * Declares the countdown-show layout's views that callers use directly: two ImageView and two
 * TextView fields, each assigned once in the constructor. It also declares the bindable click
 * listener, whose abstract setter the Impl subclass implements so that setting it marks a dirty
 * bit and schedules a rebind.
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
 * Binding of layout/activity_countdown_show.xml: the views its screen uses and the click listener.
 */
public abstract class ActivityCountdownShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icStart;

  @NonNull
  public final TextView ivRefresh;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept here so both the setter in the Impl and executeBindings read the same stored listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order matches bindings slots 1 to 4 in the Impl, where each slot is cast to the
   * type expected here.
   */
  protected ActivityCountdownShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icStart,
      TextView ivRefresh,
      ImageView ivStop,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icStart = icStart;
    this.ivRefresh = ivRefresh;
    this.ivStop = ivStop;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
