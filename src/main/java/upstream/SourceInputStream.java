package upstream;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The bytes of a loaded resource, read as a stream.
 */
public class SourceInputStream extends FilterInputStream {
    /**
     * Every read passes through unchanged to the wrapped stream.
     */
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
