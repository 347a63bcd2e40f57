package unnamed

/** A deferred action the law screen runs later (ActivityQueryAction runs a captured query). */
fun interface Action {
    fun perform()
}
