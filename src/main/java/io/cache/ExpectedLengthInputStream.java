/*
 * Counts the bytes read through the wrapped stream and turns an early end of stream into an
 * IOException when fewer than expectedLength bytes arrived.
 */
package io.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * A non-negative count is added to the total. A count of -1 (end of stream) throws if bytes
     * remain: expected 100 and read 60 gives "expected: 100, but read: 60". Once 100 bytes have
     * been read, -1 passes quietly.
     */
    public final void recordRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else if (this.expectedLength - this.bytesRead > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports at least the bytes still expected; with 40 left and 5 buffered, this returns 40.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A single byte counts as 1, and end of stream passes -1 so the length check runs.
        recordRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Goes through the three-argument read so that counting happens in one place.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        recordRead(read);
        return read;
    }
}
