package unnamed

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

/** What the banner slot shows: nothing, or a banner of a size loaded with a request. */
sealed class AdSpec {
    object Empty : AdSpec()

    class Banner(val adSize: AdSize, val request: AdRequest) : AdSpec()
}
