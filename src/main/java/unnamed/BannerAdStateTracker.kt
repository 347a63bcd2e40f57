package unnamed

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.flow.Flow as ValueStream
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueStream
import kotlinx.coroutines.flow.StateFlow as StateSource
import kotlinx.coroutines.flow.combine as combineStates
import unnamed.ConsentState as ConsentInfo

fun bannerAdStateTracker(
    admobStatus: StateSource<InitializationStatus?>,
    consentState: StateSource<ConsentInfo>,
    bannerTimeoutState: StateSource<Boolean>,
    wasAppOpenRecent: ValueStream<Boolean>,
    computedSize: MutableValueStream<AdSize?>,
): ValueStream<BannerAdState> {
    return combineStates(
        admobStatus,
        consentState,
        bannerTimeoutState,
        computedSize,
        wasAppOpenRecent,
    ) { status, consent, userSawAd, size, bannerTimeout ->
        if (
            !userSawAd ||
            size == null ||
            status == null ||
            bannerTimeout
        ) {
            BannerAdState.Hidden
        } else {
            // The second argument is false only when the consent code is 1.
            BannerAdState.Loaded(size, consent.code() != 1)
        }
    }.toStateFlow()
}
