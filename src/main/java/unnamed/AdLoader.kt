package unnamed

import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/** Starts loading an ad into a banner view. */
object AdLoader {
    @JvmStatic
    fun loadAd(adView: AdView, request: AdRequest) {
        Log.d("AdLoader", "loading " + adView.adSize + " banner")
        adView.loadAd(request)
    }
}
