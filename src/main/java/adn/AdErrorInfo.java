package adn;

import com.qq.e.comm.util.AdError;

/**
 * An SDK error as handed to a loader's or an ad's callback; the error may be null.
 */
public class AdErrorInfo {
    /**
     * Stores the error exactly as given, null included; nothing checks it.
     */
    public final AdError error;

    public AdErrorInfo(AdError error) {
        this.error = error;
    }
}
