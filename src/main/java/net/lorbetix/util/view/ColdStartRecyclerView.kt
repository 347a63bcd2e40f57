package net.lorbetix.util.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The letter list: a touch while the list still flings stops the fling first
 * (ViewUtils.createTouchListener). [firstVisible] holds the first visible positions (one per
 * span) as the screen last saw them.
 */
class ColdStartRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    var firstVisible: IntArray = IntArray(0)

}
