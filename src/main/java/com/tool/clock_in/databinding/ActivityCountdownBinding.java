/*
 * Declares the views of the countdown layout that callers use directly: the container and three
 * PickerView fields, each assigned once by the constructor. It also declares the bindable click
 * listener. The setter is abstract, so the Impl subclass decides how a new listener marks itself
 * dirty and reaches the views.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tool.clock_in.widget.view.PickerView;
import java.lang.Object;

/**
 * Binding of layout/activity_countdown.xml: the views its screen uses and the click listener.
 */
public abstract class ActivityCountdownBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final PickerView pvSecond;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views come in the same order as bindings slots 1 to 4 in the Impl, and _localFieldCount is
   * 0 there because no observable field is tracked.
   */
  protected ActivityCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      PickerView pvHour,
      PickerView pvMinute,
      PickerView pvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvSecond = pvSecond;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
