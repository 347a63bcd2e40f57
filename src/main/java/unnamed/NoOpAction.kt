package unnamed

/**
 * Do-nothing callback. It is a single object, so the same instance is passed on every
 * recomposition.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
