package unnamed

import com.google.android.gms.ads.AdSize

/** Whether the bottom banner shows, and if so in which size and with personalised ads or not. */
sealed class BannerAdState {
    object Hidden : BannerAdState()

    data class Loaded(val size: AdSize, val nonPersonalised: Boolean) : BannerAdState()
}
