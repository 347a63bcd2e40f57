/*
 * Unchecked exception that collects the IOExceptions from a series of connection attempts: the
 * first one is its cause, and the most recent one is kept separately.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionException extends RuntimeException {
    public final IOException firstConnectException;
    public IOException lastConnectException;

    public ConnectionException(IOException firstConnectException) {
        super((Throwable) firstConnectException);
        Intrinsics.g(firstConnectException, "firstConnectException");
        this.firstConnectException = firstConnectException;
        // After a single attempt, first and last refer to the same exception.
        this.lastConnectException = firstConnectException;
    }

    public final IOException getFirstConnectException() {
        return this.firstConnectException;
    }

    public final IOException getLastConnectException() {
        return this.lastConnectException;
    }

    public final void addConnectException(IOException e) {
        Intrinsics.g(e, "");
        // Each later failure is attached as a suppressed exception of the first, so one stack
        // trace shows them all, and the last reference then moves to the newest.
        kotlin.ExceptionsKt.addSuppressed(firstConnectException, e);
        lastConnectException = e;
    }
}
