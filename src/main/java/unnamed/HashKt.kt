package unnamed

/**
 * The licence check's helpers, written once (map.md §5): the check digit the stored key must end
 * in, and the source it is computed from. The copies of the check pair them with
 * TextShiftKt.encodeString as the decoder.
 */
object HashKt {
    /** The package the licence is issued for. */
    private const val LICENSED_PACKAGE = "net.lorbetix.nederlandsewet"

    /** The source of the check digit: the licensed package name. */
    @JvmStatic
    fun seed(): String = LICENSED_PACKAGE

    /** The check digit of [source]: the sum of its characters, modulo 10. */
    @JvmStatic
    fun checkDigit(source: String): Int {
        var sum = 0
        for (c in source) sum += c.code
        return sum % 10
    }
}
