package unnamed

/**
 * The words the word database starts with when it is first created. The dictionaries come from the
 * download, so the seed is an empty list sized for the seeding's batch.
 */
object WordSeed {
    fun prepare(): MutableList<Word> = ArrayList(150)
}
