/*
 * Caps reading after mark(readLimit): read and skip together may consume at most readLimit bytes.
 * After that, read returns -1 and skip returns 0 until reset() lifts the cap. clampToLimit shrinks
 * each request to the bytes left, and updateLimit counts them down.
 */
package io.cache;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark is set and reads are not limited.
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(ExceptionCatchingInputStream exceptionCatchingInputStream) {
        super(exceptionCatchingInputStream);
    }

    public final long clampToLimit(long requested) {
        int i = this.limit;
        if (i == 0) {
            return -1L;
        }
        // With a limit of 10, a 64-byte request asks for only 10; a limit of 0 returns -1, which
        // callers report as end of stream.
        return (i == Integer.MIN_VALUE || requested <= ((long) i)) ? requested : i;
    }

    public final void updateLimit(long consumed) {
        int i = this.limit;
        // -1 means the underlying read hit end of stream, so nothing was consumed.
        if (i == Integer.MIN_VALUE || consumed == -1) {
            return;
        }
        this.limit = (int) (i - consumed);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The cap starts at readLimit and applies from this mark onward.
        this.limit = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        updateLimit(1L);
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // read(byte[]) also lands here through FilterInputStream, so the cap covers it too.
        int clampToLimit = (int) clampToLimit(length);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToLimit);
        updateLimit(read);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // After reset the stream rereads from the mark with no cap until the next mark.
        this.limit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long clampToLimit = clampToLimit(byteCount);
        if (clampToLimit == -1) {
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        updateLimit(skip);
        return skip;
    }

    @Override
    public final int available() throws IOException {
        int i = this.limit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }
}
