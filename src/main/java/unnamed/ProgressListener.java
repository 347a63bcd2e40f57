/*
 * Callback that receives text progress messages and a notice when work finishes.
 */
package unnamed;

public interface ProgressListener {
    void onMessage(String msg);

    void onFinished();
}
