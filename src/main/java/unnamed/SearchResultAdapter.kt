package unnamed

import android.content.Context
import android.speech.tts.UtteranceProgressListener
import net.lorbetix.write.TtsBaseActivity

/**
 * The search results above the letter list: the letters matching the query, shown and
 * played like the letters themselves. Empty until the screen hands it entries.
 */
class SearchResultAdapter(
    initial: List<ListEntry>?,
    source: ItemList<out CharacterType>,
    activity: TtsBaseActivity,
    speech: SpeechDelegate,
    listener: UtteranceProgressListener,
    player: PlayListener2,
    actions: DetailActionListener,
    clicks: LetterClickListener,
    query: String?,
    twoPane: Boolean,
) : LetterAdapter(
    if (initial != null) AlphabetItemList(initial.map { it.letter }) else source,
    null, activity, speech, listener, player, actions, clicks, query, twoPane,
), SecondaryAdapter {

    override fun setEntries(context: Context, entries: List<ListEntry>) {
        update(context, AlphabetItemList(entries.map { it.letter }), null)
    }
}
