/*
 * Client-side proxy that forwards calls over a binder to the remote interface named in the
 * constructor: notifyChannel writes one string as transaction code 1, and release sends an empty
 * parcel as code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class H5AdsManagerProxy extends RemoteProxyBase implements ServiceCallbacks {
    public H5AdsManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public final void notifyChannel(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        transact(1, obtainParcel);
    }

    @Override
    public final void release() {
        transact(2, obtainParcel());
    }
}
