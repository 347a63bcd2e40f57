/*
 * Holds the two listeners for a custom-template ad and lazily wraps a loaded ad in one cached
 * CustomTemplateAdImpl.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class CustomTemplateAdHolder
{
    /**
     * Stays null until getOrCreateAd first runs; after that it is never reset by this class.
     */
    public NativeCustomTemplateAd customTemplateAd;
    public final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener;
    public final NativeCustomTemplateAd.OnCustomClickListener clickListener;

    public CustomTemplateAdHolder(NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener, NativeCustomTemplateAd.OnCustomClickListener clickListener) {
        this.loadedListener = loadedListener;
        this.clickListener = clickListener;
    }

    /**
     * With no click listener there is nothing to forward, so no handler is made.
     */
    public final vt5 createClickHandler() {
        return this.clickListener == null ? null : new ClickHandler(this);
    }

    public final yt5 createLoadHandler() {
        return new LoadHandler(this);
    }

    /**
     * Synchronized so that concurrent callers share one wrapper. Once it exists, the ad passed in
     * later calls is ignored.
     */
    public final synchronized NativeCustomTemplateAd getOrCreateAd(NativeCustomTemplateAd2 ad) {
        NativeCustomTemplateAd impl = this.customTemplateAd;
        if(impl != null) {
            return impl;
        } else {
            impl = new CustomTemplateAdImpl(ad);
            this.customTemplateAd = impl;
            return impl;
        }
    }

}
