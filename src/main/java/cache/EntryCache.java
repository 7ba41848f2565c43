package cache;

import java.util.LinkedHashMap;

/**
 * A hash map whose iteration follows insertion or, with accessOrder, access order.
 */
public class EntryCache extends LinkedHashMap<Object, Object> {
    public EntryCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        // With accessOrder true, a get moves that entry to the end of the iteration.
        super(initialCapacity, loadFactor, accessOrder);
    }
}
