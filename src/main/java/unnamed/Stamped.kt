package unnamed

/** A value together with the time it was produced or requested ([time], in ms; negative = initial). */
data class Stamped<out T>(val time: Long, val value: T)
