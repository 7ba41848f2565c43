package upstream;

import collect.EntryMap;

/**
 * Collects headers as a multimap: each name with its values in the order added.
 */
public class HeaderMapBuilder {
    public final EntryMap entries;

    /**
     * expectedKeys sizes the map for that many header names.
     */
    public HeaderMapBuilder(int expectedKeys) {
        this.entries = new EntryMap(expectedKeys);
    }
}
