package common;

import java.io.IOException;

/**
 * A media manifest that could not be parsed.
 */
public class ParseFailures extends IOException {
    public ParseFailures(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Same as the constructor; the name marks the manifest case.
     */
    public static ParseFailures malformedManifest(String message, Throwable cause) {
        return new ParseFailures(message, cause);
    }
}
