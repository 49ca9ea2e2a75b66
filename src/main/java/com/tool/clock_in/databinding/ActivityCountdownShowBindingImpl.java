/*
 * Builds the countdown-show binding. mapBindings fills a six-slot array keyed by sViewsWithIds,
 * and the constructor casts each slot; tvTime is held but gets no listener. Dirty bit 0x1 marks a
 * listener change and 0x2 a full rebind. Setters set these bits and request a rebind, and
 * executeBindings clears them under the lock and gives one listener to four tappable views.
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
 * Maps the views of layout/activity_countdown_show.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class ActivityCountdownShowBindingImpl extends ActivityCountdownShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 4 feed the base-class fields, slot 5 fills the private ivBack, and slot 0
    // is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_start, 1);
    sViewsWithIds.put(R.id.iv_refresh, 2);
    sViewsWithIds.put(R.id.iv_stop, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView ivBack;

  /**
   * -1 sets every bit, so the binding reports pending work until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public ActivityCountdownShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 6 covers slots 0 through 5; a larger slot number in sViewsWithIds would not
    // fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCountdownShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the root; setRootTag then attaches this binding
    // to it.
    this.mboundView0.setTag(null);
    this.ivBack = (android.widget.ImageView) bindings[5];
    setRootTag(root);
    // Ensures the first pass runs with flags 0x2, so the four views receive the stored listener,
    // which may be null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit, and assigning it alone is enough because the 0x3 mask below
      // includes it.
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
    // Only onClickListener exists in this layout, so every other variable id returns false.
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
      // Flags are changed only under this lock, the same one executeBindings holds while it reads
      // and resets them.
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // A reset done together with the read means a listener set during the pass raises 0x1 again
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Both 0x1 and 0x2 pass the 0x3 mask. The same listener object is applied to back, start,
    // refresh and stop, so it must tell taps apart by the View it receives.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(onClickListener);
      this.icStart.setOnClickListener(onClickListener);
      this.ivRefresh.setOnClickListener(onClickListener);
      this.ivStop.setOnClickListener(onClickListener);
    }
  }
}
