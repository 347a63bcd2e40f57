package unnamed

/** The dossier list as DossierList.kt reads it: the view model's dossier list state (tocsState). */
typealias LawDossiers = DossierListState
