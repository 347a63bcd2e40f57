/*
 * Composes BottomBanner into a bare activity with a fake owner whose flows are set up front, then
 * searches the window's view tree for AdView instances. A loaded state must give exactly one
 * banner of the given size, and the owner's adSize must then be filled in. A hidden state must
 * give no AdView at all.
 */
package net.lorbetix.write.ad

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.Looper.getMainLooper
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BannerAdOwner
import unnamed.BannerAdState
import unnamed.BottomBanner

/** Job 8.1: the bottom banner shows for a user who is not entitled, and not for one who is. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BottomBannerTest {

    /**
     * Both flows are mutable, so the composable can write into adSize, which starts null and is
     * checked after composition.
     */
    private class Owner(state: BannerAdState) : BannerAdOwner {
        override val bannerAdState = MutableStateFlow(state)
        override val adSize = MutableStateFlow<AdSize?>(null)
    }

    private fun show(owner: Owner): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BottomBanner(true, owner) }
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /**
     * Recurses into every ViewGroup, so an AdView nested at any depth under the decor view is
     * found.
     */
    private fun adViews(view: View): List<AdView> = when (view) {
        is AdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun bannerShowsForANonEntitledUser() {
        val owner = Owner(BannerAdState.Loaded(AdSize.BANNER, false))
        val activity = show(owner)
        // single() fails the test when there are zero banners or more than one.
        val ad = adViews(activity.window.decorView).single()
        assertEquals(AdSize.BANNER, ad.adSize)
        assertEquals("Advert", (ad.getChildAt(0) as TextView).text.toString())
        // The slot's measured width gave the owner an adaptive banner size.
        assertTrue(owner.adSize.value != null)
    }

    @Test
    fun noBannerForAnEntitledUser() {
        val activity = show(Owner(BannerAdState.Hidden))
        assertEquals(emptyList<AdView>(), adViews(activity.window.decorView))
    }
}
