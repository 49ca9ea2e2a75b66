/*
 * Builds the random-number binding. mapBindings fills an eight-slot array, and the constructor
 * casts slots 1 to 6 into the base class fields, keeps slot 0 as the root and keeps slot 7 as the
 * private tvStart. Dirty bit 0x1 marks a listener change and 0x2 a full rebind. executeBindings
 * takes and clears the bits under the lock and gives the listener to tvStart alone, so the inputs
 * and radio buttons get none.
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
 * Maps the views of layout/activity_random_number.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class ActivityRandomNumberBindingImpl extends ActivityRandomNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers are fixed: 1 to 6 go to public fields in base-class order, and 7 goes to
    // tvStart.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_end, 1);
    sViewsWithIds.put(R.id.et_start, 2);
    sViewsWithIds.put(R.id.rb_01, 3);
    sViewsWithIds.put(R.id.rb_02, 4);
    sViewsWithIds.put(R.id.rb_03, 5);
    sViewsWithIds.put(R.id.tv_text, 6);
    sViewsWithIds.put(R.id.tv_start, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView tvStart;

  /**
   * All bits are set at first, so pending work is reported until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityRandomNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 8 is the highest slot, 7, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityRandomNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.EditText) bindings[1],
        (android.widget.EditText) bindings[2],
        (android.widget.RadioButton) bindings[3],
        (android.widget.RadioButton) bindings[4],
        (android.widget.RadioButton) bindings[5],
        (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag that marked this layout for mapBindings; setRootTag then records the
    // binding on root.
    this.mboundView0.setTag(null);
    this.tvStart = (android.widget.TextView) bindings[7];
    setRootTag(root);
    // Forces the first pass so tvStart receives whatever listener is stored, even null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 stands for rebind everything, and the 0x3 mask in executeBindings treats it that way.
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
    // No variable other than the listener exists, so every other id returns false.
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
      // Set under the lock shared with executeBindings, so the read-and-clear there cannot drop
      // this bit.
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
      // Zeroing together with the read means a listener change during the pass leaves 0x1 set for
      // the next one.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Any pending bit, 0x1 or 0x2, passes the 0x3 mask, and flags 0 skip the update.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvStart.setOnClickListener(onClickListener);
    }
  }
}
