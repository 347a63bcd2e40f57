package unnamed

import com.android.billingclient.api.Purchase

/** What the billing client last reported for one product. */
sealed class SkuState {
    object Unpurchased : SkuState()

    object Pending : SkuState()

    object PurchasedUnacknowledged : SkuState()

    data class PurchasedAndAcknowledged(val purchase: Purchase, val data: String) : SkuState()
}
