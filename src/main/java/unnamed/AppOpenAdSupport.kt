package unnamed

import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.flow.MutableSharedFlow

/** Where the app-open ad manager sends its error texts. */
typealias TextFlow<T> = MutableSharedFlow<T>

/** Whether the app-open ad is showing, since when (elapsed ms), and the status before this change. */
class AdShowStatus(val isShowing: Boolean, val time: Long, val previous: AdShowStatus?)

object AdRequestFactory {
    /** An ad request; without consent it asks for non-personalised ads ("npa" = "1"). */
    fun create(consentGranted: Boolean): AdRequest {
        val builder = AdRequest.Builder()
        if (!consentGranted) {
            builder.addNetworkExtrasBundle(Bundle().apply { putString("npa", "1") })
        }
        return builder.build()
    }
}
