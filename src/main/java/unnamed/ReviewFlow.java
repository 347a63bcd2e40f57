/*
 * Declares calls to request a review flow and to launch one, each reporting a ReviewInfo to a
 * listener.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public interface ReviewFlow {
    void launchFlow(Activity activity, Executor executor, ResultListener<ReviewInfo> resultListener);

    void requestFlow(ResultListener<ReviewInfo> resultListener);
}
