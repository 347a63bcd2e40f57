/*
 * Binder interface exposing a URI, numeric values, a count and a wrapped payload object.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.net.Uri;
import android.os.IInterface;

public interface RemoteValues extends IInterface {
    Uri getUri();

    double getDoubleValue();

    int getIntValue();

    IObjectWrapper getPayload();

    int getCount();
}
