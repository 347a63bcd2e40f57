package unnamed

import android.os.Bundle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import net.lorbetix.write.ad.compose.BannerAdKt

/**
 * The law screen's bottom banner: the banner slot (BannerAd) with the spec its owner's state
 * gives, or an empty slot while [show] is false or the state is Hidden (an entitled user). The
 * slot's measured width sets the owner's banner size.
 */
@Composable
fun BottomBanner(show: Boolean, owner: BannerAdOwner, modifier: Modifier = Modifier) {
    val state by owner.bannerAdState.collectAsState()
    val spec = remember(show, state) {
        val current = state
        if (show && current is BannerAdState.Loaded) {
            AdSpec.Banner(current.size, bannerRequest(current.nonPersonalised))
        } else {
            AdSpec.Empty
        }
    }
    val background = rememberUpdatedState(MaterialTheme.colorScheme.surface)
    BannerAdKt.BannerAd(spec, background, modifier, { context, size ->
        val widthDp = (size.width / context.resources.displayMetrics.density).toInt()
        if (widthDp > 0) {
            owner.adSize.value = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
        }
    }, androidx.compose.runtime.currentComposer, 0)
}

/** An ad request; non-personalised ads carry the network extra "npa" = "1". */
fun bannerRequest(nonPersonalised: Boolean): AdRequest {
    val builder = AdRequest.Builder()
    if (nonPersonalised) {
        builder.addNetworkExtrasBundle(Bundle().apply { putString("npa", "1") })
    }
    return builder.build()
}

/**
 * The routes the banner is shown on: every route of the law screen except the settings overlay,
 * which covers the whole screen.
 */
@Composable
fun rememberBannerPolicy(): (String?) -> Boolean = remember {
    { route -> route != null && !route.startsWith("settings") }
}

/** True while the current back-stack entry's route is one the policy shows the banner on. */
@Composable
fun rememberBannerVisible(entry: State<NavBackStackEntry?>, policy: (String?) -> Boolean): Boolean {
    val visible by remember(entry, policy) { derivedStateOf { policy(entry.value?.destination?.route) } }
    return visible
}

/** A size in pixels (as onSizeChanged reports it) as a Dp state. */
@Composable
fun rememberPixelsAsDp(pixels: State<Int>): State<Dp> {
    val density = LocalDensity.current
    return remember(pixels, density) { derivedStateOf { with(density) { pixels.value.toDp() } } }
}
