/*
 * Declares the saved-match list layout's views that callers use directly, a RecyclerView and one
 * TextView, each assigned once in the constructor. It also declares the bindable click listener
 * that an Impl subclass stores and applies through the abstract setter.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;

/**
 * Binding of layout/activity_scoreboard_list.xml: the views its screen uses and the click listener.
 */
public abstract class ActivityScoreboardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in the order their Impl takes them from the bindings array, recycler then tvEdit.
   */
  protected ActivityScoreboardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvEdit = tvEdit;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
