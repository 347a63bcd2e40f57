package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.zalvonor.wetten.model.LawDossier

/**
 * Each collect subscribes to upstream anew and maps every dossier list to one DossierRequest, in
 * order.
 */
class TocListFlow(private val upstream: Flow<List<LawDossier>>) : Flow<DossierRequest> {
    class MappingCollector(private val downstream: FlowCollector<DossierRequest>) : FlowCollector<List<LawDossier>> {
        override suspend fun emit(value: List<LawDossier>) {
            downstream.emit(LawDossierUtils.toDossierRequest(value));
        }
    }

    override suspend fun collect(collector: FlowCollector<DossierRequest>) {
        upstream.collect(TocListFlow.MappingCollector(collector));
    }
}
