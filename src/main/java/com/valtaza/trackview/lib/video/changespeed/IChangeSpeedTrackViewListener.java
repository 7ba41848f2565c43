package com.valtaza.trackview.lib.video.changespeed;

/**
 * Events of VideoChangeSpeedTrackView.
 */
public interface IChangeSpeedTrackViewListener {
    void onTouchDown();

    /**
     * The selected section changed; null when none is selected.
     */
    void onTouchChangeSpeedSectionOrNot(ChangeSpeedSection section);

    /**
     * The track was scrolled to this time, in ms.
     */
    void onMoveToTime(long ms);
}
