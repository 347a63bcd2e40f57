/*
 * Unchecked exception that carries a message and the underlying cause.
 */
package unnamed;

public final class BridgeException extends RuntimeException {
    public BridgeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
