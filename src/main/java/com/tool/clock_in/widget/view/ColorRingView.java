/*
 * Draws a swatch centred in the view: the ring stroke stays inside the bounds, and the fill circle
 * ends where the stroke begins. The fill is white until setRingColor changes it.
 */
package com.tool.clock_in.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small colour swatch: a filled circle of the chosen colour inside a thin grey ring.
 */
public class ColorRingView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float ringWidth;

    public ColorRingView(Context context) {
        this(context, null);
    }

    public ColorRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringWidth = 1.5f * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.GRAY);
    }

    public void setRingColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius of the stroke's centre line, half a stroke inside the shorter half-side so it is
        // not clipped. For example, a 40 px square at density 2 (a 3 px ring) gives 18.5, with a
        // fill radius of 17.
        float ringRadius = Math.min(cx, cy) - ringWidth / 2f;
        if (ringRadius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, Math.max(0f, ringRadius - ringWidth / 2f), fillPaint);
        canvas.drawCircle(cx, cy, ringRadius, ringPaint);
    }
}
