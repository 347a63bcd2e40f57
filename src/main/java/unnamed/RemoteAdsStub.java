/*
 * Replaces the zzdj client with a stand-alone object that only stores and returns one zzdn
 * listener; zzm sets it and zzi reads it, both under the same lock. Every other overridden method
 * throws a RemoteException through sneakyThrow.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdj;
import com.google.android.gms.ads.internal.client.zzdn;

public final class RemoteAdsStub extends zzdj {
    public final Object lock = new Object();
    /**
     * Volatile and also written and read under lock, so a value set by zzm on one thread is seen
     * by zzi on another.
     */
    public volatile zzdn listener;

    @Override
    public final zzdn zzi() {
        synchronized (this.lock) {
            return this.listener;
        }
    }

    @Override
    public final void zzj(boolean z) {
        // sneakyThrow never returns normally; the outer throw only satisfies the compiler's flow
        // check, and the same holds for the other throwing methods.
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void zzk() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void zzl() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void zzm(zzdn listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
    }

    @Override
    public final void zzn() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float zze() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float zzf() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float zzg() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final int zzh() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean zzo() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean zzp() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean zzq() {
        throw sneakyThrow(new RemoteException());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the RemoteException itself is
        // thrown, even though these methods do not declare it.
        throw (T) thrown;
    }
}
