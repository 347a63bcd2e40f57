package unnamed

/** What the evolution chart reports: taps on its nodes (shown in views of type [T]) and its selection. */
interface ItemClickListener<T> {
    /** Whether the full version is unlocked (a locked selection gets the lock background). */
    fun isUnlocked(): Boolean

    fun onSelectionCleared()

    /** A tap on a node that is neither selected nor pending. */
    fun onItemClick(node: HistoryNode, view: T)

    /** A tap on the selected node that can expand. */
    fun onExpand(node: HistoryNode)
}
