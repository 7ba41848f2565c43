package collect;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * A multimap's store: each key, in insertion order, with the collection of its values.
 */
public class EntryMap extends LinkedHashMap<String, Collection<Object>> {
    public EntryMap(int expectedKeys) {
        // This is the initial capacity only, not a limit on the number of keys.
        super(expectedKeys);
    }
}
