/*
 * Maps each store product to product info with the view model's toProductInfo. A null product
 * emits null, so every upstream emission still reaches downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SkuToAdvertiseCollector(
    private val downstream: FlowCollector<ProductInfo?>,
    private val viewModel: TtsViewModel
) : FlowCollector<StoreProduct?> {

    override suspend fun emit(skuRecord: StoreProduct?) {
        if (skuRecord != null) {
            val purchaseForAd = viewModel.toProductInfo(skuRecord)
            return downstream.emit(purchaseForAd)
        }
        return downstream.emit(null)
    }
}
