/*
 * Callbacks for a socket: each incoming mc0 message, closure, and an nc0 error.
 */
package unnamed;

public interface SocketListener {

    void onMessage(mc0 message);

    void onClosed();

    void onError(nc0 exception);

}
