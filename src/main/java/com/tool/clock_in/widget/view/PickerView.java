package com.tool.clock_in.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of strings: the selected item is drawn large in the middle, its neighbours
 * smaller and fainter above and below, wrapping around the ends. Dragging changes the selection.
 */
public class PickerView extends View {

    /** Number of neighbours drawn on each side of the selected item. */
    private static final int VISIBLE_EACH_SIDE = 3;

    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    private float offset;
    private float lastY;
    private OnSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
    }

    /** Called with the selected text when a drag ends. */
    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setData(List<String> data, int selected) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        int size = this.data.size();
        // Wraps any index into 0..size-1, negatives included: with 5 items, -1 becomes 4 and 7
        // becomes 2. With no data it stays 0, and getSe() checks for emptiness.
        this.selected = size == 0 ? 0 : ((selected % size) + size) % size;
        offset = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener l) {
        listener = l;
    }

    /** Returns the selected item's text, or null when there is no data. */
    public String getSe() {
        return data.isEmpty() ? null : data.get(selected);
    }

    private float itemHeight() {
        int h = getHeight();
        // Five item heights fill a laid-out view. Before layout the height is 0, and the 40dp
        // fallback keeps ih above zero. With ih at 0, the first while loop in onTouchEvent would
        // never end.
        return h > 0 ? h / 5f : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = data.size();
        if (size == 0) {
            return;
        }
        float ih = itemHeight();
        float maxText = ih * 0.6f;
        float minText = ih * 0.3f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = -VISIBLE_EACH_SIDE; i <= VISIBLE_EACH_SIDE; i++) {
            float dy = i * ih + offset;
            // 0 at the centre, 1 two and a half items away (the view's edge)
            float f = Math.min(1f, Math.abs(dy) / (ih * 2.5f));
            paint.setTextSize(maxText - (maxText - minText) * f);
            // Alpha runs from 255 at the centre down to 80 at f = 1.
            paint.setAlpha((int) (255 - 175 * f));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting (ascent + descent) / 2 centres the glyphs on cy +
            // dy rather than sitting them on it.
            float baseline = cy + dy - (fm.ascent + fm.descent) / 2f;
            // Same wrap as setData: with selected 0, i = -3 and 5 items, this draws index 2.
            int index = ((selected + i) % size + size) % size;
            canvas.drawText(data.get(index), cx, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true on down is what keeps the following move and up events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // offset gathers the drag. Each whole item height moves the selection by one and
                // leaves the rest in (-ih, ih). With ih 40 and offset -95, that is two steps and
                // -15 left.
                offset += event.getY() - lastY;
                lastY = event.getY();
                int size = data.size();
                float ih = itemHeight();
                if (size > 0) {
                    // Finger moving up (negative offset) brings the next item to the middle
                    while (offset <= -ih) {
                        offset += ih;
                        selected = (selected + 1) % size;
                    }
                    while (offset >= ih) {
                        offset -= ih;
                        selected = (selected - 1 + size) % size;
                    }
                } else {
                    // With no items there is nothing to scroll, so no offset is kept.
                    offset = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel snaps back to the centre on release. The listener receives null when
                // there is no data.
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelect(getSe());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
