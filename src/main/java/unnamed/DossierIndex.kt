package unnamed

import nl.zalvonor.wetten.model.LawDossier

/**
 * The dossiers in list order, indexed by id. A search result's dossier picker lists [dossiers];
 * opening a law found by BWB id looks its dossier up in [byId].
 */
class DossierIndex(val dossiers: List<LawDossier>) {
    val byId: Map<String, LawDossier> = dossiers.associateBy { it.id }
}
