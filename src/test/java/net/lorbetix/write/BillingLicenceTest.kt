package net.lorbetix.write

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CharacterDetailProgress
import unnamed.HashKt
import unnamed.InstallTag
import unnamed.PurchaseRecord
import unnamed.PurchaseRepository

/** Jobs 7.2 and 7.4: purchases reach the local billing database, and the licence check holds. */
@RunWith(RobolectricTestRunner::class)
class BillingLicenceTest {

    private val app: MyMultiDexApplication = ApplicationProvider.getApplicationContext()

    private fun purchase(token: String) = Purchase(
        """{"orderId":"GPA.1","packageName":"net.lorbetix.nederlandsewet","productId":"full_version",""" +
            """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"$token","acknowledged":true}""",
        "c2lnbmF0dXJl"
    )

    @Test
    fun reportedPurchaseIsNotTakenWithoutTheKeyAndAStoredOneFailsTheLicenceCheck() {
        val billing = app.billingClient
        val repository = app.purchaseRepository

        // A purchase the listener reports fails its signature check: there is no licence key.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase("tok-1")))
        Thread.sleep(500)
        assertEquals(emptyList<PurchaseRecord>(), repository.purchaseRecords.value)
        assertFalse(repository.entitled.value)

        // Stored the way BillingDataSource stores a verified "full_version" purchase.
        val record = PurchaseRecord(purchase("tok-2"), "tok-2", InstallTag.current(), InstallTag.current())
        runBlocking { billing.storePurch(record) }
        waitFor { repository.purchaseRecords.value.size == 1 }
        assertEquals("tok-2", repository.purchaseRecords.value.single().verificationData)

        // No key is stored, so the stored purchase does not entitle.
        assertFalse(PurchaseRepository.isEntitled(repository.progress.value, record))
        assertFalse(repository.entitled.value)
    }

    @Test
    fun licenceCheckNeedsTheCheckDigitThreeMarkersAndTheWindow() {
        val digit = HashKt.checkDigit(HashKt.seed())
        val key = 40 + digit
        val now = InstallTag.current()
        val record = PurchaseRecord(purchase("t"), "x", now, now)
        // No key at all.
        assertFalse(PurchaseRepository.isEntitled(null, record))
        // A key whose last digit is not the check digit.
        assertFalse(PurchaseRepository.isEntitled(CharacterDetailProgress(key + 1), record))
        // The right digit, but the decoded token does not hold three of 'r'..'z'.
        assertFalse(PurchaseRepository.isEntitled(CharacterDetailProgress(key), record))
    }

    @Test
    fun purchaseFlowStartsAndEndsUnpaid() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        app.purchaseRepository.launchPurchase(activity)
        Thread.sleep(300)
        // The store can't be reached: no product details arrive, no purchase sheet shows.
        assertFalse(app.billingClient.billingFlowInProcess.value)
        assertEquals(null, app.billingClient.getProductDetails("full_version").value)
        assertFalse(app.purchaseRepository.entitled.value)
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            Thread.sleep(10)
        }
    }
}
