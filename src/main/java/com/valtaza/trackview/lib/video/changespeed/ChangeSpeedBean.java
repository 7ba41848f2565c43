package com.valtaza.trackview.lib.video.changespeed;

/**
 * One stretch of the video, in ms, played at speed (1.0 is normal).
 */
public class ChangeSpeedBean {
    /**
     * Int milliseconds cap a time at about 24.8 days.
     */
    public int startTime;
    public int endTime;
    public float speed;
}
