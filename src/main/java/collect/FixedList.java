package collect;

import java.util.AbstractList;
import java.util.Collection;

/**
 * An unmodifiable list holding a copy of the elements it was made from.
 */
public final class FixedList extends AbstractList<Object> {
    private final Object[] items;

    private FixedList(Object[] items) {
        this.items = items;
    }

    public static FixedList copyOf(Collection<?> items) {
        // toArray copies the elements, so later changes to the source do not show here.
        return new FixedList(items.toArray());
    }

    @Override
    public Object get(int index) {
        // An out-of-range index throws from the array itself.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
