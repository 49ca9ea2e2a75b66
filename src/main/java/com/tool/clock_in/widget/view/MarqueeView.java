package com.tool.clock_in.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A full-screen scrolling text ("marquee"). While scrolling, the text enters from the right edge
 * and leaves at the left using the view's own scroll position; when stopped it stands still.
 */
public class MarqueeView extends View {

    /**
     * About 60 frames per second.
     */
    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Uses the main looper, so the ticker runs on the UI thread, where scrollTo is allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String text = "";
    private int step = 1;
    private boolean scrolling;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            int next = getScrollX() + step;
            // The text sits at [width, width + textWidth]; once it is fully past the left edge,
            // start again just off the right edge.
            if (next > getWidth() + paint.measureText(text)) {
                next = 0;
            }
            scrollTo(next, 0);
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(24 * getResources().getDisplayMetrics().density);
    }

    /** speed is a 0-100 slider value; the text moves max(1, speed / 5) px per frame. */
    public void setSpeed(int speed) {
        // Speed 50 gives 10 px per frame; speeds 0 to 9 all give 1.
        step = Math.max(1, speed / 5);
    }

    /** Fills the view with the given colour. */
    public void setBackground(int color) {
        setBackgroundColor(color);
    }

    public void setTextSize(int px) {
        // Raw pixels, unlike the default size, which the constructor scales by density.
        paint.setTextSize(px);
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    /** Starts scrolling with the text entering from the right edge. */
    public void startScroll() {
        // Removing first keeps repeated calls from stacking tickers; a scroll already running
        // keeps its position.
        handler.removeCallbacks(ticker);
        if (!scrolling) {
            scrolling = true;
            scrollTo(0, 0);
        }
        handler.postDelayed(ticker, FRAME_MS);
        invalidate();
    }

    /** Stops scrolling and shows the text still, centred if it fits, otherwise from x = 0. */
    public void stopScroll() {
        handler.removeCallbacks(ticker);
        scrolling = false;
        // Reset to 0 because the still text is placed as if there were no scroll.
        scrollTo(0, 0);
        invalidate();
    }

    /** Stops scrolling so nothing runs after the screen is destroyed. */
    public void release() {
        stopScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        float textWidth = paint.measureText(text);
        float x;
        if (scrolling) {
            // Starts just off the right edge; the scroll offset from the ticker moves it left.
            x = getWidth();
        } else {
            x = textWidth < getWidth() ? (getWidth() - textWidth) / 2f : 0f;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this puts the middle of the glyphs at the view's vertical centre.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, x, baseline, paint);
    }
}
