/*
 * Binds the colour flashlight layout. The root FrameLayout comes from slot 0 and is kept by the
 * base class as rootView instead of a private field. Eight ids fill slots 1 to 8. One click
 * listener is attached to ivBack and ivTitleRight whenever a rebind finds dirty bit 0x1 or 0x2
 * set. The binding sets nothing on the seek bars or text views.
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
 * Maps the views of layout/vbst_activity_flashlight_colours.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class VbstActivityFlashlightColoursBindingImpl extends VbstActivityFlashlightColoursBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_title_right, 2);
    sViewsWithIds.put(R.id.ll_layout, 3);
    sViewsWithIds.put(R.id.seek_bar, 4);
    sViewsWithIds.put(R.id.seek_bar_color, 5);
    sViewsWithIds.put(R.id.text_view, 6);
    sViewsWithIds.put(R.id.tv_brightness, 7);
    // Slot numbers follow the base constructor's arguments, except that rootView, fourth there,
    // takes slot 0.
    sViewsWithIds.put(R.id.tv_colours, 8);
  }

  private long mDirtyFlags = -1L;

  public VbstActivityFlashlightColoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VbstActivityFlashlightColoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.FrameLayout) bindings[0],
        (android.widget.SeekBar) bindings[4],
        (android.widget.SeekBar) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8]);
    // Clears the layout's marker tag on the root before setRootTag links this binding to it.
    this.rootView.setTag(null);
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
    // Only BR.onClickListener is accepted; other ids return false, so a caller can tell the
    // variable is not in this layout.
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Example: the constructor leaves 0x2, so the first rebind attaches the listener even if none
    // was set, passing null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(onClickListener);
      this.ivTitleRight.setOnClickListener(onClickListener);
    }
  }
}
