/*
 * Declares no views for the main layout, only the bindable click listener. The Impl subclass keeps
 * the seven tappable text views private and gives each of them this listener, so callers reach
 * those views only through the listener.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * Binding of layout/activity_main.xml: the views its screen uses and the click listener.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * With no public views, only the binding component, the root and the local field count are
   * passed on.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
