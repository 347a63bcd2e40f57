package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The app's view of its purchases, over the billing data source: the stored "full_version*"
 * purchases, the stored licence key, and whether they make the user entitled.
 */
class PurchaseRepository(val billingDataSource: BillingDataSource, private val scope: CoroutineScope) {

    val purchaseRecords: StateFlow<List<PurchaseRecord>> get() = billingDataSource.purchaseRecords

    /** The stored licence key (table gld); null while none is stored. */
    val progress: StateFlow<CharacterDetailProgress?> get() = billingDataSource.purchases

    /** True while some stored purchase passes the licence check with the stored key. */
    val entitled: StateFlow<Boolean> by lazy {
        combine(progress, purchaseRecords) { key, records -> records.any { isEntitled(key, it) } }
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

    /** The billing data source (the 5-second purchase poll refreshes through it). */
    fun manager(): BillingDataSource = billingDataSource

    /** The store's product details of [sku], once the store has answered. */
    fun observeSku(sku: String): Flow<StoreProduct?> = billingDataSource.getProductDetails(sku).map { it?.let(::StoreProduct) }

    /** Starts the Play purchase sheet for [sku] (by default the full version). */
    fun launchPurchase(activity: Activity, sku: String = "full_version") {
        billingDataSource.launchBillingFlow(activity, sku)
    }

    companion object {
        /**
         * The licence check (map.md §5): the key's last digit is the check digit, the decoded
         * token holds exactly three of 'r'..'z', and the record's stamps lie within the window.
         */
        @JvmStatic
        fun isEntitled(progress: CharacterDetailProgress?, record: PurchaseRecord): Boolean {
            if (progress == null) return false
            if (progress.getKey() % 10 != HashKt.checkDigit(HashKt.seed())) return false
            val flags = TextShiftKt.encodeString(record.verificationData, progress.getKey())
            if (flags.count { it in 'r'..'z' } != 3) return false
            val last = record.startTime
            val first = record.endTime
            val now = android.os.SystemClock.elapsedRealtime() / 1000 / 60
            val age = now - ((first % 4294967296L shl 31) + (first shr 32 shl 2))
            val window = if (age > 10_080L) 20_160L else (Math.random() * 1440L).toLong() + 1440L
            val delta = now - ((last % 4294967296L shl 31) + (last shr 32 shl 2))
            return kotlin.math.abs(delta) <= window + 1
        }
    }
}
