/*
 * Creates the per-product flows and stores them in maps the caller owns, replacing any flow
 * already stored under the same product id. State flows start as Unpurchased. Details flows start
 * as null, and each one launches a collector in the given scope that lasts as long as that scope.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Fills BillingDataSource's per-product maps: a state flow per product, and a details flow per
 * product that reports (true/false) whenever it gains its first or loses its last subscriber.
 */
object SkuFlowMaps {
    fun addSkuStates(map: MutableMap<String, MutableStateFlow<SkuState?>>, skus: List<String>) {
        for (sku in skus) addSkuState(map, sku)
    }

    fun addSkuState(map: MutableMap<String, MutableStateFlow<SkuState?>>, sku: String): MutableStateFlow<SkuState?> {
        val flow = MutableStateFlow<SkuState?>(SkuState.Unpurchased)
        map[sku] = flow
        return flow
    }

    fun addProductDetails(
        map: MutableMap<String, MutableStateFlow<ProductDetails?>>,
        scope: CoroutineScope,
        skus: List<String>,
        onSubscribed: suspend (Boolean) -> Unit
    ) {
        for (sku in skus) addProductDetail(map, scope, sku, onSubscribed)
    }

    fun addProductDetail(
        map: MutableMap<String, MutableStateFlow<ProductDetails?>>,
        scope: CoroutineScope,
        sku: String,
        onSubscribed: suspend (Boolean) -> Unit
    ): MutableStateFlow<ProductDetails?> {
        val flow = MutableStateFlow<ProductDetails?>(null)
        // The collector first sees the count as it is when it starts, normally 0, so
        // onSubscribed(false) usually runs once at the start. Counts going 0→1→2→0 then give true
        // and then false, because distinctUntilChanged drops the repeated true.
        flow.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { onSubscribed(it) }
            .launchIn(scope)
        map[sku] = flow
        return flow
    }
}
