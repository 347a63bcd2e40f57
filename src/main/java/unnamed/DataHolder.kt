package unnamed

/** What DataFlow maps: a holder of one data value. */
interface DataHolder {
    fun data(): DataValue<Any>
}

/** A data value of DataFlow. */
interface DataValue<out T>
