package unnamed

/**
 * The value that LawEntryLookup finds for a law's ID in its map.
 */
interface LawEntry
