/*
 * Converts each list of AppSearch documents from upstream into one DossierRequest through
 * LawDossierUtils, passing emissions on in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.appsearch.app.GenericDocument

class TocListFlow(private val upstream: Flow<List<GenericDocument>>) : Flow<DossierRequest> {
    class MappingCollector(private val downstream: FlowCollector<DossierRequest>) : FlowCollector<List<GenericDocument>> {
        override suspend fun emit(value: List<GenericDocument>) {
            // Every upstream list, including an empty one, yields exactly one request.
            downstream.emit(LawDossierUtils.toDossierRequest(value));
        }
    }

    override suspend fun collect(collector: FlowCollector<DossierRequest>) {
        upstream.collect(TocListFlow.MappingCollector(collector));
    }
}
