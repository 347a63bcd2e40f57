package unnamed

import net.lorbetix.util.view.ColdStartRecyclerView

/** Keeps a cold-start list's record of the first visible positions (one per span) current. */
object ColdStartHelper {
    @JvmStatic
    fun updateFirstVisible(recyclerView: ColdStartRecyclerView, spanPositions: IntArray) {
        recyclerView.firstVisible = spanPositions.copyOf()
    }
}
