package unnamed

/**
 * Holds the parts of the Play licence public key (base64, X.509). The key is not part of this
 * source tree and none is made here, so no part is known and getKey returns "": no purchase
 * signature verifies.
 */
class KeyProvider private constructor(private val parts: List<String>) {
    /** Joins the key parts from index [from] (inclusive) to [to] (exclusive) that are known. */
    fun getKey(from: Int, to: Int): String =
        parts.filterIndexed { index, _ -> index >= from && index < to }.joinToString("")

    companion object {
        private val instance = KeyProvider(emptyList())

        @JvmStatic
        fun getInstance(): KeyProvider = instance
    }
}
