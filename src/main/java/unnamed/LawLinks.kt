package unnamed

/**
 * References in a law's text: an <intref> or <extref> names what it refers to in its "doc"
 * attribute, a jci reference of a law ("jci1.3:c:BWBR0001854&artikel=2") or a web address. The parser
 * links the reference's text to [url]; the doc page opens a law link in the app ([target]) and any other
 * link in the browser.
 */
object LawLinks {
    /** Where jci references are published (the activity's lawSiteBase). */
    const val LAW_SITE = "https://wetten.overheid.nl/"

    private val bwbIdPattern = Regex("c:(BWB[A-Z]\\d+)")
    private val articlePattern = Regex("[&?]artikel=([^&#]+)")

    /** The address [node] refers to when it is a reference with a usable "doc", else null. */
    @JvmStatic
    fun url(node: LawDomNode): String? {
        val tag = node.tagNameOrContent
        if (tag != "intref" && tag != "extref") return null
        val doc = node.attrs?.get("doc")?.trim().orEmpty()
        return when {
            doc.startsWith("jci") -> LAW_SITE + doc
            doc.startsWith("https://") || doc.startsWith("http://") -> doc
            else -> null
        }
    }

    /**
     * The law (BWB id) and element a jci link on [LAW_SITE] names, else null. An article named in the
     * link is the element "artikel-<nr>", as the law documents give their articles' ids.
     */
    @JvmStatic
    fun target(url: String): Pair<String, String?>? {
        if (!url.startsWith(LAW_SITE + "jci")) return null
        val ref = url.removePrefix(LAW_SITE)
        val bwbId = bwbIdPattern.find(ref)?.groupValues?.get(1) ?: return null
        val article = articlePattern.find(ref)?.groupValues?.get(1)
        return bwbId to article?.let { "artikel-$it" }
    }
}
