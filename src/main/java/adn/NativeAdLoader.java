package adn;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Loads a list of unified native ads; load results go to loadCallback.
 */
public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> loadCallback;

    // Reported like every other load error: code 60001 with the error under key 50006.
    public static void notifyError(NativeAdLoader loader, AdError error) {
        // With no callback set, the error is dropped without any report.
        if (loader.loadCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            // Null is put on purpose so that key -99999985 is still present in the array.
            array.put(-99999985, null);
            array.put(50006, new AdErrorInfo(error));
            loader.loadCallback.apply(array);
        }
    }
}
