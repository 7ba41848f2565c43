package androidx.databinding;

import android.util.SparseArray;

import java.util.HashMap;

import log.AdLogger;

/**
 * Shared helpers of the ad dispatcher and the data-binding layout tables.
 */
public final class SharedHelpers {

    // Puts an ad event: the code under keyCode and the value class under keyClass.
    public static void putEvent(int code, SparseArray<Object> map, int keyCode, int keyClass, Class<?> value) {
        // If keyCode equals keyClass, the class overwrites the code under that one key.
        map.put(keyCode, code);
        map.put(keyClass, value);
    }

    // Puts two layout keys with their layout ids.
    public static void putLayoutIds(int id, HashMap map, String key, int otherId, String otherKey) {
        // If key equals otherKey, otherId replaces id under that one key.
        map.put(key, id);
        map.put(otherKey, otherId);
    }

    // Logs a message followed by a value.
    public static void logValue(String message, Object value) {
        // The value is joined as text, so null shows as "null".
        AdLogger.log(message + value);
    }
}
