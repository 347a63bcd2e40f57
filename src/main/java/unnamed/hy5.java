/*
 * Forwards mediation initialization results to the lw5 listener: a failure passes its message to
 * a.a, and success calls a.zzf. A RemoteException from either call is caught and handed to m56.e
 * with an empty message, so it does not propagate.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class hy5 implements InitializationCompleteCallback {
    public final lw5 a;

    public hy5(py5 owner, lw5 listener) {
        this.a = listener;
    }

    @Override
    public final void onInitializationFailed(String str) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.a.a(str);
        } catch (RemoteException e) {
            m56.e("", e);
        }
    }

    @Override
    public final void onInitializationSucceeded() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.a.zzf();
        } catch (RemoteException e) {
            m56.e("", e);
        }
    }
}
