/*
 * Declares the flashlight screen's views, each set once by the constructor: a back ImageView, a
 * flashlight ImageView, a second ImageView for the light and a TextView for the power amount. The
 * @Bindable listener field is written by the implementation's setOnClickListener and read during
 * its rebind, where the listener is attached to the tappable views.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * Binding of layout/vbst_activity_flashlight.xml: the views its screen uses and the click listener.
 */
public abstract class VbstActivityFlashlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivFlashlightLight;

  @NonNull
  public final TextView tvPowerQuantity;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbstActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivFlashlight,
      ImageView ivFlashlightLight,
      TextView tvPowerQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivFlashlightLight = ivFlashlightLight;
    this.tvPowerQuantity = tvPowerQuantity;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than attaching it at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
