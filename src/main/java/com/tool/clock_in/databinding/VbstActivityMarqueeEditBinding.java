/*
 * Declares the views of the marquee edit screen, each set once by the constructor: two
 * ColorRingViews, an EditText, two SeekBars, a SwitchCompat and two TextViews. The implementation
 * keeps four more tappable views privately. This class holds only the protected @Bindable listener
 * they share, set through the abstract setter.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tool.clock_in.widget.view.ColorRingView;
import java.lang.Object;

/**
 * Binding of layout/vbst_activity_marquee_edit.xml: the views its screen uses and the click listener.
 */
public abstract class VbstActivityMarqueeEditBinding extends ViewDataBinding {
  @NonNull
  public final ColorRingView bgColor;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final SwitchCompat stScroll;

  @NonNull
  public final ColorRingView textColor;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Read by the implementation's executeBindings and attached to backImageButton, btStart,
   * tvBgColor and tvTextColor.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbstActivityMarqueeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorRingView bgColor,
      EditText etContent,
      SeekBar seekBar,
      SeekBar seekBarSpeed,
      SwitchCompat stScroll,
      ColorRingView textColor,
      TextView tvSize,
      TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColor = bgColor;
    this.etContent = etContent;
    this.seekBar = seekBar;
    this.seekBarSpeed = seekBarSpeed;
    this.stScroll = stScroll;
    this.textColor = textColor;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Implementations store the listener, flag it dirty and attach it at the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
