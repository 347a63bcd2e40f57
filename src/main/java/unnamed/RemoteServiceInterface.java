/*
 * A marker interface extending IInterface that adds no members of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
