// Stand-in for the track-view library com.banshengyanyu.bottomtrackviewlib (not served): a
// horizontally scrolling clip track for choosing a part of a video (see ClipVideoTrackView). Only
// the clip mode exists here, and the track is drawn as a plain bar (no frame thumbnails).
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import cliptrack.ClipSliderListener;

public class ScrollClipVideoTrackView extends HorizontalScrollView {
    private final ClipVideoTrackView trackView;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        trackView = new ClipVideoTrackView(context);
        addView(trackView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The app uses only OPERATION, the one mode there is. */
    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    /** The app uses only CLIP, the one mode there is. */
    public void setMode(TrackModel.ClipMode mode) {
    }

    /** Shows the video (ms long): the chosen part starts as its first maxClip ms. */
    public void a(long duration, long maxClip, String videoPath) {
        trackView.setVideo(duration, maxClip);
    }

    public void setClipVideoListener(ClipSliderListener listener) {
        trackView.setListener(listener);
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return trackView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        trackView.setTrackWidth(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
