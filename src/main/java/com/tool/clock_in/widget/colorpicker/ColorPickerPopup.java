/*
 * Builds and shows a bottom-anchored popup holding a ColorPickerView and reports the picked colour
 * through ConfirmCallback.onConfirm. ColorPickerPopupBuilder collects the settings, build() copies
 * them into the popup, and each show() call inflates a fresh view and PopupWindow from them. While
 * the popup is open, a second listener copies live colour changes into the swatch and the hex
 * label. When the context is an Activity, its window is dimmed to 0.7 alpha until the popup is
 * dismissed.
 */
package com.tool.clock_in.widget.colorpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tool.clock_in.R;

import java.util.Locale;

/**
 * [实用工具] 颜色拾取器
 */
public class ColorPickerPopup {

	private Context context;
	private String title;
	/**
	 * ARGB colour that the picker, swatch and hex label start from; the builder default 0xffff00ff
	 * has alpha byte 0xff, so it is fully opaque.
	 */
	private int initialColor;
	private boolean enabledBrightness;
	private boolean enabledAlpha;
	private String confirmText;
	private String cancelText;
	private boolean showOldColor;
	private boolean showHexText;
	private boolean onlyUpdateOnTouchUp;
	/**
	 * Replaced on every show() call; the button listeners read this field, so they act on the most
	 * recent popup.
	 */
	private PopupWindow popupWindow;

	/**
	 * Writes "0x" followed by alpha, red, green and blue as two upper-case hex digits each. For
	 * example, Color.argb(255, 16, 32, 48) gives 0xFF102030.
	 */
	private String formatColor(int color) {
		int alpha = Color.alpha(color);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		return String.format(Locale.getDefault(),
				"0x%02X%02X%02X%02X", alpha, red, green, blue);
	}

	public void show(View parent, final ConfirmCallback callback) {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Without an inflater nothing is shown and the callback is never called.
		if (layoutInflater == null) return;

		View popupView = layoutInflater.inflate(R.layout.dialog_color_picker_pop, null);
		final ColorPickerView colorPickerView = popupView.findViewById(R.id.color_picker_view);
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);

		colorPickerView.setInitialColor(initialColor);
		colorPickerView.setEnabledBrightness(enabledBrightness);
		colorPickerView.setEnabledAlpha(enabledAlpha);
		colorPickerView.setOnlyUpdateOnTouchEventUp(this.onlyUpdateOnTouchUp);

		// The callback is also subscribed as a colour listener, but ConfirmCallback makes
		// onColorChanged final and empty, so only onConfirm has any effect.
		colorPickerView.subscribe(callback);

		TextView cancel = popupView.findViewById(R.id.cancel);
		cancel.setText(cancelText);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		TextView title = popupView.findViewById(R.id.title);
		title.setText(this.title);

		TextView confirm = popupView.findViewById(R.id.confirm);
		confirm.setText(confirmText);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The colour is read at the moment of the click, after the popup is dismissed.
				popupWindow.dismiss();
				if (callback != null) {
					callback.onConfirm(colorPickerView.getColor());
				}
			}
		});

		final View oldColorView = popupView.findViewById(R.id.oldColorView);
		final TextView hexCodeTextView = popupView.findViewById(R.id.hexCodeTextView);
		oldColorView.setVisibility(showOldColor ? View.VISIBLE : View.GONE);
		hexCodeTextView.setVisibility(showHexText ? View.VISIBLE : View.GONE);

		if (showOldColor) {
			oldColorView.setBackgroundColor(initialColor);
		}

		if (showHexText) {
			hexCodeTextView.setText(formatColor(initialColor));
			// The starting text colour keeps initialColor's alpha, unlike the live updates below.
			hexCodeTextView.setTextColor(initialColor);
		}

		colorPickerView.subscribe(new ColorChangeListener() {
			@Override
			public void onColorChanged(int color, boolean fromUser, boolean fromTouchUp) {
				if (showOldColor) {
					oldColorView.setBackgroundColor(color);
				}
				if (showHexText) {
					hexCodeTextView.setText(formatColor(color));

					// The text colour is rebuilt with alpha forced to 255 so that a translucent
					// pick still shows readable text. For example, 0x40FF0000 is drawn as
					// 0xFFFF0000.
					int red = Color.red(color);
					int green = Color.green(color);
					int blue = Color.blue(color);
					int rgb = Color.rgb(red, green, blue);
					hexCodeTextView.setTextColor(rgb);
				}
			}
		});

		// 弹出时调暗Activity窗口，关闭时恢复
		if (context instanceof Activity) {
			// The dim is applied before the popup shows. The dismiss listener restores alpha 1 on
			// the same window, whichever way the popup closes.
			final Activity activity = (Activity) context;
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.alpha = 0.7f;
			activity.getWindow().setAttributes(lp);

			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
					lp.alpha = 1f;
					activity.getWindow().setAttributes(lp);
				}
			});
		}

		popupWindow.setAnimationStyle(R.style.PickerPopWindowAnimation);
		View showView;
		if (parent == null) {
			showView = popupView;
		} else {
			showView = parent;
		}
		// Shown along the bottom edge with no offset.
		popupWindow.showAtLocation(showView, Gravity.BOTTOM, 0, 0);
	}

	private ColorPickerPopup(ColorPickerPopupBuilder builder) {
		this.context = builder.context;
		this.initialColor = builder.initialColor;
		this.enabledBrightness = builder.enabledBrightness;
		this.enabledAlpha = builder.enabledAlpha;
		this.title = builder.title;
		this.confirmText = builder.confirmText;
		this.cancelText = builder.cancelText;
		this.showOldColor = builder.showOldColor;
		this.showHexText = builder.showHexText;
		this.onlyUpdateOnTouchUp = builder.onlyUpdateOnTouchUp;
	}

	/**
	 * Defaults are brightness on, alpha off, swatch and hex label shown, and updates on every
	 * move, with OK and Cancel labels. onlyUpdateOnTouchUp has no setter, so it stays false.
	 */
	public static class ColorPickerPopupBuilder {
		private Context context;
		private String title;
		private int initialColor = 0xffff00ff;
		private boolean enabledBrightness = true;
		private boolean enabledAlpha = false;
		private String confirmText = "OK";
		private String cancelText = "Cancel";
		private boolean showOldColor = true;
		private boolean showHexText = true;
		private boolean onlyUpdateOnTouchUp = false;

		public ColorPickerPopupBuilder(Context context) {
			this.context = context;
			// context must be non-null, because the default title is read from it.
			this.title = context.getString(R.string.q4182);
		}

		public ColorPickerPopup build() {
			return new ColorPickerPopup(this);
		}

		public ColorPickerPopupBuilder setCancelText(String text) {
			this.cancelText = text;
			return this;
		}

		public ColorPickerPopupBuilder setEnabledAlpha(boolean enabledAlpha) {
			this.enabledAlpha = enabledAlpha;
			return this;
		}

		public ColorPickerPopupBuilder setInitialColor(int color) {
			this.initialColor = color;
			return this;
		}

		public ColorPickerPopupBuilder setConfirmText(String text) {
			this.confirmText = text;
			return this;
		}

		public ColorPickerPopupBuilder setShowOldColor(boolean showOldColor) {
			this.showOldColor = showOldColor;
			return this;
		}

		public ColorPickerPopupBuilder setShowHexText(boolean showHexText) {
			this.showHexText = showHexText;
			return this;
		}

		public ColorPickerPopupBuilder setTitle(String title) {
			this.title = title;
			return this;
		}
	}

	/**
	 * Lets one object be both the subscriber passed to show() and the confirm handler while it
	 * ignores live changes; subclasses implement only onConfirm.
	 */
	public abstract static class ConfirmCallback implements ColorChangeListener {

		@Override
		public final void onColorChanged(int newColor, boolean fromUser, boolean fromTouchUp) {

		}

		public abstract void onConfirm(int color);
	}
}
