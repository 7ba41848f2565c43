package com.valtaza.trackview.lib.util;

import android.graphics.RectF;

public final class TrackViewUtil {

    /**
     * A new rect, moved dx along x.
     */
    public static RectF rectAddX(RectF rectF, float dx) {
        // The input rect is left unchanged; the result is a new rect.
        return new RectF(rectF.left + dx, rectF.top, rectF.right + dx, rectF.bottom);
    }

    /**
     * Whether the two rects overlap.
     */
    public static boolean isCoincide(RectF a, RectF b) {
        // Rects that only touch at an edge do not count, because intersects needs a shared area.
        return RectF.intersects(a, b);
    }
}
