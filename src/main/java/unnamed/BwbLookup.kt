/*
 * Finds named nodes in a LawDomNode tree and picks an identifying text from them. extractWetgeving
 * looks for wetgeving from this node and for intitule and citeertitel only inside it, so both are
 * null when wetgeving is missing. resolveBwbId returns the wetgeving text, else the intitule text,
 * else the given bwbid.
 */
package unnamed

import kotlin.collections.ArrayList as GenericDocumentList
import kotlin.text.Regex as RegexPattern

fun LawDomNode.extractWetgeving(): WetgevingRefs {
    val wetgeving = findNode(this, "wetgeving")
    return WetgevingRefs(
        wetgeving,
        intitule = if (wetgeving != null) findNode(wetgeving, "intitule") else null,
        citeertitel = if (wetgeving != null) findNode(wetgeving, "citeertitel") else null
    )
}

fun WetgevingRefs.resolveBwbId(bwbid: String): String {
    val wetgeving = this.wetgeving?.nodeText()
    val intitule = this.intitule?.nodeText()
    return wetgeving ?: intitule ?: bwbid
}

val pathRegex = RegexPattern("/.*")

fun findNode(node: LawDomNode, name: String, maxM: Int = 0, maxN: Int = 3): LawDomNode? {
    if (node.tagNameOrContent == name && node.type != 1) {
        return node
    }
    if (node.children != null) {
        var m2 = maxM
        val q = GenericDocumentList<LawDomNode>(node.children!!.size)
        q.addAll(node.children!!)
        // breadth-first search, one tree level per pass, down to maxN levels
        while (q.isNotEmpty()) {
            // m2 counts depth. With maxM 0 and maxN 3, pass 1 scans the root's children and pass 3
            // scans great-grandchildren but queues nothing more, so at most three levels below the
            // root are searched. Nodes of type 1 never match, but their children are still queued.
            m2++
            val array = q.toTypedArray()
            q.clear()
            for (x in array) {
                if (x.type != 1 && x.tagNameOrContent == name) {
                    // the queue is no longer useful
                    q.clear()
                    return x
                } else {
                    val c = x.children
                    if (m2 < maxN && c != null) {
                        q.addAll(c)
                    }
                }
            }
        }
    }
    return null
}
