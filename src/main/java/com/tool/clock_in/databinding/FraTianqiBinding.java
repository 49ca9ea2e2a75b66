/*
 * Holds the five views the layout exposes by id: a FrameLayout container, two RecyclerViews and
 * two TextViews for a date and a week day. The constructor only stores the views it is given and
 * adds no variables or listener, so these views are filled outside the binding.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;

/**
 * Binding of layout/fra_tianqi.xml: the views its screen uses.
 */
public abstract class FraTianqiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeekDay;

  protected FraTianqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5,
      RecyclerView recycler,
      RecyclerView recycler2,
      TextView tvDate,
      TextView tvWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.tvDate = tvDate;
    this.tvWeekDay = tvWeekDay;
  }
}
