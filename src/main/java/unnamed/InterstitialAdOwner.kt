package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A view model that owns the interstitial ad of its screen: prepareInterstitial starts loading
 * one (never for an entitled user), and interstitialClosed emits when a shown one is closed.
 */
interface InterstitialAdOwner {
    val interstitialClosed: Flow<Unit>

    fun prepareInterstitial()
}
