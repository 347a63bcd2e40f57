/*
 * Holds either a segment or the na0.a() sentinel meaning closed; reading segment when closed
 * throws.
 */
package unnamed

@JvmInline
value class SegmentOrClosed<S : qv3<S>>(private val value: Any?) {
    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() = if (value === na0.a()) error("Does not contain segment") else value as S

    val isClosed: Boolean
        get() = value === na0.a()
}
