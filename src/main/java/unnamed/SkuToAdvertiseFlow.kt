/*
 * A flow of product info: collecting it collects the store product flow through a
 * SkuToAdvertiseCollector, one output per input.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkuToAdvertiseFlow(
    private val upstream: Flow<StoreProduct?>,
    private val viewModel: TtsViewModel
) : Flow<ProductInfo?> {

    override suspend fun collect(collector: FlowCollector<ProductInfo?>) {
        upstream.collect(SkuToAdvertiseCollector(collector, viewModel))
    }
}
