/*
 * Derives a banner display state from five flows and recomputes it whenever any one of them emits.
 * The combined result goes through toStateFlow before it is returned.
 */
package unnamed

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

fun bannerAdStateTracker(
    admobStatus: StateFlow<InitializationStatus?>,
    consentState: StateFlow<ConsentState>,
    bannerTimeoutState: StateFlow<Boolean>,
    wasAppOpenRecent: Flow<Boolean>,
    computedSize: MutableStateFlow<AdSize?>,
): Flow<BannerAdState> {
    // The banner shows only when bannerTimeoutState is true, a size and an initialization status
    // are both present, and no app-open ad was recent. For example, timedOut=true with a size, a
    // status and appOpenRecent=false gives Loaded; any other case gives Hidden.
    return combine(
        admobStatus,
        consentState,
        bannerTimeoutState,
        computedSize,
        wasAppOpenRecent,
    ) { status, consent, timedOut, size, appOpenRecent ->
        if (
            !timedOut ||
            size == null ||
            status == null ||
            appOpenRecent
        ) {
            BannerAdState.Hidden
        } else {
            // The flag is false only when the consent code equals 1.
            BannerAdState.Loaded(size, consent.code() != 1)
        }
    }.toStateFlow()
}
