package app.io;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream whose close pushes the written bytes to storage before releasing the file.
 */
public final class AtomicFileStream extends OutputStream implements AutoCloseable {
    public boolean closed = false;
    public final FileOutputStream stream;

    public AtomicFileStream(File file) throws FileNotFoundException {
        this.stream = new FileOutputStream(file);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.stream;
        // Close is idempotent: a second call returns at once and does not touch the closed
        // descriptor.
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Flush, then sync the descriptor, so the data is on disk once close returns.
        flush();
        try {
            final FileDescriptor fd = fileOutputStream.getFD();
            fd.sync();
        } catch (IOException e) {
            IoUtil.warnThrowable(e, "AtomicFile", "Failed to sync file descriptor:");
        }
        fileOutputStream.close();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int oneByte) throws IOException {
        this.stream.write(oneByte);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        this.stream.write(buffer);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        this.stream.write(buffer, offset, count);
    }
}
