/*
 * A size-change callback that passes the IntSize through gq1.j and then gq1.f, and stores the
 * resulting Int in the page index state.
 */
package nl.zalvonor.wetten

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import unnamed.gq1

class ScrollIndexSetter(private val pageIndex: MutableState<Int>) : Function1<IntSize, Unit> {
    override fun invoke(p1: IntSize) {
        setPageIndex(gq1.j(p1))
    }

    fun setPageIndex(l: Long) {
        val index = gq1.f(l)
        pageIndex.value = index
    }
}
