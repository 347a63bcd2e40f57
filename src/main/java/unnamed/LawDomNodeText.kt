package unnamed

/**
 * The text of a node: the contents of its text nodes (type 1), its own and its descendants', in
 * document order and joined with single spaces; null when that text is blank.
 */
fun LawDomNode.nodeText(): String? {
    val parts = ArrayList<String>()
    fun collect(node: LawDomNode) {
        if (node.type == 1) {
            node.tagNameOrContent.trim().takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        }
        node.children?.forEach { collect(it) }
    }
    collect(this)
    return parts.joinToString(" ").takeIf { it.isNotBlank() }
}
