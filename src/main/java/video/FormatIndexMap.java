package video;

import stark.common.basic.media.audio.AudioFormat;

public abstract class FormatIndexMap {
    /**
     * Sized to the enum so any constant's ordinal is a valid index.
     */
    public static final int[] audioFormatIndex = new int[AudioFormat.values().length];
    public static final int[] ptsIndex;

    static {
        // Slots not set below stay 0.
        ptsIndex = new int[enums.EnumSupport.values(3).length];

        // A NoSuchFieldError from a missing constant is ignored, so that slot keeps 0.
        try {
            ptsIndex[1] = 1;
        } catch (NoSuchFieldError ignored) {

        }

        try {
            ptsIndex[2] = 2;
        } catch (NoSuchFieldError ignored) {

        }
    }
}
