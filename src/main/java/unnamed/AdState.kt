package unnamed

import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Where the advertising repository's interstitial stands: none, loading, ready to show, or timed. */
sealed class AdStatus {
    object Idle : AdStatus()

    object Loading : AdStatus()

    class Ready(private val ad: InterstitialAd) : AdStatus() {
        fun ad(): InterstitialAd = ad
    }

    /** No ad since [timestamp] (uptime ms): the repository waits a while before it tries again. */
    class Timed(private val timestamp: Long) : AdStatus() {
        fun timestamp(): Long = timestamp
    }
}

/** The advertising repository's interstitial status; [reset] forgets it. */
class AdState {
    private val status = MutableStateFlow<AdStatus>(AdStatus.Idle)

    fun status(): StateFlow<AdStatus> = status

    fun reset() {
        status.value = AdStatus.Idle
    }
}
