/*
 * Runnable that tries to bind the held AdManagerAdView through zzb with the zzbs value and, only
 * when that returns true, hands the view to the listener that AdViewLoader.getListener returns; on
 * failure it logs a warning. All three fields are fixed by the constructor.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbs;

public final class AdViewLoadNotifier implements Runnable {
    public final AdManagerAdView adManagerAdView;
    public final zzbs adManager;
    public final AdViewLoader adViewLoader;

    public AdViewLoadNotifier(AdViewLoader adViewLoader, AdManagerAdView adManagerAdView, zzbs adManager) {
        this.adViewLoader = adViewLoader;
        this.adManagerAdView = adManagerAdView;
        this.adManager = adManager;
    }

    @Override
    public final void run() {
        // A false result means the listener is never called, so a failed bind leaves only the log
        // line.
        if (this.adManagerAdView.zzb(this.adManager)) {
            AdViewLoader.getListener(this.adViewLoader).onAdManagerAdViewLoaded(this.adManagerAdView);
        } else {
            AdLogger.warn("Could not bind.");
        }
    }
}
