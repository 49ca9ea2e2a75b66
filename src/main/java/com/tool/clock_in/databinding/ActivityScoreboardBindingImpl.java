/*
 * Builds the scoreboard binding, the largest here. mapBindings fills a 13-slot array: slots 1 to 6
 * go to the base class, slots 7 to 12 to private fields and slot 0 to the root. Dirty bit 0x1
 * marks a listener change and 0x2 a full rebind; setters set bits and request a rebind.
 * executeBindings clears the bits under the lock and gives one listener to nine views, both
 * private and public, leaving tvCount01, tvCount02 and tvTime without one.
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
 * Maps the views of layout/activity_scoreboard.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class ActivityScoreboardBindingImpl extends ActivityScoreboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Numbers up to 12 are bindings slots; the array length passed to mapBindings must stay one
    // above the highest, hence 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_play, 1);
    sViewsWithIds.put(R.id.tv_count_01, 2);
    sViewsWithIds.put(R.id.tv_count_02, 3);
    sViewsWithIds.put(R.id.tv_name_01, 4);
    sViewsWithIds.put(R.id.tv_name_02, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.iv_add_01, 8);
    sViewsWithIds.put(R.id.iv_minus_01, 9);
    sViewsWithIds.put(R.id.iv_add_02, 10);
    sViewsWithIds.put(R.id.iv_minus_02, 11);
    sViewsWithIds.put(R.id.tv_save, 12);
  }

  /**
   * Held only so the constructor can clear its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView ivBack;

  /**
   * Typed as TextView, so the layout view behind slot 8 must be a TextView or the cast in the
   * constructor fails; the same holds for slots 9 to 12.
   */
  @NonNull
  private final android.widget.TextView ivAdd01;

  @NonNull
  private final android.widget.TextView ivMinus01;

  @NonNull
  private final android.widget.TextView ivAdd02;

  @NonNull
  private final android.widget.TextView ivMinus02;

  @NonNull
  private final android.widget.TextView tvSave;

  /**
   * -1 sets every bit, so work is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityScoreboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityScoreboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 6 are cast in the order the base constructor expects them.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag read by mapBindings; setRootTag below attaches this binding
    // instead.
    this.mboundView0.setTag(null);
    this.ivBack = (android.widget.ImageView) bindings[7];
    this.ivAdd01 = (android.widget.TextView) bindings[8];
    this.ivMinus01 = (android.widget.TextView) bindings[9];
    this.ivAdd02 = (android.widget.TextView) bindings[10];
    this.ivMinus02 = (android.widget.TextView) bindings[11];
    this.tvSave = (android.widget.TextView) bindings[12];
    setRootTag(root);
    // Ensures the first pass runs with 0x2, so all nine tappable views get the stored listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit alone suffices because the 0x3 mask includes it.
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
    // The listener is this layout's only variable; any other id returns false.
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
      // ORing under the lock keeps an earlier 0x2 and stays consistent with the read-and-clear in
      // executeBindings.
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
      // A setter running during this pass sets 0x1 again after the reset and so schedules another
      // pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // For example, flags 0x3 after both a full invalidate and a setter call give 0x3 & 0x3 = 3,
    // which is nonzero, so all nine views are updated once.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(onClickListener);
      this.ivAdd01.setOnClickListener(onClickListener);
      this.ivMinus01.setOnClickListener(onClickListener);
      this.ivAdd02.setOnClickListener(onClickListener);
      this.ivMinus02.setOnClickListener(onClickListener);
      // ivPlay, tvName01 and tvName02 are public base-class fields, and they also receive the
      // shared listener.
      this.ivPlay.setOnClickListener(onClickListener);
      this.tvName01.setOnClickListener(onClickListener);
      this.tvName02.setOnClickListener(onClickListener);
      this.tvSave.setOnClickListener(onClickListener);
    }
  }
}
