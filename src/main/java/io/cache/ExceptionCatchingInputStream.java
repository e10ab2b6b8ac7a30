/*
 * Forwards every call to delegate. The reading calls (both read overloads and skip) also keep the
 * last IOException in exception before rethrowing it, so the failure can be read back after the
 * call stack unwinds. available, close, mark, markSupported and reset forward without recording
 * anything. delegate has to be set before the first call, since each method uses it directly.
 */
package io.cache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionCatchingInputStream extends InputStream {
    public static final ArrayDeque pool;
    /**
     * Public and reassignable; exception is not reset when the delegate changes.
     */
    public InputStream delegate;
    /**
     * Holds the most recent read or skip failure; nothing in this class clears it, so it stays set
     * until it is reassigned from outside.
     */
    public IOException exception;

    static {
        // Reading the table makes sure CharTable is initialized first.
        char[] chars = CharTable.chars;
        // A static deque shared by all instances, created once at class initialization with an
        // initial capacity of 0.
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            // The exception is recorded before the rethrow, so the caller still receives it and
            // the field also keeps it.
            exception = e;
            throw e;
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return delegate.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return delegate.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return delegate.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final int available() throws IOException {
        return delegate.available();
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public final synchronized void reset() throws IOException {
        delegate.reset();
    }
}
