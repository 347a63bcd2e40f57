package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SkuToAdvertiseCollector(
    private val downstream: FlowCollector<Purchase?>,
    private val viewModel: TtsViewModel
) : FlowCollector<SkuRecord?> {

    override suspend fun emit(skuRecord: SkuRecord?) {
        // A null record is passed on as null and never reaches toPurchase.
        if (skuRecord != null) {
            val purchaseForAd = viewModel.toPurchase(skuRecord)
            return downstream.emit(purchaseForAd)
        }
        return downstream.emit(null)
    }
}
