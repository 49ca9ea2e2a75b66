/*
 * Draws a millimetre ruler whose ticks start at a fixed zero mark 20 dp from the left edge, and
 * lets a touch drag a red reading line along it. The pixel size of a millimetre comes from the
 * display's horizontal dpi, so the ticks match physical length. setLineX clamps the line and
 * derives kedu from its distance to zero, and onDraw reads lineX and kedu to paint each frame.
 */
package com.tool.clock_in.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on-screen ruler in real millimetres (from the display's xdpi) with a movable red reading
 * line; the reading in whole millimetres is shown next to the line.
 */
public class RulerView extends View {

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float mmPx;
    private final float zeroX;
    private float lineX;
    private int kedu;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // An inch is 25.4 mm, so this is pixels per millimetre: at an xdpi of 254, one millimetre
        // is 10 px.
        mmPx = getResources().getDisplayMetrics().xdpi / 25.4f;
        zeroX = 20 * density;
        lineX = zeroX;
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(1 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(2 * density);
    }

    public float getLineX() {
        return lineX;
    }

    /** Moves the line (never left of the zero mark) and recomputes the reading. */
    public void setLineX(float lineX) {
        this.lineX = Math.max(zeroX, lineX);
        // Rounds to the nearest millimetre. With zeroX at 40 px and 10 px per mm, a line at 95 px
        // gives 55 / 10 = 5.5, which Math.round makes 6.
        kedu = Math.round((this.lineX - zeroX) / mmPx);
        invalidate();
    }

    public int getKedu() {
        return kedu;
    }

    /** Sets the reading as given without moving the line. */
    public void setKedu(int kedu) {
        this.kedu = kedu;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float shortTick = 12 * density;
        float midTick = 20 * density;
        float longTick = 30 * density;
        // textPaint is shared with the reading drawn below, which leaves it LEFT or RIGHT aligned
        // after the last frame, so the centimetre labels must reset it on each draw.
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int mm = 0; zeroX + mm * mmPx <= getWidth(); mm++) {
            float x = zeroX + mm * mmPx;
            // Every tenth millimetre gets the long tick and a label of mm / 10, that is,
            // centimetres. Every fifth gets the middle tick.
            float len = mm % 10 == 0 ? longTick : (mm % 5 == 0 ? midTick : shortTick);
            canvas.drawLine(x, 0, x, len, tickPaint);
            if (mm % 10 == 0) {
                canvas.drawText(String.valueOf(mm / 10), x,
                        longTick + 4 * density + textPaint.getTextSize(), textPaint);
            }
        }
        canvas.drawLine(lineX, 0, lineX, getHeight(), linePaint);
        String reading = kedu + "mm";
        float gap = 8 * density;
        float textWidth = textPaint.measureText(reading);
        // Put the reading right of the line unless it would run off the view
        boolean right = lineX + gap + textWidth <= getWidth();
        textPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(reading, right ? lineX + gap : lineX - gap, getHeight() / 2f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Consuming ACTION_DOWN is what makes the view receive the moves that follow, so both a
        // tap and a drag place the line.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            setLineX(event.getX());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
