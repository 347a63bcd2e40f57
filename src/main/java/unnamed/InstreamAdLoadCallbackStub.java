/*
 * Binder stub base for an in-stream ad load callback, whose asInterface turns an IBinder into that
 * callback interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends RemoteStubBase implements InstreamAdLoadCallback{
    protected InstreamAdLoadCallbackStub() {
        super(null);
    }

    public static InstreamAdLoadCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder that already implements the callback is returned as is; any other
        // binder is wrapped in a proxy, and a null binder yields null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof InstreamAdLoadCallback) {
            return (InstreamAdLoadCallback) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(binder);
    }
}
