package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import extractor.Extractor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioEditCallbackTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /**
     * Closing twice checks that a second close is harmless and that the stream marks itself
     * closed.
     */
    private static void write(AudioEditCallback callback, String text) throws IOException {
        AtomicFileStream stream = callback.startWrite();
        stream.write(text.getBytes());
        stream.close();
        stream.close();
        assertTrue(stream.closed);
    }

    @Test
    public void startWriteKeepsTheOldContentAsBackup() throws IOException {
        File file = new File(tmp.getRoot(), "state/b.json");
        File backup = new File(tmp.getRoot(), "state/b.json.bak");
        // The missing parent folder is made on the first write.
        write(new AudioEditCallback(file), "one");
        assertEquals("one", read(file));
        assertFalse(backup.exists());

        // The second write moves the first content into the .bak file before replacing the file.
        write(new AudioEditCallback(file), "two");
        assertEquals("two", read(file));
        assertEquals("one", read(backup));

        // An existing backup wins over the current file.
        write(new AudioEditCallback(file), "three");
        assertEquals("three", read(file));
        assertEquals("one", read(backup));
    }

    public static final class TestExtractor implements Extractor {
        public final String name;

        public TestExtractor(String name) {
            this.name = name;
        }
    }

    @Test
    public void newExtractorRemembersAMissingClass() {
        AtomicInteger lookups = new AtomicInteger();
        // lookups counts how often the constructor supplier runs.
        AudioEditCallback missing = new AudioEditCallback(() -> {
            lookups.incrementAndGet();
            return Class.forName("extractor.NoSuchExtension").getConstructor();
        });
        assertNull(missing.newExtractor());
        assertNull(missing.newExtractor());
        // Both calls give null but the supplier ran once, so a missing class is remembered rather
        // than looked up again.
        assertEquals(1, lookups.get());

        AudioEditCallback present = new AudioEditCallback(() -> TestExtractor.class.getConstructor(String.class));
        // The argument given to newExtractor reaches the String constructor.
        assertEquals("flac", ((TestExtractor) present.newExtractor("flac")).name);

        // Unlike a missing class, a missing constructor does not turn into null: newExtractor
        // throws with this message.
        AudioEditCallback broken = new AudioEditCallback(() -> TestExtractor.class.getConstructor(int.class));
        assertEquals("Error instantiating extension", assertThrows(RuntimeException.class, broken::newExtractor).getMessage());
    }
}
