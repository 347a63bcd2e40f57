@file:JvmName("CombinedLanguageKt")

package unnamed

/**
 * The symbols section of the favourites dialog (GenericFavoritesDialogKt.FavoritesDialog): the
 * letters of one alphabet of the letter data (CharacterResolver: res/raw/letters.tsv), one group per
 * section of that alphabet ("Letters", "Archaic letters" …, the list screen's headers, LetterCategory).
 */

/**
 * The alphabet whose letters the symbols section lists for the settings' primary language and the
 * secondary one (the output alphabet): the secondary one where the letter data has letters for it,
 * else the primary one.
 */
fun combineLanguages(primary: Short, secondary: Short): Short =
    if (CharacterResolver.letters(secondary).isNotEmpty()) secondary else primary

object LanguageLetters {
    /** The letter groups (sections) of alphabet [lang], in the data's order; none for an alphabet without letters. */
    @JvmStatic
    fun lettersFor(lang: Short): List<LetterCategory> = CharacterResolver.rows(lang).filterIsInstance<LetterCategory>()
}

object GroupUtils {
    /**
     * The letters of [group] in alphabet [lang] as symbol rows: the glyph is the symbol and the
     * letter's title its name, with the id, output alphabet and kind FavoriteAddCallback stores a
     * symbol favourite under (id "lang:symbol", no output alphabet, kind 1).
     */
    @JvmStatic
    fun charactersInGroup(group: LetterCategory, lang: Short): List<FavoriteItem> =
        CharacterResolver.letters(lang).filter { it.section == group.title }
            .map { FavoriteItem(lang, it.glyph, "$lang:${it.glyph}", it.getTitle(), -1, null, 1, null) }
}
