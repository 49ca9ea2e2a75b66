/*
 * Binds the flashlight layout. Four views go to the base class, and two TextViews with ids iv_sos
 * and iv_colours stay private here. One click listener, set through setOnClickListener or
 * setVariable, is attached on rebind to ivBack, ivFlashlight, ivSos and ivColours, so taps are
 * told apart by view. Dirty bits are read and cleared under the object lock, with 0x1 marking a
 * new listener and 0x2 a full rebind.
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
 * Maps the views of layout/vbst_activity_flashlight.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class VbstActivityFlashlightBindingImpl extends VbstActivityFlashlightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_flashlight, 2);
    sViewsWithIds.put(R.id.iv_flashlight_light, 3);
    sViewsWithIds.put(R.id.tv_power_quantity, 4);
    // Slots 5 and 6 are not base-class fields; the constructor keeps them as private views so the
    // listener can reach them.
    sViewsWithIds.put(R.id.iv_sos, 5);
    sViewsWithIds.put(R.id.iv_colours, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView ivSos;

  @NonNull
  private final android.widget.TextView ivColours;

  private long mDirtyFlags = -1L;

  public VbstActivityFlashlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VbstActivityFlashlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These casts must match the view types in the layout; a mismatch throws ClassCastException
    // during construction.
    this.ivSos = (android.widget.TextView) bindings[5];
    this.ivColours = (android.widget.TextView) bindings[6];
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
      // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 = 0x3, and the next rebind sees both
      // bits.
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
      // Copying and then zeroing inside the lock means a listener set while the views are being
      // updated raises a fresh bit and a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(onClickListener);
      this.ivFlashlight.setOnClickListener(onClickListener);
      this.ivSos.setOnClickListener(onClickListener);
      this.ivColours.setOnClickListener(onClickListener);
    }
  }
}
