package com.valtaza.trackview.lib.video.changespeed;

import android.graphics.RectF;

/**
 * A speed section on the track, with its two slider rects in content coordinates.
 */
public class ChangeSpeedSection extends ChangeSpeedBean {
    public ChangeSpeedMode mode;
    public RectF leftSliderRectF;
    public RectF rightSliderRectF;

    /**
     * Whether the time lies in the section; the end belongs to what follows, so a new section may
     * start where this one ends.
     */
    public boolean isTimeIn(int ms) {
        // Example: a section from 1000 to 2000 holds 1000 and 1999, but not 2000.
        return ms >= startTime && ms < endTime;
    }

    public ChangeSpeedSection copy() {
        ChangeSpeedSection section = new ChangeSpeedSection();
        section.startTime = startTime;
        section.endTime = endTime;
        section.speed = speed;
        section.mode = mode;
        // The rects are copied, so moving the copy's sliders leaves this section unchanged.
        section.leftSliderRectF = new RectF(leftSliderRectF);
        section.rightSliderRectF = new RectF(rightSliderRectF);
        return section;
    }
}
