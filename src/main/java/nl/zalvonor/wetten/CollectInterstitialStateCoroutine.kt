/*
 * Turns the ad manager's interstitial state stream into activity calls: a loaded ad is shown and a
 * dismissal is reported.
 */
package nl.zalvonor.wetten

import unnamed.InterstitialAdManager
import unnamed.InterstitialState

// Collects the interstitial state for as long as the coroutine runs.
class CollectInterstitialStateCoroutine(
    private val adManager: InterstitialAdManager,
    private val activity: WettenZoekerActivity
) {
    /**
     * Suspends while collecting and returns only if the state flow completes; cancelling the
     * calling coroutine stops collection.
     */
    suspend operator fun invoke() {
        // Idle and Loading states are ignored.
        adManager.interstitialState.collect { state ->
            when (state) {
                is InterstitialState.Idle, is InterstitialState.Loading -> Unit
                is InterstitialState.Loaded -> activity.showInterstitial(state)
                is InterstitialState.Dismissed -> activity.onInterstitialDismissed()
            }
        }
    }
}
