package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

/**
 * Opening a letter from the list (job 9.5): the detail screen with the same extras as
 * CharacterDetailLaunch (ARG_ITEM_IX with ARG_ITEM_ALPHABET or ARG_ITEM_LIST), or a new list
 * screen positioned at a letter.
 */
object LetterNavigation {
    const val DETAIL_ACTIVITY = "net.lorbetix.write.CharacterDetailActivity"

    private fun detailIntent(activity: Activity, noAnimation: Boolean): Intent {
        val intent = Intent().setClassName(activity, DETAIL_ACTIVITY)
        if (noAnimation) intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        return intent
    }

    /**
     * The letter's page among its alphabet's letters ([langId]); a letter the alphabet does not
     * list is handed over alone.
     */
    @JvmStatic
    fun openLetter(activity: Activity, letter: LetterSlot<out MediaItem>, langId: Short, noAnimation: Boolean) {
        val text = letter.value.getText()
        val index = CharacterResolver.letters(langId).indexOfFirst { it.glyph == text }
        val intent = detailIntent(activity, noAnimation)
        if (index >= 0) {
            intent.putExtra("ARG_ITEM_IX", index)
            intent.putExtra("ARG_ITEM_ALPHABET", langId)
        } else {
            intent.putExtra("ARG_ITEM_IX", 0)
            intent.putExtra("ARG_ITEM_LIST", arrayOf(letter.value as? Parcelable).filterNotNull().toTypedArray())
        }
        activity.startActivity(intent)
    }

    /** One letter ([content], at [index]) in the detail screen. */
    @JvmStatic
    fun openLetterDetail(activity: Activity, content: MediaItem, index: Short, noAnimation: Boolean) {
        val intent = detailIntent(activity, noAnimation)
        intent.putExtra("ARG_ITEM_IX", 0)
        intent.putExtra("ARG_ITEM_LIST", arrayOf(content as? Parcelable).filterNotNull().toTypedArray())
        activity.startActivity(intent)
    }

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
