/*
 * Binder proxy for the install referrer service interface named in the constructor. i() sends the
 * request Bundle as transaction 1, returns the Bundle read from the reply, and recycles the reply
 * parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends ps5 implements ew5 {
    public InstallReferrerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle i(Bundle request) {
        Parcel data = o();
        ou5.e(data, request);

        Parcel reply = u(1, data);
        Bundle result = (Bundle) ou5.a(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
