package unnamed

/**
 * Do-nothing callback. It is a single object, so the same instance is passed on every
 * recomposition.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}

    /** The instance under the name Java callers read (NoOpAction.NO_OP, as in NoOpAction.2.java). */
    @JvmField
    val NO_OP: NoOpAction = this
}
