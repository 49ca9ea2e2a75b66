/*
 * Declares the views of the colour flashlight screen: back and title-right images, a LinearLayout,
 * the root FrameLayout, two SeekBars and three TextViews. Unlike the other bindings here, the root
 * layout itself is a public field, rootView, filled from slot 0 of the mapped views. The protected
 * @Bindable listener is stored by the implementation's setter and attached to the back and
 * title-right images on rebind.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * Binding of layout/vbst_activity_flashlight_colours.xml: the views its screen uses and the click listener.
 */
public abstract class VbstActivityFlashlightColoursBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarColor;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvColours;

  /**
   * Null until setOnClickListener runs; a null listener is attached as it is, which leaves the
   * views without a click handler.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbstActivityFlashlightColoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivTitleRight,
      LinearLayout llLayout,
      FrameLayout rootView,
      SeekBar seekBar,
      SeekBar seekBarColor,
      TextView textView,
      TextView tvBrightness,
      TextView tvColours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.llLayout = llLayout;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarColor = seekBarColor;
    this.textView = textView;
    this.tvBrightness = tvBrightness;
    this.tvColours = tvColours;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
