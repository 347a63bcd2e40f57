/*
 * Binder interface exposing one connect call with a wrapper, params and flags.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceConnector extends IInterface {
    m06 connect(ObjectWrapper objectWrapper, sx5 params, int flags);
}
