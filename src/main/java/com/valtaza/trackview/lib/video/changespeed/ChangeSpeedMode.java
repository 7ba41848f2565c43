package com.valtaza.trackview.lib.video.changespeed;

/**
 * Kind of a speed section: ADD speeds the stretch up, MINUS slows it down.
 */
public enum ChangeSpeedMode {
    /**
     * Ordinals 0 and 1 follow this order, so reordering the constants changes them.
     */
    ADD,
    MINUS
}
