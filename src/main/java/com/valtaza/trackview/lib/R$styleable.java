package com.valtaza.trackview.lib;

public final class R$styleable {
    /**
     * Nine attribute ids, read by index 0 to 8 in VideoChangeSpeedTrackView; the order must match
     * those indexes.
     */
    public static final int[] attributeIds = {2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785};
}
