/*
 * Passes the tab layout and view pager, found by id in the inflated tree, to the base binding and
 * stores a click listener. setOnClickListener records the listener, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings only resets the dirty bits.
 */
package com.tool.clock_in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.clock_in.BR;
import com.tool.clock_in.R;

/**
 * Maps the views of layout/fra_main_two.xml by their ids.
 */
public class FraMainTwoBindingImpl extends FraMainTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout at 0 and the two ids from the static block at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.google.android.material.tabs.TabLayout) bindings[1],
        (androidx.viewpager2.widget.ViewPager2) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag, which carried a layout marker used for mapping, is cleared; setRootTag
    // then links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false. A value that is not a View.OnClickListener throws
    // ClassCastException at the cast, while null passes.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll or
    // setOnClickListener.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
