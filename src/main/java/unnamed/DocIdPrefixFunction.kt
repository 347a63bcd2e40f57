/*
 * Maps an id to the query text docId:<id>, the same form RemoveTocByDocIdLambda builds inline.
 */
package unnamed

internal val DOC_ID_PREFIX_FUNC: (String) -> CharSequence = { id: String -> "docId:$id" }
