/*
 * Adapts a binder to the mt5 listener type: a binder already holding a local mt5 is returned
 * directly, otherwise a kt5 wrapper is created around it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppInstallAdLoadedListenerStub extends nm5 implements mt5 {
    public static mt5 asInterface(IBinder iBinder) {
        mt5 iInterface;
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process answers with its own local object here, while a remote one
        // answers null, which sends it to the kt5 wrapper.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof mt5) {
            return (mt5) queryLocalInterface;
        }
        iInterface = new kt5(iBinder);
        return iInterface;
    }

    protected AppInstallAdLoadedListenerStub() {
        super(null);
    }
}
