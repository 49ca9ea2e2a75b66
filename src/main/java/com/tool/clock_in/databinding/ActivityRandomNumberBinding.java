/*
 * Declares the random-number layout's views that callers use directly: two EditText fields, three
 * RadioButton fields and one TextView, each assigned once in the constructor. It also declares the
 * bindable click listener. The Impl subclass implements the setter so that setting it marks a
 * dirty bit, notifies observers and schedules a rebind onto the one tappable view it keeps
 * private.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * Binding of layout/activity_random_number.xml: the views its screen uses and the click listener.
 */
public abstract class ActivityRandomNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final TextView tvText;

  /**
   * The setter in the Impl stores into this field, and executeBindings reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views must arrive in slot order 1 to 6 as the Impl casts them; a change in the layout's
   * view types would make those casts fail.
   */
  protected ActivityRandomNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEnd,
      EditText etStart,
      RadioButton rb01,
      RadioButton rb02,
      RadioButton rb03,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.tvText = tvText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
