package unnamed

/** What SourceFlow emits for each settings state: its [source] (input) alphabet and a second value, left null there. */
data class SourceData(val source: Short, val extra: Any?)
