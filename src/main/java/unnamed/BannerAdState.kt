package unnamed

import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/** Whether the bottom banner shows, and if so in which size and with personalised ads or not. */
sealed class BannerAdState {
    object Hidden : BannerAdState()

    data class Loaded(val size: AdSize, val nonPersonalised: Boolean) : BannerAdState()
}

/** The banner state as a state stream: Hidden until the first state is known, then each change once. */
fun Flow<BannerAdState>.toStateFlow(): Flow<BannerAdState> = onStart { emit(BannerAdState.Hidden) }.distinctUntilChanged()
