package unnamed

import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * What the speech engine is given for a letter (CharacterFactory.Preferences' buildUtterance and
 * findSpeech, over the letter data): engines read a letter's name, not its bare glyph, and a
 * letter's sound file name stands for its transliteration or name.
 */
object LetterSpeech {
    /** A glyph of the letter data is spoken as its name; any other text as it is. */
    @JvmStatic
    fun buildUtterance(text: CharSequence, tts: TextToSpeech, locales: Array<Locale>): CharSequence {
        val glyph = text.toString().trim()
        val letter = CharacterResolver.alphabets().asSequence()
            .flatMap { CharacterResolver.letters(it.id).asSequence() }
            .firstOrNull { it.glyph == glyph || it.glyph.split(' ').contains(glyph) }
        return letter?.getTitle() ?: text
    }

    /**
     * The speech for sound file [relativePath] ("alpha.m4a") of alphabet [id]: the letter whose
     * transliteration or name it is, with the alphabet's locales; null when the data has no such
     * letter, or when [details] are a name's (a name card plays the name's own sound file): the
     * file is played or downloaded instead.
     */
    @JvmStatic
    fun findSpeech(id: Short, relativePath: String, details: PlaybackCallbacks.Details?): Pair<String, Array<Locale>>? {
        if (details is TranslationModel.Details) return null
        val name = relativePath.substringAfterLast('/').substringBeforeLast('.')
        val letter = CharacterResolver.letters(id).firstOrNull {
            it.transliteration.equals(name, ignoreCase = true) || it.getTitle().equals(name, ignoreCase = true)
        } ?: return null
        val locales = LocaleUtils.fromTags(CharacterResolver.alphabet(id)?.localeTags ?: emptyArray())
        return Pair(letter.getTitle(), locales)
    }
}
