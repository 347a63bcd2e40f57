package unnamed

/** A value that IntMapFlow reads as a plain Int. */
interface Bounded {
    val intValue: Int
}
