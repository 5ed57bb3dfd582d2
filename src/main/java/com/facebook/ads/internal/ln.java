/*
 * Wraps a stream so that reset can always return to the last mark, and counts the bytes used up
 * since that mark. OoOO0 then compares that count with the limit given to mark. The single-byte
 * read, the array read and skip each add what they used up.
 */
package com.facebook.ads.internal;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream that can always go back to its mark, and tells whether more than the mark's
 * limit was read since it was set.
 */
public class ln extends BufferedInputStream {
    /**
     * The limit last passed to mark; it is only compared in OoOO0 and never enforced.
     */
    private int markLimit;
    private long readSinceMark;

    public ln(InputStream in) {
        super(in);
    }

    @Override
    public synchronized void mark(int readLimit) {
        this.markLimit = readLimit;
        this.readSinceMark = 0;
        // The parent gets the largest limit so it never drops the mark and keeps every byte read
        // since then; the caller's limit is kept only in markLimit.
        super.mark(Integer.MAX_VALUE);
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        // -1 means end of stream and uses up nothing, so it is not counted.
        if (value != -1) {
            this.readSinceMark++;
        }
        return value;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        if (count > 0) {
            this.readSinceMark += count;
        }
        return count;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        long skipped = super.skip(n);
        this.readSinceMark += skipped;
        return skipped;
    }

    /**
     * True when the reads since the mark went past its limit.
     */
    public synchronized boolean OoOO0() {
        // Example: after mark(1024), reads of 1000 and then 30 bytes leave a count of 1030, which
        // is over 1024, so this returns true.
        return this.readSinceMark > this.markLimit;
    }
}
