package unnamed

import android.speech.tts.TextToSpeech
import java.util.Locale

/** How a letter of a transcription is drawn (CharacterFactory.getStyle): plain text. */
sealed class CharacterStyle {
    object Plain : CharacterStyle()
}

/** A section of a letter list (ChapterList, CharacterFactory.findChapter): its label and title. */
interface Chapter {
    fun getLabel(): String?

    fun getTitle(): String?
}

/** An option value that may be absent: only [Some] is handed on as the settings' options. */
sealed class OptionState<out T> {
    class Some<out T>(val value: T) : OptionState<T>(), FeatureOptions

    object None : OptionState<Nothing>()
}

/** One proposed transcription of the text being composed (CharacterFactory.getTranscriptions). */
interface TranscriptionCandidate

/** What turns composed text into transcription candidates. */
interface Transcriptor

/** One span of converted output: its text. */
interface OutputSpan {
    fun getText(): CharSequence
}

object OutputSpans {
    /** The spans' texts, joined in order. */
    @JvmStatic
    fun toText(spans: List<OutputSpan>): CharSequence {
        val text = StringBuilder()
        for (span in spans) text.append(span.getText())
        return text
    }
}

/** What the speech engine can speak. */
object TtsLocales {
    /** True when the engine has the language of [locale] (with or without country). */
    @JvmStatic
    fun isSupported(tts: TextToSpeech, locale: Locale): Boolean =
        tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE

    /** The first of [locales] the engine supports; the first of them when it supports none. */
    @JvmStatic
    fun pickSupported(tts: TextToSpeech, locales: Array<Locale>): Locale =
        locales.firstOrNull { isSupported(tts, it) } ?: locales[0]
}

/** The locales the letter data gives an alphabet, or null when it lists none. */
object LocaleMappings {
    @JvmStatic
    fun find(transcriptionName: Short, modeName: Short): Array<Locale>? {
        val tags = CharacterResolver.alphabet(transcriptionName)?.localeTags
        if (tags == null || tags.isEmpty()) return null
        return LocaleUtils.fromTags(tags)
    }
}

/** Every letter of the letter data, alphabet by alphabet, in the data's order. */
object DefaultCharacterList : java.util.AbstractList<CharacterType>(), ItemList<CharacterType> {
    private fun letters(): List<CharacterType> =
        CharacterResolver.alphabets().flatMap { CharacterResolver.letters(it.id) }

    override val size: Int get() = letters().size

    override fun get(index: Int): CharacterType = letters()[index]

    override fun getSpanSize(position: Int): Int = ItemList.DefaultImpls.getSpanSize(this, position)

    override fun getItemViewType(index: Int): Int = 0

    override fun isSectionHeader(index: Int): Boolean = ItemList.DefaultImpls.isSectionHeader(this, index)

    override fun isPlaceholder(index: Int): Boolean = false
}

/** The same letters ordered by their titles. */
object SortedCharacterList : java.util.AbstractList<CharacterType>(), ItemList<CharacterType> {
    private fun letters(): List<CharacterType> =
        CharacterResolver.alphabets().flatMap { CharacterResolver.letters(it.id) }.sortedBy { it.getTitle() }

    override val size: Int get() = letters().size

    override fun get(index: Int): CharacterType = letters()[index]

    override fun getSpanSize(position: Int): Int = ItemList.DefaultImpls.getSpanSize(this, position)

    override fun getItemViewType(index: Int): Int = 0

    override fun isSectionHeader(index: Int): Boolean = ItemList.DefaultImpls.isSectionHeader(this, index)

    override fun isPlaceholder(index: Int): Boolean = false
}

/** The characters a transcription treats as word spaces: the app's whitespace set for every one. */
class SpaceCharacterStore {
    fun findSet(transcriptionName: Short, categoryName: Short): Set<String> = WhitespaceSets.getWhitespaceChars()
}
