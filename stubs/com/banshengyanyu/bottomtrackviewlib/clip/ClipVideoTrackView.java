// Stand-in for the track-view library com.banshengyanyu.bottomtrackviewlib (not served): the track
// inside ScrollClipVideoTrackView. It spans the visible width between the side margins r and s
// (px), holds the video's chosen part (start, end in ms, at most maxClip long) and lets the user
// drag its two sliders; each move is told to the ClipSliderListener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import cliptrack.ClipSliderListener;

public class ClipVideoTrackView extends View {
    /** Left and right margins (px) beside the track, so its ends can be scrolled to the middle. */
    public int r;
    public int s;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float sliderSlop = 16 * getResources().getDisplayMetrics().density;
    private ClipSliderListener listener;
    private long duration;
    private long maxClip;
    private long start;
    private long end;
    private int trackWidth;
    private boolean draggingLeft;
    private boolean draggingRight;

    public ClipVideoTrackView(Context context) {
        super(context);
    }

    void setVideo(long duration, long maxClip) {
        this.duration = duration;
        this.maxClip = maxClip;
        start = 0;
        end = Math.min(duration, maxClip);
        invalidate();
    }

    void setListener(ClipSliderListener listener) {
        this.listener = listener;
    }

    /** The track is as wide as the scroll view shows; set before each measure. */
    void setTrackWidth(int trackWidth) {
        this.trackWidth = trackWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(r + trackWidth + s, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private float toX(long time) {
        return r + (duration > 0 ? trackWidth * (float) time / duration : 0);
    }

    private long toTime(float x) {
        long time = trackWidth > 0 ? (long) ((x - r) * duration / trackWidth) : 0;
        return Math.max(0, Math.min(duration, time));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(toX(0), 0, toX(duration), getHeight(), paint);
        paint.setColor(0xFF547FFD);
        canvas.drawRect(toX(start), 0, toX(end), getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(toX(start) - 4, 0, toX(start) + 4, getHeight(), paint);
        canvas.drawRect(toX(end) - 4, 0, toX(end) + 4, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = duration > 0 && Math.abs(x - toX(start)) <= sliderSlop;
                draggingRight = duration > 0 && !draggingLeft && Math.abs(x - toX(end)) <= sliderSlop;
                if (!draggingLeft && !draggingRight) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    long low = Math.max(0, end - maxClip);
                    start = Math.max(low, Math.min(end, toTime(x)));
                    if (listener != null) {
                        listener.clipLeftSliderChange(duration, start, end, low, end);
                    }
                } else if (draggingRight) {
                    long high = Math.min(duration, start + maxClip);
                    end = Math.max(start, Math.min(high, toTime(x)));
                    if (listener != null) {
                        listener.clipRightSliderChange(duration, start, end, start, high);
                    }
                }
                invalidate();
                return true;
            default:
                draggingLeft = false;
                draggingRight = false;
                return true;
        }
    }
}
