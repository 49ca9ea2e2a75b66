/*
 * Exposes the marquee screen's MarqueeView as a final field and declares the click listener
 * setter; the listener field is @Bindable, so it has an id in BR for setVariable and
 * notifyPropertyChanged.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tool.clock_in.widget.view.MarqueeView;
import java.lang.Object;

/**
 * Binding of layout/vbst_activity_marquee.xml: the views its screen uses and the click listener.
 */
public abstract class VbstActivityMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView marqueeView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding; the implementation passes
   * 0.
   */
  protected VbstActivityMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
