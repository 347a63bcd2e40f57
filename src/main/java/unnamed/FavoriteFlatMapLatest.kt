/*
 * Casts the selection's sku to String, observes it through the billing client, and emits every
 * product info mapped from that stream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FavoriteFlatMapLatest(private val viewModel: TtsViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<ProductInfo?>, prefs: SkuSelection) {
        flowCollector.emitAll(SkuToAdvertiseFlow(viewModel.billingClient.observeSku(prefs.sku as String), viewModel))
    }
}
