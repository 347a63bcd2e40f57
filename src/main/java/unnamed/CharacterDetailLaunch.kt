/*
 * Starts the character detail screen, either as an activity or as a fragment in a side pane. The
 * launch helpers build their intents with buildIntent or buildListIntent. Both put the start
 * position under ARG_ITEM_IX and add what the screen should page through: an explicit item list,
 * the alphabet to load, or parallel unicode and alphabet arrays. withNoAnimation then sets the
 * no-animation flag when asked. The openLetter variants first search the alphabet's full list for
 * the letter so the screen can page through the whole alphabet, and fall back to a one-item list
 * when it is absent. showDetailFragment instead swaps an item fragment into fragment_wrapper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.CharacterDetailActivity
import androidx.fragment.app.FragmentActivity as Activity2
import unnamed.LetterSlot as IndexedItem2

/**
 * Assigns flags rather than OR-ing them, so FLAG_ACTIVITY_NO_ANIMATION replaces any flag already
 * on the intent; with noAnimation false the intent comes back unchanged, and returning this lets
 * it chain after apply.
 */
fun Intent.withNoAnimation(noAnimation: Boolean): Intent {
    if (noAnimation) {
        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
    return this
}

/**
 * The list and the alphabet exclude each other: a non-null parcelables array goes under
 * ARG_ITEM_LIST and alphabet is dropped, and only a null array causes ARG_ITEM_ALPHABET to be
 * stored, so the receiver must look for the list first.
 */
fun Context.buildIntent(
        index: Int,
        parcelables: Array<Parcelable>?,
        noAnimation: Boolean,
        alphabet: Short
): Intent = newDetailIntent(this).apply {
    putExtra("ARG_ITEM_IX", index)
    if (parcelables != null) {
        putExtra("ARG_ITEM_LIST", parcelables)
    } else {
        putExtra("ARG_ITEM_ALPHABET", alphabet)
    }
}.withNoAnimation(noAnimation)

/**
 * unicodes and alphabets are read as parallel arrays, with unicodes[i] belonging to alphabets[i],
 * so they should have equal length; index picks the starting entry.
 */
fun Context.buildListIntent(
        index: Int,
        alphabets: ShortArray,
        unicodes: Array<String>,
        noAnimation: Boolean
): Intent = newDetailIntent(this).apply {
    putExtra("ARG_ITEM_IX", index)
    putExtra("ARG_ITEM_LIST_UNICODES", unicodes)
    putExtra("ARG_ITEM_LIST_ALPHABETS", alphabets)
}.withNoAnimation(noAnimation)

fun newDetailIntent(context: Context): Intent {
    return Intent(context, CharacterDetailActivity::class.java)
}

/**
 * The item is converted to a TranslationItem so it can travel in the fragment's Bundle under
 * "ITEM".
 */
fun newInstanceWithChar(item: ItemHolder<*>): CharacterDetailFragment {
    val fragment = CharacterDetailFragment()
    val arguments = Bundle()
    arguments.putParcelable("ITEM", toParcelableItem(item.getSimpleItem()))
    fragment.arguments = arguments
    return fragment
}

fun startDetailActivity(fromActivity: Activity, index: Int, unicodes: Array<String>,
                        alphabets: ShortArray, noAnimation: Boolean) {
    fromActivity.startDetailForUnicodes(index, unicodes, alphabets, noAnimation)
}

fun Context.startDetailForIndex(index: Int, alphabet: Short, noAnimation: Boolean) {
    startActivity(buildIntent(index, null, noAnimation, alphabet))
}

fun Context.startDetailForLetters(index: Int, letters: Array<IndexedItem2<out MediaItem>>?,
                                  alphabet: Short, noAnimation: Boolean = false) {
    // Each slot's value is rebound to that slot's own alphabet, so one list may mix letters of
    // several alphabets; a null letters array stays null through both steps, which makes
    // buildIntent send the alphabet instead.
    val items = letters?.map { it.value.withAlphabet(it.alphabet) }?.asSequence()?.toList()?.toTypedArray()
    val parcelables = items?.map<MessageRow, Parcelable> { toParcelableItem(it) }?.asSequence()?.toList()?.toTypedArray()
    startActivity(buildIntent(index, parcelables, noAnimation, alphabet))
}

/** The detail screen over [letters] at [index]; without a list, over the whole alphabet of [letter]. */
fun Context.launchEntries(index: Int, letters: Array<IndexedItem2<out MediaItem>>?, letter: MediaItem,
                          noAnimation: Boolean = false) {
    // A letter that is not a SimpleLetter passes -1 as the alphabet.
    startDetailForLetters(index, letters, (letter as? SimpleLetter)?.languageId ?: -1, noAnimation)
}

fun Context.startDetailForParcelables(index: Int, parcelables: Array<Parcelable>?,
                                      alphabet: Short, noAnimation: Boolean) {
    startActivity(buildIntent(index, parcelables, noAnimation, alphabet))
}

fun Context.startDetailForUnicodes(index: Int, unicodes: Array<String>,
                                   alphabets: ShortArray, noAnimation: Boolean = false) {
    startActivity(buildListIntent(index, alphabets, unicodes, noAnimation))
}

fun openLetter(fromActivity: Activity, letter: IndexedItem2<out MediaItem>, mode: Short,
               noAnimation: Boolean) {
    val alphabet = letter.alphabet
    val text = letter.value.text
    val items = CharacterFactory.Preferences.listItems(alphabet, mode, false)
    // Keeps the position of the first item whose character is a PageInfo with the same text; e.g.
    // texts [a, b, b] searched for b map to [null, 1, 2], so index is 1. Items that are not
    // ItemHolder or PageInfo never match, and no match gives -1.
    val index = items?.mapIndexed { ix, item ->
        ((item as? ItemHolder<*>)?.getCharacter() as? PageInfo)?.text?.takeIf { it == text }?.let { ix }
    }?.filterNotNull()?.firstOrNull() ?: -1
    // startDetailForIndex returns Unit, which is non-null, so the elvis branch runs only when the
    // list is null or has no match; the screen then opens at position 0 of a list holding just
    // this letter.
    return items?.takeIf { index >= 0 }?.let {
        fromActivity.startDetailForIndex(index, alphabet, noAnimation)
    } ?: fromActivity.startDetailForLetters(0, arrayOf(letter), alphabet, noAnimation)
}

/**
 * Same lookup as openLetter, but the row's code serves as the alphabet and its unicode as the text
 * to match; the fallback sends the converted row as a one-item parcelable list.
 */
fun openLetterItem(fromActivity: Activity, letter: MessageRow, mode: Short, noAnimation: Boolean) {
    val alphabet = letter.code
    val text = letter.unicode
    val items = CharacterFactory.Preferences.listItems(alphabet, mode, false)
    val index = items?.mapIndexed { ix, item ->
        ((item as? ItemHolder<*>)?.getCharacter() as? PageInfo)?.text?.takeIf { it == text }?.let { ix }
    }?.filterNotNull()?.firstOrNull() ?: -1
    return items?.takeIf { index >= 0 }?.let {
        fromActivity.startDetailForIndex(index, alphabet, noAnimation)
    } ?: fromActivity.startDetailForParcelables(0, arrayOf(toParcelableItem(letter)) as Array<Parcelable>, alphabet, noAnimation)
}

/**
 * A row that is already a TranslationItem is returned as is; any other row is converted with
 * TranslationItem.from.
 */
fun toParcelableItem(it: MessageRow): TranslationItem {
    if (it is TranslationItem) return it
    return TranslationItem.from(it)
}

/** [letter] of [alphabet] in the detail pane beside the list (fragment_wrapper). */
fun Activity2.launchDetail(alphabet: Short, letter: MediaItem, addToBackStack: Boolean) {
    showDetailFragment(letter, alphabet, addToBackStack)
}

/**
 * The item is rebound to mode as its alphabet before it is stored under ARG_ITEM. The transaction
 * is recorded on the back stack only when requested and allowed, so only then does Back bring the
 * previous pane content back.
 */
fun Activity2.showDetailFragment(c: MediaItem, mode: Short, addToBackStack: Boolean) {
    val fragment = ItemDetailFragment()
    val arguments = Bundle()
    arguments.putParcelable(
            "ARG_ITEM", toParcelableItem(c.withAlphabet(mode))
    )
    fragment.arguments = arguments
    val m1 = supportFragmentManager.beginTransaction().replace(R.id.fragment_wrapper, fragment)
    if (addToBackStack && m1.isAddToBackStackAllowed) {
        m1.addToBackStack(null)
    }
    m1.commit()
}
