/*
 * Holds the picked colour as hue, saturation, brightness and alpha, and rebuilds ARGB from them on
 * demand. All positions come from the current size: a square wheel area on top, limited by the
 * width and by the height left for the enabled bars, then each enabled bar below it after a gap. A
 * touch picks its target on ACTION_DOWN and keeps it until up or cancel, so dragging off the wheel
 * still changes hue. Each change redraws and, unless limited to touch-up, notifies listeners.
 */
package com.tool.clock_in.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour picker: a hue/saturation wheel on top, then an optional brightness bar and an
 * optional alpha bar below it. Listeners are told about every change.
 */
public class ColorPickerView extends View {

    private static final int TARGET_NONE = 0;
    private static final int TARGET_WHEEL = 1;
    private static final int TARGET_BRIGHTNESS = 2;
    private static final int TARGET_ALPHA = 3;

    private final List<ColorChangeListener> listeners = new ArrayList<>();
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint satPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float barHeight;
    private final float gap;
    /** Inset of the wheel rim and the bar ends, so the markers are not clipped. */
    private final float pad;

    /**
     * Hue in degrees from 0 to under 360 and saturation from 0 to 1; with value 1 and alpha 255,
     * the starting colour is opaque white.
     */
    private float hue;
    private float saturation;
    private float value = 1f;
    private int alpha = 255;
    private boolean brightnessEnabled = true;
    private boolean alphaEnabled;
    private boolean onlyUpdateOnTouchUp;
    private int target = TARGET_NONE;
    /**
     * Centre and radius that the wheel shaders were last built for; -1 makes the first onDraw
     * build them.
     */
    private float shaderCx = -1f;
    private float shaderCy = -1f;
    private float shaderRadius = -1f;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        barHeight = 28 * density;
        gap = 12 * density;
        pad = 8 * density;
        markerPaint.setStyle(Paint.Style.STROKE);
    }

    public int getColor() {
        // Rebuilt on each call; for example, hue 120, saturation 1, value 1 and alpha 255 give
        // 0xFF00FF00.
        return Color.HSVToColor(alpha, new float[]{hue, saturation, value});
    }

    /** Takes hue, saturation, brightness and alpha from the colour and notifies listeners. */
    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        alpha = Color.alpha(color);
        invalidate();
        notifyListeners(false, false);
    }

    public void setEnabledBrightness(boolean enabled) {
        brightnessEnabled = enabled;
        requestLayout();
        invalidate();
    }

    public void setEnabledAlpha(boolean enabled) {
        alphaEnabled = enabled;
        requestLayout();
        invalidate();
    }

    /** When true, listeners are notified only when the finger is lifted. */
    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchUp) {
        this.onlyUpdateOnTouchUp = onlyUpdateOnTouchUp;
    }

    public void subscribe(ColorChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    private void notifyListeners(boolean fromUser, boolean fromTouchUp) {
        int color = getColor();
        // Iterates over a copy, so a listener that subscribes another during the callback does not
        // break the loop.
        for (ColorChangeListener listener : new ArrayList<>(listeners)) {
            listener.onColorChanged(color, fromUser, fromTouchUp);
        }
    }

    private float barsHeight() {
        // Each enabled bar adds a gap plus its height; with both bars at density 2 that is 2 × (24
        // + 56) = 160 px.
        return (brightnessEnabled ? gap + barHeight : 0) + (alphaEnabled ? gap + barHeight : 0);
    }

    private float wheelSide() {
        // For example, a 600 × 800 px view with 160 px of bars gives min(600, 640) = 600.
        return Math.max(0f, Math.min(getWidth(), getHeight() - barsHeight()));
    }

    private float wheelRadius() {
        // The pad keeps the rim marker inside the view; clamped at 0, which onDraw and update
        // treat as no wheel.
        return Math.max(0f, wheelSide() / 2f - pad);
    }

    private float brightnessTop() {
        return wheelSide() + gap;
    }

    private float alphaTop() {
        return wheelSide() + gap + (brightnessEnabled ? barHeight + gap : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width falls back to 300 dp when unconstrained, and the square side shrinks to fit the
        // height limit after the bars. For example, width 600, a limit of 700 and 160 px of bars
        // give side 540 and height 700.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (300 * density) : MeasureSpec.getSize(widthMeasureSpec);
        int bars = (int) barsHeight();
        int side = width;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            side = Math.min(side, Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - bars));
        }
        setMeasuredDimension(width, side + bars);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = wheelSide() / 2f;
        float radius = wheelRadius();
        float left = pad;
        float right = getWidth() - pad;
        if (radius > 0) {
            // Keeps the gradients until the centre or radius moves, so a steady size allocates no
            // shaders per frame.
            if (cx != shaderCx || cy != shaderCy || radius != shaderRadius) {
                // The sweep starts pointing right and runs clockwise on screen, matching the angle
                // that atan2 gives in update, so hue h sits at h degrees.
                huePaint.setShader(new SweepGradient(cx, cy, new int[]{Color.RED, Color.YELLOW,
                        Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
                // White fading to transparent toward the rim, so the distance from the centre
                // reads as saturation.
                satPaint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF,
                        Shader.TileMode.CLAMP));
                shaderCx = cx;
                shaderCy = cy;
                shaderRadius = radius;
            }
            canvas.drawCircle(cx, cy, radius, huePaint);
            canvas.drawCircle(cx, cy, radius, satPaint);
            double angle = Math.toRadians(hue);
            // For example, hue 90 with saturation 0.5 puts the marker half a radius straight below
            // the centre.
            float mx = cx + (float) Math.cos(angle) * saturation * radius;
            float my = cy + (float) Math.sin(angle) * saturation * radius;
            fillPaint.setShader(null);
            fillPaint.setColor(Color.HSVToColor(new float[]{hue, saturation, 1f}));
            canvas.drawCircle(mx, my, 6 * density, fillPaint);
            drawMarkerStroke(canvas, true, mx, my, 0);
        }
        if (right <= left) {
            return;
        }
        int rgb = Color.HSVToColor(new float[]{hue, saturation, value});
        if (brightnessEnabled) {
            float top = brightnessTop();
            fillPaint.setShader(new LinearGradient(left, 0, right, 0, Color.BLACK,
                    Color.HSVToColor(new float[]{hue, saturation, 1f}), Shader.TileMode.CLAMP));
            canvas.drawRect(left, top, right, top + barHeight, fillPaint);
            drawMarkerStroke(canvas, false, left + value * (right - left), top, top + barHeight);
        }
        if (alphaEnabled) {
            float top = alphaTop();
            fillPaint.setShader(null);
            fillPaint.setColor(0xFFDDDDDD);
            canvas.drawRect(left, top, right, top + barHeight, fillPaint);
            fillPaint.setShader(new LinearGradient(left, 0, right, 0, rgb & 0x00FFFFFF,
                    rgb | 0xFF000000, Shader.TileMode.CLAMP));
            canvas.drawRect(left, top, right, top + barHeight, fillPaint);
            drawMarkerStroke(canvas, false, left + alpha / 255f * (right - left), top,
                    top + barHeight);
        }
        fillPaint.setShader(null);
    }

    /** Draws a white marker with a dark edge: a circle at (x, y1) or a vertical line x, y1..y2. */
    private void drawMarkerStroke(Canvas canvas, boolean circle, float x, float y1, float y2) {
        float[] widths = {4 * density, 2 * density};
        // A wide translucent black stroke under a narrow white one, so the marker shows on both
        // light and dark colours.
        int[] colors = {0x99000000, Color.WHITE};
        for (int i = 0; i < 2; i++) {
            markerPaint.setStrokeWidth(widths[i]);
            markerPaint.setColor(colors[i]);
            if (circle) {
                canvas.drawCircle(x, y1, 6 * density, markerPaint);
            } else {
                canvas.drawLine(x, y1 - 3 * density, x, y2 + 3 * density, markerPaint);
            }
        }
    }

    private int hitTest(float x, float y) {
        float side = wheelSide();
        float cx = getWidth() / 2f;
        // Uses the whole square, corners included, not just the circle.
        if (y >= 0 && y < side && Math.abs(x - cx) <= side / 2f) {
            return TARGET_WHEEL;
        }
        // Each bar's band reaches half a gap beyond it, so the brightness and alpha bands meet in
        // the middle of the gap between them; at that point brightness wins because it is tested
        // first.
        if (brightnessEnabled && y >= brightnessTop() - gap / 2f
                && y <= brightnessTop() + barHeight + gap / 2f) {
            return TARGET_BRIGHTNESS;
        }
        if (alphaEnabled && y >= alphaTop() - gap / 2f && y <= alphaTop() + barHeight + gap / 2f) {
            return TARGET_ALPHA;
        }
        return TARGET_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                target = hitTest(event.getX(), event.getY());
                // Returning false on a miss means the rest of this gesture is not delivered to
                // this view.
                if (target == TARGET_NONE) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (target == TARGET_NONE) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                target = TARGET_NONE;
                return true;
            default:
                return target != TARGET_NONE;
        }
        update(event.getX(), event.getY());
        invalidate();
        // In touch-up-only mode, moves still redraw but listeners hear only ACTION_UP; fromTouchUp
        // is true only on up.
        if (!onlyUpdateOnTouchUp || action == MotionEvent.ACTION_UP) {
            notifyListeners(true, action == MotionEvent.ACTION_UP);
        }
        if (action == MotionEvent.ACTION_UP) {
            target = TARGET_NONE;
        }
        return true;
    }

    /** Applies a touch at (x, y) to the part being tracked. */
    private void update(float x, float y) {
        if (target == TARGET_WHEEL) {
            float dx = x - getWidth() / 2f;
            float dy = y - wheelSide() / 2f;
            float degrees = (float) Math.toDegrees(Math.atan2(dy, dx));
            // atan2 gives -180 to 180; for example, -90 (straight above the centre) becomes hue
            // 270.
            hue = degrees < 0 ? degrees + 360f : degrees;
            float radius = wheelRadius();
            float distance = (float) Math.hypot(dx, dy);
            saturation = radius > 0 ? Math.min(1f, distance / radius) : 0f;
        } else {
            float width = getWidth() - 2 * pad;
            // Clamped to 0 to 1 from the left pad; for example, width 600 and pad 16 map x = 308
            // to 292 / 568 ≈ 0.51.
            float fraction = width > 0 ? Math.max(0f, Math.min(1f, (x - pad) / width)) : 0f;
            if (target == TARGET_BRIGHTNESS) {
                value = fraction;
            } else if (target == TARGET_ALPHA) {
                alpha = Math.round(fraction * 255);
            }
        }
    }
}
