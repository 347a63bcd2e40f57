package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

/**
 * Opening a letter from the list: the detail screen with the same extras as
 * CharacterDetailLaunch (ARG_ITEM_IX with ARG_ITEM_ALPHABET or ARG_ITEM_LIST), or a new list
 * screen positioned at a letter.
 */
object LetterNavigation {
    /**
     * The letter's page among its alphabet's letters ([langId]); a letter the alphabet does not
     * list is handed over alone (CharacterDetailLaunch's openLetter, of the letter in [langId]).
     */
    @JvmStatic
    fun openLetter(activity: Activity, letter: LetterSlot<out MediaItem>, langId: Short, noAnimation: Boolean) =
        unnamed.openLetter(activity, LetterSlot(langId, letter.value), langId, noAnimation)

    /** One letter ([content]) in the detail screen (CharacterDetailLaunch's; with a list, [index] as its alphabet is not sent). */
    @JvmStatic
    fun openLetterDetail(activity: Activity, content: MediaItem, index: Short, noAnimation: Boolean) =
        activity.startDetailForParcelables(0, arrayOf(content as? Parcelable).filterNotNull().toTypedArray(), index, noAnimation)

    /** A new list screen of [letters] (or of language [languageId]) positioned at [itemIndex]. */
    @JvmStatic
    fun openLetterList(activity: Activity, itemIndex: Int, letters: Array<out LetterSlot<out MediaItem>>?, languageId: Short) {
        val intent = Intent(activity, CharacterListActivity::class.java)
        intent.putExtra(CharacterListUi.EXTRA_LANGUAGE_ID, languageId)
        intent.putExtra("EXTRA_ITEM_IX", itemIndex)
        if (letters != null) {
            intent.putExtra("EXTRA_ITEMS", letters.mapNotNull { it.value as? Parcelable }.toTypedArray())
        }
        activity.startActivity(intent)
    }
}
