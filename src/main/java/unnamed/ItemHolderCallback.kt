package unnamed

import android.content.Context

/** The letter adapter as its screen drives it: new letters for a language, memory trimming. */
interface ItemHolderCallback {
    fun update(context: Context, source: ItemList<out CharacterType>, letters: Array<out LetterSlot<out MediaItem>>?)

    fun trimMemory(level: Int)
}
