/*
 * Adapts a java.io.OutputStream to an okio Sink. write drains the requested count from the head of
 * the okio Buffer segment by segment straight into the stream, and it checks the Timeout before
 * each segment. For each segment it lowers the buffer's size and returns emptied segments to
 * SegmentPool. close and flush forward to the stream, and any Throwable from these three methods
 * is rethrown unchanged and undeclared through sneakyThrow.
 */
package unnamed;

import okio.Sink;
import okio.Timeout;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;

import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream outputStream, Timeout timeout) {
        Intrinsics.checkNotNullParameter(outputStream, "out");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.out = outputStream;
        this.timeout = timeout;
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ')';
    }

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            // byteCount is validated against the buffer size before any byte is consumed.
            Util.checkOffsetAndCount(source.size(), 0L, byteCount);
            while (byteCount > 0L) {
                // The deadline is checked between segments only, not while a single out.write call
                // is blocking.
                this.timeout.throwIfReached();
                Segment head = source.head;
                Intrinsics.checkNotNull(head);
                // For example, with head.pos 100, head.limit 8192 and byteCount 10000, this copies
                // 8092 bytes, empties and recycles the segment, and loops again for the remaining
                // 1908 bytes from the next segment.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                this.out.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                long copied = toCopy;
                byteCount -= copied;
                source.setSize(source.size() - copied);
                // A fully consumed segment is unlinked and returned to the pool
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so no throws
        // clause is needed, and the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
