/*
 * Forwards a native-ad load event to an OnNativeAdLoadedListener from Google Mobile Ads. It wraps
 * the loaded ad data in a NativeAdWrapper, so the listener receives a NativeAd.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListenerAdapter extends NativeAdLoadedCallbackBase {
   public final NativeAd.OnNativeAdLoadedListener listener;

   public NativeAdListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
      super();
      this.listener = listener;
   }

   @Override
   public final void onNativeAdLoaded(NativeAdData adData) {
      this.listener.onNativeAdLoaded((new NativeAdWrapper(adData)));
   }
}
