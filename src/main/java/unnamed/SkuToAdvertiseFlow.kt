package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkuToAdvertiseFlow(
    private val upstream: Flow<SkuRecord?>,
    private val viewModel: TtsViewModel
) : Flow<Purchase?> {

    /**
     * Each collect subscribes to upstream anew and shares nothing between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Purchase?>) {
        upstream.collect(SkuToAdvertiseCollector(collector, viewModel))
    }
}
