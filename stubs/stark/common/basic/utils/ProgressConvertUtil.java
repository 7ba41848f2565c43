// Stand-in for the maker's framework stark.common.basic (not served): maps a seek bar progress in
// 0..maxProgress linearly onto a value in min..max and back.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }

    /** The nearest progress step for value. */
    public static int value2Progress(float value, float min, float max, int maxProgress) {
        return Math.round((value - min) / (max - min) * maxProgress);
    }
}
