package unnamed

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOf()

/** Copies the elements of [collection] into a new array sized to fit them. */
fun toArrayEfficient(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  // Empty input returns the one shared zero-length array, not a new one.
  if (size == 0) return EMPTY_ARRAY
  val iter = collection.iterator()
  if (!iter.hasNext()) return EMPTY_ARRAY
  var result = arrayOfNulls<Any>(size)
  var i = 0
  while (true) {
    result[i++] = iter.next()
    if (i >= result.size) {
      if (!iter.hasNext()) return result
      // Grow by about half when the collection yields more than it reported.
      var newSize = (i * 3 + 1) ushr 1
      // If 3i+1 wraps past 32 bits, newSize falls to i or below. For example, i = 1,500,000,000
      // gives 102,516,352. In that case the size is capped at Int.MAX_VALUE - 2.
      if (newSize <= i) {
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newSize)
    } else if (!iter.hasNext()) {
      return result.copyOf(i)
    }
  }
}

/**
 * @param array the array to fill; if it's too small to fit all the
 * elements, a new array of the same component type is allocated
 */
fun toArrayInto(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
  val target = array!!
  val size = collection.size
  if (size == 0) {
    // A null at index 0 tells the caller the collection held nothing.
    if (target.isNotEmpty()) target[0] = null
    return target
  }
  val iter = collection.iterator()
  if (!iter.hasNext()) {
    if (target.isNotEmpty()) target[0] = null
    return target
  }
  @Suppress("UNCHECKED_CAST")
  var result: Array<Any?> = if (size <= target.size) target
      else java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
  var i = 0
  while (true) {
    result[i++] = iter.next()
    if (i >= result.size) {
      if (!iter.hasNext()) return result
      // Grow by about half when the collection yields more than it reported.
      var newSize = (i * 3 + 1) ushr 1
      if (newSize <= i) {
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newSize)
    } else if (!iter.hasNext()) {
      // The caller's array keeps its length. Slots past the null keep their old values.
      if (result === target) {
        // Mark the end of the elements in the caller's array.
        target[i] = null
        return target
      }
      return result.copyOf(i)
    }
  }
}
