/*
 * Binder interface through which a request and its listener are delivered together.
 */
package unnamed;

import android.os.IInterface;

public interface IResultCallback extends IInterface {

    void deliverResult(CallbackListener callbackListener, CallbackRequest callbackRequest);
}
