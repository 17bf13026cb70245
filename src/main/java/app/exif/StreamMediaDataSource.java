/*
 * Exposes a SeekableInputStream through Android's MediaDataSource API, which asks for bytes at
 * absolute offsets. position records where the stream currently sits, so back-to-back reads need
 * no seek, and -1 marks the position as unknown after a failure.
 */
package app.exif;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public final SeekableInputStream stream;
    public long position;

    public StreamMediaDataSource(SeekableInputStream seekableInputStream) {
        this.stream = seekableInputStream;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        // Returning -1 tells the media framework that the size is unknown.
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long readPosition, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (readPosition < 0) {
            return -1;
        }
        try {
            long currentPosition = this.position;
            // Example: at position 100 with 50 bytes available, a request at offset 150 or later
            // returns -1 at once. A position of -1 fails the >= 0 test and always seeks.
            if (currentPosition != readPosition) {
                // A known position past the remaining data means the request is beyond the end
                if (currentPosition >= 0 && readPosition >= this.stream.available() + currentPosition) {
                    return -1;
                }
                this.stream.seek(readPosition);
                this.position = readPosition;
            }
            // Clamps the request to what the stream reports as available.
            if (size > this.stream.available()) {
                size = this.stream.available();
            }
            int read = this.stream.read(buffer, offset, size);
            if (read < 0) {
                this.position = -1L;
                return -1;
            }
            this.position += read;
            return read;
        } catch (IOException unused) {
            this.position = -1L;
            return -1;
        }
    }
}
