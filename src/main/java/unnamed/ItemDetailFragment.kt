package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat

/**
 * A letter's detail beside the list (the two-pane list screen's fragment_wrapper,
 * showDetailFragment): the row handed in as ARG_ITEM, its glyph over its title.
 */
class ItemDetailFragment : androidx.fragment.app.Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val row = arguments?.let { BundleCompat.getParcelable(it, "ARG_ITEM", TranslationItem::class.java) }
        val view = TextView(inflater.context)
        view.textSize = 28f
        view.text = row?.let { "${it.unicode}\n${it.title}" }.orEmpty()
        return view
    }
}
