/*
 * Shows one item's details in a RecyclerView hosted by CharacterDetailActivity. onCreate reads the
 * item and an optional list from the arguments. onCreateView inflates the layout and stores the
 * list view in the inherited recyclerView. onActivityCreated then shares the activity's recycled
 * view pool and passes everything to setupAdapter. That order matters: onActivityCreated
 * dereferences recyclerView with !!, so it must run after onCreateView has set it. Any host other
 * than CharacterDetailActivity makes the activity casts throw.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.CharacterDetailActivity

class CharacterDetailFragment : AbstractCharacterDetailFragment() {

    private var detailItem: MessageRow? = null
    private var characterList : MediaItem? = null

    /** The speech-data check of the hosting detail screen. */
    override val uriLauncher get() = (activity as CharacterDetailActivity).speechCheckLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            detailItem = it.getParcelable("ITEM")
            // When the arguments carry no list, this stays null and onActivityCreated falls back
            // to item?.fromItem().
            characterList =
                Preferences.fromBundle(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_view_symbol, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = (inflater.inflate(R.layout.fragment_character_details, container, false)
                as ViewGroup).apply {
            val recyclerView = (findViewById<RecyclerView>(R.id.rv_character_details)).also { recyclerView = it }
            val fragment = this@CharacterDetailFragment
            // This runs on every layout pass, so the adapter receives the current list height
            // whenever it changes. Before setupAdapter has run, adapter is null and the call is
            // skipped.
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                val height = recyclerView.height
                fragment.adapter?.setSelectedIndex(height)
            }
            recyclerView.addOnScrollListener(ScrollListener())
        }
        return rootView
    }

    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Over-scroll is allowed only while the list view sits below its parent's top edge (y
            // > 0).
            recyclerView.overScrollMode = if (recyclerView.y > 0) {
                View.OVER_SCROLL_ALWAYS
            } else {
                View.OVER_SCROLL_NEVER
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val view = recyclerView!!
        val activity = activity as CharacterDetailActivity

        view.setRecycledViewPool(activity.recycledViewPool)

        val item = detailItem

        setupAdapter(item, characterList ?: item?.fromItem(), false, view, activity.recycledViewPool, activity, activity, activity, activity, activity, this, utteranceListener, activity, activity, activity)
    }
}
