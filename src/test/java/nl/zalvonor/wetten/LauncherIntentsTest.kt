package nl.zalvonor.wetten

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.function.Supplier
import net.lorbetix.write.MyMultiDexApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BillingDataSource
import unnamed.InterstitialState

/**
 * Jobs 1.3 and 1.4: a back press or intent held for an interstitial completes when the ad closes (the ads
 * stand-in answers "no fill", so none is shown); the launch extra initiatePurchase=true starts the purchase
 * flow, which the store, unreachable here, leaves unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherIntentsTest {
    private var controller: ActivityController<WettenZoekerActivity>? = null

    private fun launch(intent: Intent? = null): WettenZoekerActivity =
        (if (intent == null) Robolectric.buildActivity(WettenZoekerActivity::class.java)
        else Robolectric.buildActivity(WettenZoekerActivity::class.java, intent)).also { controller = it }.setup().get()

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun aHeldBackAndIntentCompleteWhenTheInterstitialCloses() {
        val activity = launch()
        shadowOf(getMainLooper()).idle()
        // The interstitial asked for at start got no fill: nothing waits to be shown, nothing was started.
        assertTrue(activity.viewModel.interstitialAd.interstitialState.value is InterstitialState.Idle)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        val queued = Intent(Intent.ACTION_VIEW, Uri.parse("https://wetten.overheid.nl/BWBR0001854"))
        activity.backPressedOnce = true
        activity.pendingIntent = queued
        activity.onInterstitialClosed()
        shadowOf(getMainLooper()).idle()

        // The back press went through (the dossier list is the first page: the activity closes) and the intent started.
        assertTrue(activity.isFinishing)
        assertEquals(queued.data, shadowOf(activity).nextStartedActivity.data)
        assertNull(activity.pendingIntent)
        assertFalse(activity.backPressedOnce)
        // The next ad was asked for again, and again got no fill.
        assertTrue(activity.viewModel.interstitialAd.interstitialState.value is InterstitialState.Idle)

        // A second close completes nothing again.
        activity.onInterstitialDismissed()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Ads of the stand-in's fill (set here only): each show is listed; its callback closes it. */
    private class ShownAd(val shown: MutableList<ShownAd>) : InterstitialAd() {
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback(): FullScreenContentCallback? = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity) { shown.add(this) }
    }

    /**
     * The interstitial loaded at start is shown; a close, even while the activity is paused,
     * readies the next one for the next time the code shows one, not for now.
     */
    @Test
    fun aClosedInterstitialReadiesTheNextForLater() {
        val shown = ArrayList<ShownAd>()
        InterstitialAd.testFill = Supplier { ShownAd(shown) }
        try {
            val activity = launch()
            shadowOf(getMainLooper()).idle()
            assertEquals(1, shown.size)

            controller!!.pause()
            shown[0].fullScreenContentCallback!!.onAdDismissedFullScreenContent()
            controller!!.resume()
            shadowOf(getMainLooper()).idle()
            assertTrue(activity.viewModel.interstitialAd.interstitialState.value is InterstitialState.Loaded)
            assertEquals(1, shown.size)

            assertTrue(activity.viewModel.maybeShowInterstitial(activity, 1f))
            shown[1].fullScreenContentCallback!!.onAdDismissedFullScreenContent()
            shadowOf(getMainLooper()).idle()
            assertEquals(2, shown.size)
        } finally {
            InterstitialAd.testFill = null
        }
    }

    private val lastDetailsQuery = BillingDataSource::class.java.getDeclaredField("lastDetailsQuery").apply { isAccessible = true }

    /** The billing source with its product query marked as just done, so only a purchase flow queries again. */
    private fun billing(): BillingDataSource {
        val billing = ApplicationProvider.getApplicationContext<MyMultiDexApplication>().purchaseRepository.billingDataSource
        lastDetailsQuery.setLong(billing, SystemClock.elapsedRealtime())
        return billing
    }

    private fun waitForQuery(billing: BillingDataSource): Boolean {
        for (i in 0 until 300) {
            shadowOf(getMainLooper()).idle()
            if (lastDetailsQuery.getLong(billing) == -7200000L) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun initiatePurchaseStartsThePurchaseFlowAndNothingIsBought() {
        val billing = billing()
        val app = ApplicationProvider.getApplicationContext<MyMultiDexApplication>()
        val activity = launch(Intent(app, WettenZoekerActivity::class.java).putExtra("initiatePurchase", true))
        // The flow asks the store for the product first; the store can't be reached, so the query fails
        // (its time is reset) and no purchase sheet opens.
        assertTrue(waitForQuery(billing))
        assertFalse(billing.billingFlowInProcess.value)
        assertFalse(activity.viewModel.isPremium.value)
        assertTrue(app.purchaseRepository.purchaseRecords.value.isEmpty())
    }

    @Test
    fun initiatePurchaseOnARunningLauncherStartsItToo() {
        val billing = billing()
        val activity = launch()
        shadowOf(getMainLooper()).idle()
        assertNotEqualsReset(billing)
        controller!!.newIntent(Intent().putExtra("initiatePurchase", true))
        assertTrue(waitForQuery(billing))
        assertFalse(activity.viewModel.isPremium.value)
    }

    /** Without the extra no purchase flow ran. */
    private fun assertNotEqualsReset(billing: BillingDataSource) {
        assertTrue(lastDetailsQuery.getLong(billing) != -7200000L)
    }
}
