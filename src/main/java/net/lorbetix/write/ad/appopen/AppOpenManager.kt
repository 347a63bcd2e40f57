package net.lorbetix.write.ad.appopen

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import net.lorbetix.nederlandsewet.R
import unnamed.AdRequestFactory
import unnamed.AdShowStatus
import unnamed.ConsentState
import unnamed.SettingsState
import unnamed.TextFlow

/**
 * Seconds, passed to isRecent.
 */
const val THROTTLE_START = 40 // s
/**
 * Milliseconds, compared against elapsedRealtime differences.
 */
const val THROTTLE_RESTART = 7000L // ms

// Consent codes
private const val CODE_ACCEPTED: Byte = 1
private const val CODE_REJECTED: Byte = -2
private const val CODE_UNKNOWN: Byte = 0

class AppOpenManager(
    private val app: Application,
    private val consent: StateFlow<ConsentState>,
    private val seemsPremium: StateFlow<Boolean>,
    private val suppressScreenFillingAd: StateFlow<Boolean>,
    private val prefs: StateFlow<SettingsState>,
    private val notifyError: TextFlow<String>,
    private val isAppOpenAdShowing: MutableStateFlow<AdShowStatus>,
) : Application.ActivityLifecycleCallbacks {
    /**
     * A null adState means no ad. LoadingState marks a pending request and LoadedState holds a
     * usable ad.
     */
    sealed interface AdState {
        class LoadingState(val timestamp: Long, val orientation: Int) : AdState
        class LoadedState(
            val ad: AppOpenAd,
            val orientation: Int,
            val loadTime: Long
        ) : AdState {

            /**
             * Two loaded states are equal when their load times match, whatever ad they hold.
             */
            override fun equals(other: Any?): Boolean =
                this === other || (other is LoadedState && loadTime == other.loadTime)

            /**
             * Keeps hashCode consistent with equals by using only loadTime; the modulo by 2^30
             * (1073741824) keeps the value inside Int range, e.g. 1073741830 maps to 6.
             */
            override fun hashCode(): Int = (loadTime % 1073741824L).toInt()
        }
    }

    private var adState: AdState? = null

    private var currentActivity: Activity? = null
    private var consentGranted = false
    private var lastLoadTime = -1L
    private var reloadJob: Job? = null
    private var activeLoadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var lastDismissTime = MutableStateFlow(-1L)

    private val adUnitId = app.resources.getString(R.string.app_open_ad_unit_id)
    private val loadCallback = LoadCallback()

    init {
        app.registerActivityLifecycleCallbacks(this)


        // Register an observer to track the app's lifecycle. This allows us to know when the
        // app is in the foreground or background.
        val processOwner = ProcessLifecycleOwner.get()
        processOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // This can run alongside onActivityStarted and onActivityResumed. Repeat requests
                // stop in loadAd while a load under ten minutes old is pending.
                override fun onStart(owner: LifecycleOwner) {
                    if (!seemsPremium.value) {
                        tryShow()
                    }
                }
            }
        )

        // Clear and reload Ad when the consent state changes
        processOwner.lifecycleScope.launch {
            // ProcessLifecycleOwner never reaches DESTROYED, so this collection lasts for the
            // process.
            processOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                consent.map { state -> state.toConsentCode() }.distinctUntilChanged()
                    .collect { state ->
                        if (canShowAd(state)) {
                            resetAndLoad(state)
                        }
                    }
            }
        }

        // clear and reload ad on change in premium status
        processOwner.lifecycleScope.launch {
            processOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Leaving premium loads an ad unless a fresh one is already held.
                seemsPremium.collect { premium ->
                    if (premium) clearAdState() else loadAd()
                }
            }
        }
    }

    /** Request an ad. */
    private fun requestAd() {
        lastLoadTime = SystemClock.elapsedRealtime()
        loadAd()
    }

    /** Check if ad exists and can be shown. */
    private fun tryShow() {
        // Don't show AppOpen right after closing AppOpen
        if (isAppOpenAdShowing.value.isShowing || wasRecentlyDismissed()) return

        val state = adState
        val acty = currentActivity
        if (state is AdState.LoadedState && acty != null) {
            val orientation = getOrientation()
            // An ad loaded for the other orientation is not shown; it is dropped and a new one is
            // requested instead.
            if (orientation == state.orientation) {
                showAd(state.ad, acty)
                return
            }
            clearAdState()
        }

        // Load a new ad if old ad can't be used or is null.
        requestAd()
    }

    /** Check if ad was loaded more than an hour ago. */
    private fun LoadCallback.isExpired(): Boolean {
        val state = adState

        return state is AdState.LoadedState &&
                state.loadTime < SystemClock.elapsedRealtime() - DateUtils.HOUR_IN_MILLIS
    }

    private fun LoadCallback.exceedsLimit() = prefs.value.installedDays() > 2

    /** Check if the ad was requested less than seven seconds before [now]. */
    private fun isWithinWindow(
        now: Long,
        loadTime: Long = lastLoadTime
    ) = loadTime > 0 && now - loadTime < THROTTLE_RESTART

    /** The LoadCallback instance. */
    private inner class LoadCallback : AppOpenAd.AppOpenAdLoadCallback() {
        /**
         * Called when an app open ad has loaded.
         *
         * @param ad the loaded app open ad.
         */
        override fun onAdLoaded(ad: AppOpenAd) {
            val loadTime = SystemClock.elapsedRealtime()

            // Only one expiry timer runs per loaded ad.
            reloadJob?.cancel()

            // Keeps the orientation the ad was requested for, because the load used that
            // orientation.
            val loadingState = adState as? AdState.LoadingState

            adState = AppOpenManager.AdState.LoadedState(
                ad = ad,
                orientation = loadingState?.orientation ?: getOrientation(),
                loadTime = loadTime,
            )

            // show at once if the ad was requested just now
            val acty = currentActivity
            // Shows at once only if the request was under 7000 ms ago, the install is more than
            // two days old, and premium and suppression are both off. A request at 10,000 ms
            // loaded at 15,000 ms is 5,000 ms old and qualifies.
            if (acty != null &&
                exceedsLimit() &&
                isWithinWindow(now = loadTime) &&
                !seemsPremium.value &&
                !suppressScreenFillingAd.value
            ) {
                showAd(ad, acty)
            }

            reloadJob = ProcessLifecycleOwner.get().lifecycleScope.launch {
                // wait until just past the ad's expiry
                delay(1 * DateUtils.HOUR_IN_MILLIS + 1000)
                withContext(Dispatchers.Main) {
                    if (isExpired() && isActive)
                        resetAndLoad()
                }
            }
        }

        /**
         * Called when an app open ad has failed to load.
         *
         * @param loadAdError the error.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        }
    }

    /**
     * Show the ad, unless the consent code rules it out.
     */
    private fun showAd(ad: AppOpenAd, activity: Activity) {
        if (consent.value.code == CODE_REJECTED) {
            // Rejected consent leaves the ad unshown and restarts the 7000 ms window from now.
            lastLoadTime = SystemClock.elapsedRealtime()
            return
        }


        // With -1, isWithinWindow stays false until the next requestAd, so a later load is not
        // shown at once.
        lastLoadTime = -1 // reset last load time after show
        // Set the fullScreenCallback to invoke before and after showing the app open ad.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {

            /** Called when fullscreen content is dismissed. */
            override fun onAdDismissedFullScreenContent() {
                // Drop the shown ad.
                clearAd()
                // wasRecentlyDismissed blocks another app open ad for 40 s after this time.
                lastDismissTime.value = SystemClock.elapsedRealtime()

                loadAd()
            }

            /** Called when fullscreen content failed to show. */
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                clearAd()
            }

            /** Called when fullscreen content is shown. */
            override fun onAdShowedFullScreenContent() {
                isAppOpenAdShowing.value = newState(true)
            }
        }
        // Marked as showing before show, so the start and resume that follow don't show it again.
        isAppOpenAdShowing.value = newState(true)
        ad.show(activity)
    }

    private fun newState(isShowing: Boolean): AdShowStatus {
        return AdShowStatus(isShowing, SystemClock.elapsedRealtime(), isAppOpenAdShowing.value)
    }

    private fun loadAd(consentCode: Byte = consent.value.code) {
        // A loaded ad under 3600 s old skips the request, and consentGranted is left unchanged.
        if (hasFreshAd()) return

        // canShowAd compares later consent changes against this value.
        consentGranted = (consentCode == 1.toByte())

        val request = AdRequestFactory.create(consentGranted)
        activeLoadCallback = loadCallback

        val state = adState
        val now = SystemClock.elapsedRealtime()
        // skip while a load started less than ten minutes ago is still pending
        if (state is AdState.LoadingState && state.timestamp >= now - 10 * DateUtils.MINUTE_IN_MILLIS) return

        try {
            val orientation = getOrientation()
            reloadJob?.cancel()
            adState = AppOpenManager.AdState.LoadingState(timestamp = now, orientation = orientation)

            AppOpenAd.load(
                app,
                adUnitId,
                request,
                orientation,
                loadCallback
            )
        } catch (e: Exception) {
            notifyError.tryEmit("${e::class.simpleName}: ${e.message}")
        }
    }

    /**
     * One hour, the same age limit that isExpired uses.
     */
    private fun hasFreshAd() = adState is AdState.LoadedState && getAdTimestamp().isRecent(3600)

    /**
     * The starting value -1 never counts as recent, because isRecent needs a non-negative time.
     */
    private fun wasRecentlyDismissed() = lastDismissTime.value.isRecent(THROTTLE_START)

    /** Get current app orientation. */
    private fun getOrientation() =
        if (app.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_LANDSCAPE
        else Configuration.ORIENTATION_PORTRAIT

    private fun resetAndLoad(consentCode: Byte = consent.value.toConsentCode()) {
        clearAdState()
        loadAd(consentCode)
    }

    private fun clearAdState() {
        adState = null
    }

    /**
     * Folds every code other than accepted or rejected into CODE_UNKNOWN, so distinctUntilChanged
     * only passes changes between these three.
     */
    private fun ConsentState.toConsentCode() = code.let {
        when (it) {
            CODE_ACCEPTED, CODE_REJECTED -> it
            else -> CODE_UNKNOWN
        }
    }

    /**
     * True only when consent is not rejected, some ad state exists and the accepted flag differs
     * from the one used for the last request. For example, a load made while consentGranted was
     * false, followed by CODE_ACCEPTED, gives true and a reload.
     */
    private fun canShowAd(state: Byte) = state != CODE_REJECTED &&
        adState != null &&
        (state == CODE_ACCEPTED) != consentGranted

    private fun getAdTimestamp() = (adState as? AdState.LoadedState)?.loadTime ?: -1L

    /** Check if this timestamp lies less than [threshold] seconds back. */
    private fun Long.isRecent(threshold: Int) =
        this >= 0 && SystemClock.elapsedRealtime() - this < threshold * 1000L

    /**
     * Also stops the expiry timer and publishes a not-showing status.
     */
    private fun clearAd() {
        reloadJob?.cancel()
        adState = null
        isAppOpenAdShowing.value = newState(false)
    }

    // ActivityLifecycleCallback methods

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference on any activity's destruction, so tryShow does not show until
        // another activity starts or resumes.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

        if (!seemsPremium.value) tryShow()
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity

        if (!seemsPremium.value) tryShow()
    }

    override fun onActivityStopped(activity: Activity) {}
}
