/*
 * Builds the main-screen binding. mapBindings collects the root and seven text views into an
 * eight-slot array, and the constructor keeps them all private. mDirtyFlags uses 0x1 for a new
 * listener and 0x2 for a full rebind. setOnClickListener and invalidateAll set a bit and request a
 * rebind, and executeBindings clears the flags under the lock and then sets the one listener on
 * every text view.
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
 * Maps the views of layout/activity_main.xml by their ids; the click listener goes to the views whose taps the screen handles.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each number is a bindings slot from 1 to 7; slot 0 is reserved for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_clock_in, 1);
    sViewsWithIds.put(R.id.tv_countdown, 2);
    sViewsWithIds.put(R.id.tv_ruler, 3);
    sViewsWithIds.put(R.id.tv_marquee, 4);
    sViewsWithIds.put(R.id.tv_flashlight, 5);
    sViewsWithIds.put(R.id.tv_random_number, 6);
    sViewsWithIds.put(R.id.tv_scoreboard, 7);
  }

  /**
   * Holds the root only so its tag can be cleared in the constructor.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView tvClockIn;

  @NonNull
  private final android.widget.TextView tvCountdown;

  @NonNull
  private final android.widget.TextView tvRuler;

  @NonNull
  private final android.widget.TextView tvMarquee;

  @NonNull
  private final android.widget.TextView tvFlashlight;

  @NonNull
  private final android.widget.TextView tvRandomNumber;

  @NonNull
  private final android.widget.TextView tvScoreboard;

  /**
   * -1 makes hasPendingBindings true before the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length is 8, covering the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, which is why onFieldChange never has anything to handle.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag mapBindings read from the root; setRootTag below stores this binding on root
    // instead.
    this.mboundView0.setTag(null);
    this.tvClockIn = (android.widget.TextView) bindings[1];
    this.tvCountdown = (android.widget.TextView) bindings[2];
    this.tvRuler = (android.widget.TextView) bindings[3];
    this.tvMarquee = (android.widget.TextView) bindings[4];
    this.tvFlashlight = (android.widget.TextView) bindings[5];
    this.tvRandomNumber = (android.widget.TextView) bindings[6];
    this.tvScoreboard = (android.widget.TextView) bindings[7];
    setRootTag(root);
    // Schedules a first pass with flags 0x2 so all seven views get the listener even before any
    // setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x2; any pending 0x1 bit is covered because the mask in
      // executeBindings includes 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reading under the lock gives a value consistent with concurrent setters that OR in bits.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.onClickListener (1); BR._all (0) and any other id fall through to
    // false.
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
      // OR keeps any pending 0x2 bit, so a listener set before the first pass does not cancel the
      // full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    // notifyPropertyChanged tells registered observers, and requestRebind schedules
    // executeBindings.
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
      // The snapshot is taken and the flags zeroed as one step, so a setter running during the
      // pass sets 0x1 again and gets another pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // For example, after setOnClickListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so all
    // seven views are updated; with flags 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // All seven views share one listener object, so it must branch on the View it is given.
      this.tvClockIn.setOnClickListener(onClickListener);
      this.tvCountdown.setOnClickListener(onClickListener);
      this.tvRuler.setOnClickListener(onClickListener);
      this.tvMarquee.setOnClickListener(onClickListener);
      this.tvFlashlight.setOnClickListener(onClickListener);
      this.tvRandomNumber.setOnClickListener(onClickListener);
      this.tvScoreboard.setOnClickListener(onClickListener);
    }
  }
}
