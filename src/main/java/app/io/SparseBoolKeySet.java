package app.io;

import android.os.Build;
import android.util.SparseBooleanArray;

/**
 * Wraps a SparseBooleanArray for equality and hashing.
 */
public final class SparseBoolKeySet {
    public final SparseBooleanArray keys;

    public SparseBoolKeySet(SparseBooleanArray sparseBooleanArray) {
        this.keys = sparseBooleanArray;
    }

    /**
     * The index is checked against the current size before keyAt is called.
     */
    public final int getKey(int index) {
        SparseBooleanArray sparseBooleanArray = this.keys;
        IoUtil.checkIndex(index, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBoolKeySet)) {
            return false;
        }
        SparseBooleanArray sparseBooleanArray = this.keys;
        SparseBooleanArray sparseBooleanArray2 = ((SparseBoolKeySet) obj).keys;
        // Before API 24 SparseBooleanArray has no content-based equals, so compare keys one by one
        if (ChannelMaskUtil.SDK_INT < Build.VERSION_CODES.N) {
            // On this path only sizes and keys are compared; the boolean values are never looked
            // at.
            if (sparseBooleanArray.size() != sparseBooleanArray2.size()) {
                return false;
            }
            for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
                if (getKey(i2) != ((SparseBoolKeySet) obj).getKey(i2)) {
                    return false;
                }
            }
            return true;
        }
        // From API 24 the array's own equals and hashCode are used.
        return sparseBooleanArray.equals(sparseBooleanArray2);
    }

    @Override
    public final int hashCode() {
        SparseBooleanArray sparseBooleanArray = this.keys;
        // Mixes the size and the keys with 31, matching the key-only equals above. For keys {3,5}:
        // 2*31+3=65, then 65*31+5=2020.
        if (ChannelMaskUtil.SDK_INT < Build.VERSION_CODES.N) {
            int size = sparseBooleanArray.size();
            for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
                size = (size * 31) + getKey(i2);
            }
            return size;
        }
        return sparseBooleanArray.hashCode();
    }
}
