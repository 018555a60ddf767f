/*
 * The scale's position is one number, offset: dragging changes it, drawing reads it to place each
 * tick, and release rounds it to a whole tick. onTouchEvent claims every gesture and stops the
 * parent from intercepting, so a scrolling container does not take over a sideways drag. value
 * keeps the last reported number, starting at 0, so releasing on the same tick reports nothing.
 */
package com.lm.goodslala.driver.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler from 0 to 200 that the user drags sideways. The value under the centre mark
 * snaps to a whole tick on release and is then reported to the listener if it changed.
 */
public class Ruler extends View {

    public interface tunerViewListener {
        void listener(int number);
    }

    private static final int MAX = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Pixels between two ticks.
     */
    private final float gap;
    /**
     * How far the scale has been dragged left, in pixels; offset / gap is the value at the centre.
     */
    private float offset;
    private float lastX;
    private int value;
    private tunerViewListener listener;

    public Ruler(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Ten dp per tick; on a density-2 screen gap is 20 px, so the whole 200-tick scale is 4000
        // px long.
        gap = 10 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(tunerViewListener listener) {
        this.listener = listener;
    }

    /**
     * wrap_content gives 60dp of height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float bottom = getHeight();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        for (int i = 0; i <= MAX; i++) {
            // Tick i sits i*gap right of the centre, shifted left by offset; e.g. with gap 20 and
            // offset 100, tick 5 lands exactly on the centre line.
            float x = centre + i * gap - offset;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Every tenth tick is half the height and labelled, every fifth a third, the rest a
            // fifth.
            float length = i % 10 == 0 ? bottom / 2 : i % 5 == 0 ? bottom / 3 : bottom / 5;
            canvas.drawLine(x, bottom, x, bottom - length, paint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i), x, bottom - length - 4 * density, paint);
            }
        }
        paint.setColor(Color.RED);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(centre, 0, centre, bottom, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left (smaller x) raises offset; it is clamped to 0..MAX*gap so
                // the centre never passes tick 0 or tick 200.
                offset = Math.max(0, Math.min(MAX * gap, offset + lastX - event.getX()));
                lastX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds to the nearest tick and snaps offset onto it; e.g. offset 57 with gap 20
                // gives 2.85, so number 3 and offset 60. A cancelled gesture settles the same way.
                int number = Math.round(offset / gap);
                offset = number * gap;
                invalidate();
                if (number != value) {
                    value = number;
                    if (listener != null) {
                        listener.listener(number);
                    }
                }
                break;
        }
        return true;
    }
}
