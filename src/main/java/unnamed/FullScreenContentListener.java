/*
 * Adapts the Mobile Ads SDK's internal full-screen callback hooks to a public
 * FullScreenContentCallback: each hook forwards to exactly one callback method. While no callback
 * is set, every hook does nothing. The callback can be replaced or cleared at any time through the
 * setter.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenContentListener extends FullScreenContentCallbackStub {
    public FullScreenContentCallback fullScreenContentCallback;

    /**
     * Passing null makes every forwarding hook a no-op.
     */
    public final void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    @Override
    public final void zzb() {
        // The field is read once into a local, so a setter call between the null check and the
        // call cannot leave a null to dereference.
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override
    public final void zzc() {
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void zzd(zze adError) {
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            // The internal error object is converted with zza() before it is passed on; adError is
            // dereferenced without a check, so it must not be null while a callback is set.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(adError.zza());
        }
    }

    @Override
    public final void zze() {
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override
    public final void zzf() {
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }
}
