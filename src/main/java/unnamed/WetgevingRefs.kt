package unnamed

/**
 * The nodes of a law document that name it: the "wetgeving" element and, inside it, its
 * "intitule" and "citeertitel" (see extractWetgeving); each is null when absent.
 */
data class WetgevingRefs(
    val wetgeving: LawDomNode?,
    val intitule: LawDomNode?,
    val citeertitel: LawDomNode?,
)
