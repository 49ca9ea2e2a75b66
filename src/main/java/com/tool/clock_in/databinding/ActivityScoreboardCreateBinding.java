/*
 * Declares the create-scoreboard layout's views that callers use directly: the container and two
 * EditText fields, assigned once in the constructor. It also declares the bindable click listener,
 * whose abstract setter the Impl subclass implements so the private tvStart receives it on the
 * next binding pass.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * Binding of layout/activity_scoreboard_create.xml: the views its screen uses and the click listener.
 */
public abstract class ActivityScoreboardCreateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  /**
   * Stored here by the Impl's setter and read there by executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order follows bindings slots 1 to 3 in the Impl.
   */
  protected ActivityScoreboardCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      EditText et01,
      EditText et02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.et01 = et01;
    this.et02 = et02;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
