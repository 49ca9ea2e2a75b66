/*
 * Builds the countdown binding from an inflated tree. mapBindings fills an array whose slots are
 * the numbers in sViewsWithIds, and the constructor casts each slot to its view. mDirtyFlags holds
 * the pending work: 0x1 means the listener changed and 0x2 means rebind everything.
 * setOnClickListener and invalidateAll set these bits and call requestRebind, and executeBindings
 * later takes and clears them under the lock before applying the listener to tvStart.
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
 * Maps the views of layout/activity_countdown.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class ActivityCountdownBindingImpl extends ActivityCountdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the bindings array, and slot 0 is the root; that is why
    // mapBindings gets length 6, one more than the highest slot, 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.pv_hour, 2);
    sViewsWithIds.put(R.id.pv_minute, 3);
    sViewsWithIds.put(R.id.pv_second, 4);
    sViewsWithIds.put(R.id.tv_start, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView tvStart;

  /**
   * Starts at -1, all bits set, so work counts as pending before the constructor's invalidateAll
   * replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1],
        (com.tool.clock_in.widget.view.PickerView) bindings[2],
        (com.tool.clock_in.widget.view.PickerView) bindings[3],
        (com.tool.clock_in.widget.view.PickerView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root view; setRootTag then ties this binding
    // to root.
    this.mboundView0.setTag(null);
    this.tvStart = (android.widget.TextView) bindings[5];
    setRootTag(root);
    // A full invalidation here makes the first executeBindings apply the stored listener even if
    // no setter was ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, which is harmless because the 0x3 mask in executeBindings treats
      // 0x2 alone as all work.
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
    // Any other id returns false, so a caller that sets variables generically learns that this
    // layout lacks that variable.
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
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so a change is not lost between the two.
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
      // Taking a snapshot and resetting under the lock means a setter that runs during the binding
      // pass sets its bit again and gets another pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The mask 0x3 is the listener bit 0x1 plus the full bit 0x2; after invalidateAll the flags
    // are 0x2, 0x2 & 0x3 = 0x2, which is nonzero, so the stored listener is applied, null
    // included.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvStart.setOnClickListener(onClickListener);
    }
  }
}
