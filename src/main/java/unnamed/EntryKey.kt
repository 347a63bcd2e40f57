package unnamed

/** Identifies a dictionary entry: its dictionary key and its entry (word) id. */
data class EntryKey(val dict: Short, val entryId: String)
