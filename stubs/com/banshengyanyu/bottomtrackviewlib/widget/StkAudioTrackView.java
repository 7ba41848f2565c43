// Stand-in for the track-view library com.banshengyanyu.bottomtrackviewlib (not served): an audio
// track holding a chosen range (start and end, in ms, within the duration) and the play position.
// Dragging a range edge moves it, dragging inside the range moves the whole range; the listener is
// told each move.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import trackview.RangeChangeListener;

public class StkAudioTrackView extends View {
    private static final int NONE = 0, START = 1, END = 2, RANGE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float edgeSlop = 16 * getResources().getDisplayMetrics().density;
    private RangeChangeListener listener;
    private long duration;
    private long startTime;
    private long endTime;
    private long playTime;
    private int dragging = NONE;
    private float downX;
    private long downStart;
    private long downEnd;

    public StkAudioTrackView(Context context) {
        super(context);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /** A new duration (ms) also makes the range the whole track. */
    public void setDuration(int duration) {
        if (duration != this.duration) {
            this.duration = duration;
            startTime = 0;
            endTime = duration;
            invalidate();
        }
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
        invalidate();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    private float toX(long time) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (duration > 0 ? width * (float) time / duration : 0);
    }

    private long toTime(float dx) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? (long) (dx * duration / width) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(toX(0), top, toX(duration), bottom, paint);
        paint.setColor(0xFF547FFD);
        canvas.drawRect(toX(startTime), top, toX(endTime), bottom, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(toX(playTime) - 1, top, toX(playTime) + 1, bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (duration <= 0) {
                    return false;
                }
                if (Math.abs(x - toX(startTime)) <= edgeSlop) {
                    dragging = START;
                } else if (Math.abs(x - toX(endTime)) <= edgeSlop) {
                    dragging = END;
                } else if (x > toX(startTime) && x < toX(endTime)) {
                    dragging = RANGE;
                } else {
                    return false;
                }
                downX = x;
                downStart = startTime;
                downEnd = endTime;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(toTime(x - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                return true;
            default:
                return true;
        }
    }

    /** Moves what is dragged by delta ms from where it was at the touch down. */
    private void move(long delta) {
        if (dragging == START) {
            startTime = Math.max(0, Math.min(endTime, downStart + delta));
            if (listener != null) {
                listener.onStartChanged(startTime);
            }
        } else if (dragging == END) {
            endTime = Math.max(startTime, Math.min(duration, downEnd + delta));
            if (listener != null) {
                listener.onEndChanged(endTime);
            }
        } else if (dragging == RANGE) {
            delta = Math.max(-downStart, Math.min(duration - downEnd, delta));
            startTime = downStart + delta;
            endTime = downEnd + delta;
            if (listener != null) {
                listener.onRangeChanged(startTime, endTime);
            }
        }
        invalidate();
    }
}
