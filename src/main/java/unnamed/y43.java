/*
 * A cancellation that reports a timeout. For example, 500 gives the message "Timed out waiting for
 * 500 ms".
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class y43 extends CancellationException {
    public y43(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }
}
