/*
 * Builds the client for a Google Play services Api. buildClient casts the options object to
 * ServiceOptions and hands it, with the context, looper, settings and both callbacks, to a new
 * ServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final ConnectionCallbacks connectionCallbacks, final OnConnectionFailedListener onConnectionFailedListener) {
        // An options object that is not a ServiceOptions makes this cast throw ClassCastException.
        return new ServiceClient(context, looper, clientSettings, (ServiceOptions) o, connectionCallbacks, onConnectionFailedListener);
    }
}
