package net.lorbetix.write

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import coil.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConnectionState

/** Jobs 1.1 and 7.5: the process start under Robolectric, and the restore marker receiver. */
@RunWith(RobolectricTestRunner::class)
class ProcessStartTest {

    private val app: MyMultiDexApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun applicationStartsAdsBillingRepositoryAndImageLoader() {
        // The ads SDK reports its adapters after onCreate has returned.
        assertNull(app.initializationStatus.value)
        shadowOf(getMainLooper()).idle()
        assertNotNull(app.initializationStatus.value)

        // Billing is created on the local database; the store can't be reached here, so the
        // client stays disconnected and nothing is bought.
        assertTrue(app.billingClient.connectionState.value is ConnectionState.Disconnected)
        assertEquals(emptyList<Any>(), app.purchaseRepository.purchaseRecords.value)
        assertFalse(app.purchaseRepository.entitled.value)

        val loader: ImageLoader = app.newImageLoader()
        assertTrue(loader.components.decoderFactories.any { it is unnamed.CustomDecoder.Factory })
    }

    @Test
    fun receiverWritesThenDeletesTheRestoreMarker() {
        val marker = app.getFileStreamPath("rs")
        assertFalse(marker.exists())

        HerstReceiver().onReceive(app, Intent("net.lorbetix.write.HERST"))
        // the file is created before its byte is written: wait for the byte
        waitFor { marker.exists() && marker.length() > 0 }
        assertEquals(" ", marker.readText())

        HerstReceiver().onReceive(app, Intent("net.lorbetix.write.HERST"))
        waitFor { !marker.exists() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(10)
        }
    }
}
