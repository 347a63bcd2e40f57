package unnamed

import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the bottom banner reads from its view model: the banner state (Hidden for an entitled
 * user), and the banner size, which the banner slot computes from its measured width.
 */
interface BannerAdOwner {
    val bannerAdState: StateFlow<BannerAdState>

    val adSize: MutableStateFlow<AdSize?>
}
