package trackbinding;

import java.util.HashMap;

/**
 * Layout tags of the track-view library. It has no bound layouts, so the table is empty.
 */
public class LayoutIdLookup {

    /**
     * Initial capacity 0; every tag lookup misses and returns null.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
}
