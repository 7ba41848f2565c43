package video;

import stark.common.basic.media.audio.AudioFormat;

public abstract class FormatIndexMap {
    /**
     * Sized to the enum so any constant's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$stark$common$basic$media$audio$AudioFormat = new int[AudioFormat.values().length];
    public static final int[] levels;

    static {
        // Slots not set below stay 0.
        levels = new int[enums.EnumSupport.values(3).length];

        // A NoSuchFieldError from a missing constant is ignored, so that slot keeps 0.
        try {
            levels[1] = 1;
        } catch (NoSuchFieldError ignored) {

        }

        try {
            levels[2] = 2;
        } catch (NoSuchFieldError ignored) {

        }
    }
}
