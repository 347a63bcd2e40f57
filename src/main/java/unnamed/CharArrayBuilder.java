/*
 * Growable char buffer: the constructor takes an existing array as content, append writes one char
 * at the current length, and a() returns a copy trimmed to length.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends  k93<char[]> {
    public char[] buffer;
    public int length;

    public CharArrayBuilder(char[] bufferWithData) {
        super();
        nr1.g(bufferWithData, "bufferWithData");
        buffer = bufferWithData;
        length = bufferWithData.length;
        b(10);
    }

    /**
     * Grows only when the buffer is shorter than requested, to lh3.d of the request and twice the
     * current size. Example: a 3-char array hits b(10) in the constructor and is copied to
     * lh3.d(10, 6).
     */
    @Override
    public void b(int requestedCapacity) {
        if (buffer.length < requestedCapacity) {
            char[] copy = Arrays.copyOf(buffer, lh3.d( requestedCapacity, buffer.length * 2));
            nr1.f(copy, "copyOf(this, newSize)");

            buffer = copy;
        }
    }

    @Override
    public int d() {
        return length;
    }

    /**
     * The old length is the write index, so the char lands just past the existing content.
     */
    public final void append(char element) {
        k93.c(this, 0, 1, null);
        char[] buffer = this.buffer;
        int x = d();
        length = x + 1;
        buffer[x] = element;
    }

    @Override
    public char[] a() {
        char[] copy = Arrays.copyOf(buffer, d());
        nr1.f(copy, "copyOf(this, newSize)");
        return copy;
    }
}
