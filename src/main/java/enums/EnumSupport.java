package enums;

import VideoHandle.EpEditor;

import video.FormatIndexMap;

/**
 * Enum look-ups of the video editor by number: 3 is the set of streams an edit can re-time, 1 the
 * streams a uniform speed change re-times.
 */
public final class EnumSupport {

    /**
     * Every PTS constant in declaration order, whatever kind is passed.
     */
    public static EpEditor.PTS[] values(int kind) {
        return EpEditor.PTS.values();
    }

    /**
     * The switch-map value of the streams to re-time: both (PTS.ALL), so sound keeps in step with
     * the picture.
     */
    public static int ordinal(int kind) {
        // Goes through the switch map ptsIndex, not the raw ordinal.
        return FormatIndexMap.ptsIndex[EpEditor.PTS.ALL.ordinal()];
    }
}
