package com.tool.clock_in.widget.colorpicker;

/**
 * Receives colour changes from a {@link ColorPickerView}.
 */
public interface ColorChangeListener {

    /**
     * @param color       the new ARGB colour
     * @param fromUser    true when the change comes from a touch
     * @param fromTouchUp true when the change comes from the finger being lifted
     */
    void onColorChanged(int color, boolean fromUser, boolean fromTouchUp);
}
