package unnamed

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import com.google.android.gms.ads.AdRequest as AdsRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.MyMultiDexApplication

/** What the view model's ads need from the app: its context, the interstitial unit and the SDK's start. */
class AdConfig(
    val app: Application,
    val interstitialAdUnitId: String,
    val initializationStatus: StateFlow<InitializationStatus?>
)

fun MyMultiDexApplication.adConfig(): AdConfig =
    AdConfig(this, getString(R.string.interstitial_ad_unit_id), initializationStatus)

/**
 * The interstitial of a screen: loaded ahead, shown once, then loaded again. [interstitialState]
 * is Loaded while an ad waits to be shown; [closed] emits when a shown ad is dismissed (a close while
 * nothing collects is kept until collected).
 */
class InterstitialAdManager(private val config: AdConfig, private val messenger: Messenger) {
    private val stateSource = MutableStateFlow<InterstitialState>(InterstitialState.Idle)
    private val closedEvents = Channel<Unit>(Channel.CONFLATED)
    private var loadedAt = -1L

    val interstitialState: StateFlow<InterstitialState> = stateSource.asStateFlow()

    val closed: Flow<Unit> = closedEvents.receiveAsFlow()

    fun state(): StateFlow<InterstitialState> = interstitialState

    /** When the waiting ad was loaded (uptime ms), or -1 when none waits or it was taken. */
    fun loadedAt(): Long = loadedAt

    fun setLoadedAt(time: Long) {
        loadedAt = time
    }

    /**
     * Starts loading an ad unless one is loading or waiting. Unless [showAtOnce], the loaded ad is not
     * fresh (loadedAt stays -1): it waits for the next [show] instead of being shown on load.
     */
    fun load(showAtOnce: Boolean = true) {
        val state = stateSource.value
        if (state is InterstitialState.Loading || state is InterstitialState.Loaded) return
        stateSource.value = InterstitialState.Loading
        InterstitialAd.load(config.app, config.interstitialAdUnitId, AdsRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loadedAt = if (showAtOnce) SystemClock.uptimeMillis() else -1L
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            stateSource.value = InterstitialState.Dismissed
                            closedEvents.trySend(Unit)
                        }
                    }
                    stateSource.value = InterstitialState.Loaded(ad)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    messenger.deliver("interstitial: " + loadAdError.message)
                    stateSource.value = InterstitialState.Idle
                }
            })
    }

    /** Takes the waiting ad out of the state; it is shown by the caller. */
    fun consume() {
        loadedAt = -1L
        stateSource.value = InterstitialState.Idle
    }

    /** Shows the waiting ad; without one, starts loading and shows nothing. */
    fun show(activity: Activity): Boolean {
        val state = stateSource.value
        if (state !is InterstitialState.Loaded) {
            load()
            return false
        }
        consume()
        state.ad().show(activity)
        return true
    }

    /** After a shown ad was closed: forget it and load the next one, for the next [show], not for now. */
    fun reset() {
        loadedAt = -1L
        stateSource.value = InterstitialState.Idle
        load(showAtOnce = false)
    }
}

/**
 * The view model's ads: the interstitial, whether a banner is wanted (the ads SDK has started and
 * no purchase is stored) and the consent for ads. No interstitial shows while a purchase sheet is
 * open.
 */
class AdManager private constructor(
    private val messenger: Messenger,
    config: AdConfig,
    purchases: StateFlow<List<PurchaseRecord>>,
    private val billing: BillingDataSource
) {
    private val interstitials = InterstitialAdManager(config, messenger)
    private val consent = MutableStateFlow(ConsentState(0))
    private val banner: Flow<Boolean> =
        combine(config.initializationStatus, purchases) { status, records -> status != null && records.isEmpty() }
    private var destroyed = false

    fun interstitials(): InterstitialAdManager = interstitials

    fun bannerState(): Flow<Boolean> = banner

    /** The consent service's answer; the service is not served here, so it stays unknown (0). */
    fun consentState(): StateFlow<ConsentState> = consent

    fun showInterstitial(activity: Activity): Boolean {
        if (destroyed || billing.billingFlowInProcess.value) return false
        return interstitials.show(activity)
    }

    fun destroy() {
        destroyed = true
        interstitials.consume()
    }

    companion object {
        fun create(
            messenger: Messenger,
            config: AdConfig,
            purchases: StateFlow<List<PurchaseRecord>>,
            billing: BillingDataSource
        ): AdManager = AdManager(messenger, config, purchases, billing)
    }
}
