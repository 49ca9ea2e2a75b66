/*
 * Binds the marquee layout. The MarqueeView goes to the base class, while the back image button at
 * slot 2 is kept as a private field that executeBindings uses. Setting the listener marks bit 0x1
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock and, when
 * bit 0x1 or 0x2 is set, gives the current listener to the back button.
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
 * Maps the views of layout/vbst_activity_marquee.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class VbstActivityMarqueeBindingImpl extends VbstActivityMarqueeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.marqueeView, 1);
    // backImageButton is not in the base class, so the constructor reads slot 2 into a private
    // field.
    sViewsWithIds.put(R.id.backImageButton, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.ImageView backImageButton;

  private long mDirtyFlags = -1L;

  public VbstActivityMarqueeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root FrameLayout, the MarqueeView and the back button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VbstActivityMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.tool.clock_in.widget.view.MarqueeView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.backImageButton = (android.widget.ImageView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x2 instead of ORing, since a full rebind also covers a
      // pending listener change.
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
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      // The cast fails with ClassCastException for a value that is not a listener; null is allowed
      // and later leaves the button with no handler.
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.backImageButton.setOnClickListener(onClickListener);
    }
  }
}
