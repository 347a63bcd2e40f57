/*
 * Handles a socket's timeout. It closes the socket when the timeout fires and builds a
 * SocketTimeoutException for reporting it.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutSocketCloser extends xi {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        nr1.g(socket, "socket");
        this.socket = socket;
    }

    // Builds the exception reported when the timeout fires.
    @Override
    public IOException v(IOException cause) {
        // The message is always "timeout"; a cause is chained only when one is given.
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }

    // Closes the socket once the timeout fires.
    @Override
    public void z() {
        try {
            this.socket.close();
        } catch (AssertionError e) {
            // An AssertionError from close is logged only when this check passes; otherwise it is
            // rethrown.
            if (ss2.d(e)) {
                Logger logger = ts2.a();
                Level level = Level.WARNING;
                logger.log(level, "Failed to close timed out socket " + this.socket, (Throwable) e);
                return;
            }
            throw e;
        } catch (Exception e) {
            Logger logger = ts2.a();
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + this.socket, (Throwable) e);
        }
    }
}
