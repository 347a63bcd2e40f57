/*
 * Passes each event's origin, name, bundle and time unchanged to the wrapped delegate, and zzd
 * returns the delegate's identity hash, so two forwarders around one delegate report the same
 * value.
 */
package unnamed;

import android.os.Bundle;

public final class EventForwarder extends u56 {
    public final di6 delegate;

    public EventForwarder(di6 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void G(String origin, String name, Bundle bundle, long time) {
        this.delegate.a(origin, name, bundle, time);
    }

    @Override
    public final int zzd() {
        return System.identityHashCode(this.delegate);
    }
}
