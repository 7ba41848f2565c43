package upstream;

import android.net.Uri;

import java.io.IOException;

/**
 * Parses a loaded resource into an object.
 */
public interface StreamParser {
    /**
     * Reading or parsing failures surface as IOException, the only checked exception declared.
     */
    Object parseXml(Uri uri, SourceInputStream input) throws IOException;
}
