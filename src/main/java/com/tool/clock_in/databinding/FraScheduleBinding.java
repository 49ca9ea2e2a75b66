/*
 * Exposes the schedule screen's RecyclerView as a final field set once by the constructor; the
 * layout has no binding variables, so there is no setter.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;

/**
 * Binding of layout/fra_schedule.xml: the views its screen uses.
 */
public abstract class FraScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FraScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
