package trackframe;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * A thumbnail of the speed track and where it sits, in content coordinates.
 */
public final class FrameInfo {
    public final Bitmap bitmap;
    /**
     * Spans one cell at the frame's x on the track, from top 0 to its height.
     */
    public final RectF rectF;

    public FrameInfo(Bitmap bitmap, RectF rectF) {
        this.bitmap = bitmap;
        this.rectF = rectF;
    }
}
