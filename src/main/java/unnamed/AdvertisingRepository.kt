/*
 * Keeps process-wide ad state and decides when to request or show an ad.
 * notifyAdsShouldStartLoadingSoon sets the loading flag on the main thread, after an optional
 * delay, and then runs checkEligibility. checkEligibility tests the purchase records against the
 * entitlement flow and calls loadAd only when no purchase qualifies. showIfReady reads adState and
 * shows a Ready ad on the given activity. The loading flow, the notifying flag and adState are
 * shared by these calls, and getOrCreate hands the same instance to every caller.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import kotlin.math.abs

class AdvertisingRepository private constructor(
    val admobStatus: StateFlow<InitializationStatus>,
    private val prems: StateFlow<List<PurchaseRecord>>,
    private val bds: BillingDataSource,
    private val uid: StateFlow<CharacterDetailProgress?>,
) {
    /**
     * Stops overlapping notifications while a delayed one is pending; every path below clears it
     * so that a later call can start again.
     */
    private var notifying = false

    val loading = MutableStateFlow(false)

    val adState: AdState = AdState()

    /**
     * A purchase qualifies only if an entitlement is present, the code's last digit equals the
     * check digit, exactly three characters of the encoded verification data fall in 'r'..'z', and
     * the unpacked start time lies inside the allowed window around now.
     */
    private fun checkEligibility() {
        val purchases = prems.value
        val entitlement = uid.value
        val eligible = purchases
            .any { purchase ->
                entitlement != null &&
                        entitlement.code % 10 == HashKt.checkDigit(HashKt.seed()) &&
                        TextShiftKt.encodeString(purchase.verificationData, entitlement.code).count { it in 'r'..'z' } == 3 &&
                        run {
                            val lastCheckTime = purchase.startTime
                            val purchaseTime = purchase.endTime
                            val nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60

                            // Stored times are packed; unpack them to minutes before comparing
                            val maxTimeDiffMinutes =
                                if (nowMinutes - ((purchaseTime % 4294967296L shl 31) + (purchaseTime shr 32 shl 2)) > 7 * 24 * 60)
                                    2 * 7 * 24 * 60L
                                else
                                    24 * 60 + (Math.random() * (24 * 60)).toLong()
                            // The start time may sit on either side of now, and one extra minute
                            // of slack is allowed.
                            abs(nowMinutes - ((lastCheckTime % 4294967296L shl 31) + (lastCheckTime shr 32 shl 2))) <= maxTimeDiffMinutes + 1
                        }
            }
        if (!eligible) {
            loadAd()
        }
    }

    fun isEligible(uptimeMillis: Long = -1): Boolean {
        return false
    }

    suspend fun notifyAdsShouldStartLoadingSoon(delay: Long) {
        // While loading is already on, eligibility is checked again at once, with no delay and no
        // guard.
        if (loading.value) {
            checkEligibility()
        } else if (!notifying) {
            notifying = true
            if (delay <= 0) {
                withContext(Dispatchers.Main) {
                    loading.value = true
                    checkEligibility()
                    notifying = false
                }
            } else {
                try {
                    kotlinx.coroutines.delay(delay)
                } catch (e: CancellationException) {
                    notifying = false
                    throw e
                }
                withContext(Dispatchers.Main) {
                    // If the coroutine was cancelled while switching to Main, loading stays
                    // unchanged, but the flag is still cleared.
                    if (isActive) {
                        loading.value = true
                        checkEligibility()
                    }
                    notifying = false
                }
            }
        }
    }

    fun reset() {
        adState.reset()
    }

    /**
     * Stale means there is no Ready ad and the status is either not Timed or its timestamp is more
     * than 50000 ms of uptime old.
     */
    private fun isStale(readyState: AdStatus.Ready?, adStatus: AdStatus) =
        readyState == null &&
                (adStatus !is AdStatus.Timed || adStatus.timestamp() < SystemClock.uptimeMillis() - 50000)

    fun showIfReady(activity: Activity): Boolean {
        return when (val it = adState.status().value) {
            is AdStatus.Ready -> {
                it.ad().show(activity)
                true
            }
            is AdStatus.Timed -> {
                val now = SystemClock.uptimeMillis()
                // A Timed status counts as expired after 65000 ms; timestamp 10000 with now 80000
                // gives 75000 < 80000, so it proceeds.
                if (it.timestamp() + 65000 < now) {
                    isEligible(now)
                } else false
            }
            is AdStatus.Loading -> false
            AdStatus.Idle -> {
                isEligible(SystemClock.uptimeMillis())
            }
        }
    }

    private fun loadAd() {
        val adStatus = adState.status().value
        if (isStale(adStatus as? AdStatus.Ready, adStatus)) {
            isEligible()
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: AdvertisingRepository? = null
        /**
         * Helper function to get the repository
         */
        fun getOrCreate(
            okHttp: OkHttpClient,
            admobStatus: StateFlow<InitializationStatus>,
            purchs: StateFlow<List<PurchaseRecord>>,
            bds: BillingDataSource,
            uid: StateFlow<CharacterDetailProgress?> = bds.purchases
        ): AdvertisingRepository {
            // Double-checked locking: later calls return the first instance and do not use their
            // own arguments.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AdvertisingRepository(
                    admobStatus, purchs, bds, uid
                ).also {
                    INSTANCE = it
                }
            }
        }
    }
}
