/*
 * Binds the marquee edit layout, the largest here at thirteen slots: eight ids feed the base class
 * fields and four more views are kept privately here. One click listener, supplied through
 * setOnClickListener or setVariable, is applied on rebind to backImageButton, btStart, tvBgColor
 * and tvTextColor. Dirty state lives in mDirtyFlags, guarded by the object lock, with 0x1 for a
 * new listener and 0x2 for a full rebind; hasPendingBindings reports whether either is still set.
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
 * Maps the views of layout/vbst_activity_marquee_edit.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class VbstActivityMarqueeEditBindingImpl extends VbstActivityMarqueeEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgColor, 1);
    sViewsWithIds.put(R.id.etContent, 2);
    sViewsWithIds.put(R.id.seekBar, 3);
    sViewsWithIds.put(R.id.seekBarSpeed, 4);
    sViewsWithIds.put(R.id.stScroll, 5);
    sViewsWithIds.put(R.id.textColor, 6);
    sViewsWithIds.put(R.id.tvSize, 7);
    sViewsWithIds.put(R.id.tvSpeed, 8);
    // Slots 9 to 12 are not base-class fields; the constructor casts them into the private fields
    // below.
    sViewsWithIds.put(R.id.backImageButton, 9);
    sViewsWithIds.put(R.id.btStart, 10);
    sViewsWithIds.put(R.id.tvBgColor, 11);
    sViewsWithIds.put(R.id.tvTextColor, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView backImageButton;

  @NonNull
  private final android.widget.TextView btStart;

  @NonNull
  private final android.widget.TextView tvBgColor;

  @NonNull
  private final android.widget.TextView tvTextColor;

  private long mDirtyFlags = -1L;

  public VbstActivityMarqueeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at 0, then ids 1 to 12 as listed above. A count no larger than the
    // highest slot index would make the array that mapBindings fills too short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private VbstActivityMarqueeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.tool.clock_in.widget.view.ColorRingView) bindings[1],
        (android.widget.EditText) bindings[2],
        (android.widget.SeekBar) bindings[3],
        (android.widget.SeekBar) bindings[4],
        (androidx.appcompat.widget.SwitchCompat) bindings[5],
        (com.tool.clock_in.widget.view.ColorRingView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag, which carried a layout marker used for mapping, is cleared; setRootTag
    // then links this binding to the root.
    this.mboundView0.setTag(null);
    this.backImageButton = (android.widget.ImageView) bindings[9];
    this.btStart = (android.widget.TextView) bindings[10];
    this.tvBgColor = (android.widget.TextView) bindings[11];
    this.tvTextColor = (android.widget.TextView) bindings[12];
    setRootTag(root);
    // Runs last so every field is assigned before the first rebind is requested.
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
      mDirtyFlags |= 0x1L;
    }
    // Lets observers registered for the onClickListener property learn of the change before the
    // views are updated.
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
    // Worked case: construction sets 0x2, setOnClickListener ORs in 0x1 to give 0x3, and a single
    // rebind applies the latest listener once to all four views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backImageButton.setOnClickListener(onClickListener);
      this.btStart.setOnClickListener(onClickListener);
      this.tvBgColor.setOnClickListener(onClickListener);
      this.tvTextColor.setOnClickListener(onClickListener);
    }
  }
}
