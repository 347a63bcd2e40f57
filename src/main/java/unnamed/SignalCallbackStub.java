/*
 * Routes incoming binder transactions for a signal callback. Code 2 passes one string to onNotify,
 * and code 3 passes two strings and a Bundle to onAdEvent. Code 1 reads two strings without
 * calling anything. Handled codes reply with a no-exception header, and any other code returns
 * false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SignalCallbackStub extends ParcelableStub implements AdEventListener {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel x, Parcel reply, int flags) {
        if (code == 1) {
            x.readString();
            x.readString();
            ParcelUtils.enforceNoDataAvail(x);
        } else if (code == 2) {
            String mg = x.readString();
            ParcelUtils.enforceNoDataAvail(x);
            onNotify(mg);
        } else {
            if (code != 3) {
                return false;
            }
            String mg2 = x.readString();
            String variant = x.readString();
            Bundle msg = (Bundle) ParcelUtils.readParcelable(x, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(x);
            onAdEvent(mg2, variant, msg);
        }
        reply.writeNoException();
        return true;
    }
}
