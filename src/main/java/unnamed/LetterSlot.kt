package unnamed

/** A value that belongs to one alphabet (a feature name of an output alphabet, a letter of a set). */
data class LetterSlot<T>(val alphabet: Short, val value: T) {
    /** The alphabet, as the letter list (LetterListAdapter) reads it. */
    fun key(): Short = alphabet

    /** The value, as the letter list reads it. */
    fun item(): T = value
}
