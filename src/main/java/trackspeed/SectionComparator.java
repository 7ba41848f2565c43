package trackspeed;

import com.valtaza.trackview.lib.video.changespeed.ChangeSpeedSection;

import java.util.Comparator;

/**
 * Orders speed sections by start time.
 */
public final class SectionComparator implements Comparator<ChangeSpeedSection> {
    public final int kind;

    public SectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ChangeSpeedSection a, ChangeSpeedSection b) {
        // kind is not read; Integer.compare cannot overflow on far-apart times, and equal starts
        // compare equal.
        return Integer.compare(a.startTime, b.startTime);
    }
}
