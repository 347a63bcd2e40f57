/*
 * Binder stub for the native ad image interface. asInterface gives callers either an
 * implementation in the same process or a proxy over the binder. dispatchTransaction maps
 * transaction codes 1 to 5 to the getters, writing a no-exception header and then the value into
 * the reply.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdImageStub extends ParcelableStub implements RemoteValues {
    public NativeAdImageStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    /**
     * A null binder yields null; a local object of the right type is returned directly, with no
     * proxy.
     */
    public static RemoteValues asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return localInterface instanceof RemoteValues ? (RemoteValues) localInterface : new NativeAdImageProxy(iBinder);
    }

    @Override // unnamed.ParcelableStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        int value;
        if (code == 1) {
            ObjectWrapper payload = getPayload();
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, payload);
            return true;
        }
        if (code == 2) {
            Uri uri = getUri();
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, uri);
            return true;
        }
        if (code == 3) {
            double doubleValue = getDoubleValue();
            reply.writeNoException();
            reply.writeDouble(doubleValue);
            return true;
        }
        if (code == 4) {
            value = getCount();
        } else {
            if (code != 5) {
                return false;
            }
            value = getIntValue();
        }
        reply.writeNoException();
        reply.writeInt(value);
        return true;
    }
}
