/*
 * Binder stub for the CertData interface. Incoming transactions are routed by code to the abstract
 * getters, and their results are written to the reply parcel. asInterface gives callers either the
 * local object or a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderBase implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder binder) {
        // A binder in the same process with this descriptor already implements CertData and is
        // returned as is; any other binder is wrapped in a CertDataProxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof CertData) {
            return (CertData) queryLocalInterface;
        }
        return new CertDataProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int value;
        // Code 1 replies with the wrapped object and code 2 with the int, each after writing the
        // no-exception marker; any other code returns false to report it unhandled.
        if (code == 1) {
            WrappedObject wrapped = getWrappedValue();
            reply.writeNoException();
            ParcelWriter.writeInterface(reply, wrapped);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            value = getIntValue();
            reply.writeNoException();
            reply.writeInt(value);
            return true;
        }
    }
}
