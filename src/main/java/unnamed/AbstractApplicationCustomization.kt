/*
 * Base class whose open hooks mostly return neutral defaults (false, null, -1, empty results or
 * the input unchanged), so a subclass overrides only the behaviour it needs. The shared logic is
 * the transliteration pipeline. transliterateText picks the source and target converters through
 * getLanguageConverter and loads interception data. determineWordsToIntercept then splits and
 * lowercases the text. resolveOutput may swap the source converter, and finishTransliteration
 * hands everything to Converters.convert. Beside that pipeline, getLocalesFor maps alphabet codes
 * to locale arrays, matchTransliteration reuses or regenerates candidates, and the text-appearance
 * helpers treat -1 as "leave unchanged".
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.speech.tts.UtteranceProgressListener
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.FontResolver
import unnamed.CharacterResolver.Alphabet

abstract class AbstractApplicationCustomization {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val appId: String = "nederlandsewet"

    @JvmField
    val invalidIndex: Int = -1

    @JvmField
    val wordsEnabled: Boolean = true

    @JvmField
    val primaryChannel: PunctuationMode = PunctuationModeFactory.create()

    @JvmField
    val secondaryChannel: PunctuationMode = PunctuationModeFactory.create()

    @JvmField
    val lastIndex: Int = -1

    @JvmField
    val expiryTime: Long = 9223372034707292161L

    /**
     * Returned by getDefaultTransliterator; it yields an empty replacement map for any input.
     */
    @JvmField
    val defaultTransliterator: WordTransliterator = EmptyTransliterator

    open fun getAppId(): String {
        return appId
    }

    /**
     * Default declines to intercept any letter and adds no errors.
     */
    open fun shouldIntercept(
        myLetter: Letter,
        l: LetterBuilder,
        itm: SimpleLetter,
        errors: MutableList<TransliterationError>
    ): Boolean {
        return false
    }

    open fun initialize(ctx: Context, alphabet: Short) {

    }

    open fun buildLetterSet(
        strings: Array<String>,
        alphabets: ShortArray
    ): Array<LetterInAlphabet<out Letter>> = emptyArray()

    open fun getShortcutIcon(alphabet: Short): Int {
        return R.mipmap.ic_launcher_shortcut
    }

    open fun isDescendantOf(it: TreeNode, descendant: TreeNode): Boolean {
        return false
    }

    open fun describeLetter(myLetter: Letter?, simpleLetter: SimpleLetter): CharSequence? {
        return null
    }

    open fun getVmCode(vm: AppViewModel): Short {
        return vm.getCurrentAlphabet()
    }

    /**
     * Converters.forAlphabet may give null; the fallback to DefaultConverters.NONE means callers
     * always receive a non-null converter.
     */
    open fun getLanguageConverter(alphabet: Short, opts: TransliterationOptions): LanguageConverter {
        return Converters.forAlphabet(alphabet, opts) ?: DefaultConverters.NONE
    }

    /**
     * Default passes the converter through. transliterateText calls this with the source converter
     * and the intercepted words and data, so an override can choose a different output converter
     * from what interception found.
     */
    open suspend fun resolveOutput(
        converter: LanguageConverter,
        context: TransliterationContext,
        words: List<String>?,
        data: Map<String, Any?>?
    ): LanguageConverter = converter

    open fun getDefaultTransliterator(): WordTransliterator = defaultTransliterator

    open fun getEnabledValue(): Boolean {
        return enabled
    }

    open fun onPrepare(itm: SimpleLetter, l: LetterBuilder, ltr: Letter, res: Resources, alphabet: Short) {

    }

    open fun onItemRendered(itm: SimpleLetter, l: LetterBuilder, ltr: Letter, res: Resources, alphabet: Short) {

    }

    open fun canHandleLetter(
        myLetter: Letter,
        l: LetterBuilder,
        itm: SimpleLetter,
        errors: MutableList<TransliterationError>
    ): Boolean {
        return false
    }

    /**
     * Default leaves the decision to the caller's flag unchanged.
     */
    open fun passesFilter(alphabet: Short, z: Boolean): Boolean {
        return z
    }

    open fun filterResults(
        result: MutableList<SearchResult>,
        query: String
    ): MutableList<SearchResult> {
        return result
    }

    open fun createSettings(
        alphabet: Short,
        list: List<OutputLanguage>?,
        fixedOutputLanguages: List<LanguageChoice<List<OutputLanguage>>>
    ): OutputSettings {
        return OutputSettings(alphabet, fixedOutputLanguages)
    }

    /**
     * The order matters: interception data needs both converters, and resolveOutput needs the
     * intercepted words, so interception must run before the output converter is chosen. When
     * interception data is null, both the word list and the replacements reach
     * finishTransliteration as null.
     */
    open suspend fun transliterateText(
        context: TransliterationContext,
        text: String,
        opts: TransliterationOptions
    ): TransliterationResult.Success {
        val sourceAlphabet = opts.getSourceAlphabet()
        val targetAlphabet = opts.getTargetAlphabet()

        val sourceConverter = getLanguageConverter(sourceAlphabet, opts)
        val targetConverter = getLanguageConverter(targetAlphabet, opts)

        val interceptionData = WordInterception.loadInterceptionData(context, targetConverter, sourceConverter, opts)
        // Errors gathered during interception are carried into the final conversion rather than
        // thrown.
        val errors = ErrorList<TransliterationError>()
        val intercepted = determineWordsToIntercept(interceptionData, text, opts, context, sourceAlphabet, errors)
        val outputConverter = resolveOutput(sourceConverter, context, intercepted?.first, interceptionData)

        val converted = finishTransliteration(
            outputConverter,
            targetConverter,
            text,
            opts,
            errors,
            intercepted?.first,
            intercepted?.second
        )
        return TransliterationResult.Success(converted)
    }

    suspend fun finishTransliteration(
        outputConverter: LanguageConverter,
        targetConverter: LanguageConverter,
        text: String,
        opts: TransliterationOptions,
        errors: List<TransliterationError>,
        words: List<String>?,
        replacements: Map<String, List<WordReplacement<*, *>>>?
    ): ConvertedText {
        return Converters.convert(outputConverter, targetConverter, text, opts, errors, words, replacements)
    }

    open suspend fun transliterateWithConverter(
        source: LanguageConverter,
        target: LanguageConverter,
        text: String,
        opts: TransliterationOptions
    ): ConversionResult {
        // The target must be a TransliteratingLanguageConverter; any other converter fails the
        // cast with a ClassCastException.
        return TransliteratingConversion.convert(target as TransliteratingLanguageConverter<*>, source, text, opts)
    }

    open fun createAlphabetAdapter(alphabet: Alphabet): AlphabetAdapter? {
        return null
    }

    open fun findWordIndex(str: String): Int {
        return -1
    }

    /**
     * The one activity is passed for five separate constructor parameters, so LetterActivity has
     * to fill each of those roles.
     */
    open fun createPlayer(
        items: PagedItems<out DisplayItem>,
        letters: Array<LetterInAlphabet<out Letter>>?,
        parentActivity: LetterActivity,
        utteranceListener: UtteranceProgressListener,
        title: String?,
        z: Boolean
    ): LetterPlayer {
        return LetterPlayer(
            items,
            letters,
            parentActivity,
            parentActivity,
            utteranceListener,
            parentActivity,
            parentActivity,
            parentActivity,
            title,
            z
        )
    }

    // Queries of one or two characters are left without the "*" suffix
    open fun appendWildcard(query: String): String {
        // Only queries of three or more characters get the suffix: "abc" becomes "abc*", while
        // "ab" and "" come back unchanged.
        var result = query
        if (result.isNotEmpty() && result.length !in 1..2) {
            result += "*"
        }

        return result
    }

    open fun joinLetters(letter: LetterSequence): String {
        return buildString {
            for (part in letter) {
                if (isNotEmpty()) {
                    append('\u02d1')
                }
                append(part.first.getText())
            }
        }
    }

    open fun createViewHolder(
        fontResolver: FontResolver,
        parent: ViewGroup,
        unlocker: Unlocker,
        billingProvider: BillingProvider,
        onRequestListener: OnRequestListener,
        i: Int,
        oll: OnLetterListener,
        opener: ItemOpener,
        viewPool: RecyclerView.RecycledViewPool,
        onPlayName: OnPlayNameListener,
        onPlayListener: OnPlayListener
    ): LetterViewHolder? {
        return null
    }

    /**
     * The secondary code is checked first and wins whenever it has its own locale set. Only a
     * secondary of 1024 falls back to the primary code. Examples: secondary 1024 with primary 40
     * gives localesFor40, and with primary 116 gives fallbackLocales, because 116 is matched only
     * as a secondary. An unlisted secondary such as 500 gives defaultLocales.
     */
    open fun getLocalesFor(primary: Short, secondary: Short): Array<Locale> {
        if (secondary.toInt() == 116) return AlphabetLocales.localesFor116()
        if (secondary.toInt() == 117) return AlphabetLocales.localesFor117()
        if (secondary.toInt() == 204) return AlphabetLocales.localesFor204()
        if (secondary.toInt() == 205) return AlphabetLocales.localesFor205()
        if (secondary.toInt() == 120) return AlphabetLocales.localesFor120()
        if (secondary.toInt() == 113) return AlphabetLocales.localesFor113()

        when (secondary.toInt()) {
            59 -> return AlphabetLocales.localesFor59()
            60 -> return AlphabetLocales.localesFor60()
            39 -> return AlphabetLocales.localesFor39()
            40 -> return AlphabetLocales.localesFor40()
            41 -> return AlphabetLocales.localesFor41()
            42 -> return AlphabetLocales.localesFor42()
            64 -> return AlphabetLocales.localesFor64()
            63 -> return AlphabetLocales.localesFor63()
            62 -> return AlphabetLocales.localesFor62()
            109 -> return AlphabetLocales.localesFor109()
            110 -> return AlphabetLocales.localesFor110()
            111 -> return AlphabetLocales.localesFor111()
        }

        // Primary 113 is handled apart from the `when`; any other unlisted primary gets
        // fallbackLocales.
        if (secondary.toInt() == 1024) {
            when (primary.toInt()) {
                59 -> return AlphabetLocales.localesFor59()
                60 -> return AlphabetLocales.localesFor60()
                39 -> return AlphabetLocales.localesFor39()
                40 -> return AlphabetLocales.localesFor40()
                41 -> return AlphabetLocales.localesFor41()
                42 -> return AlphabetLocales.localesFor42()
                64 -> return AlphabetLocales.localesFor64()
                63 -> return AlphabetLocales.localesFor63()
                62 -> return AlphabetLocales.localesFor62()
            }

            return if (primary.toInt() == 113) AlphabetLocales.localesFor113() else AlphabetLocales.fallbackLocales()
        } else {
            return AlphabetLocales.defaultLocales()
        }
    }

    open fun getTransliterationSteps(
        src: String,
        alphabet: Short
    ): List<TransliterationStep<out StepOutput>> {
        return emptyList()
    }

    open fun onLetterTransliterated(
        myLetter: Letter,
        itm: SimpleLetter,
        l: LetterBuilder
    ) {
        // intentionally blank
    }

    open fun getLocalesForPath(
        alphabet: Short,
        relativePath: String,
        pageInfo: ContentPages.PageInfo?
    ): Pair<String, Array<Locale>>? {
        return null
    }

    /**
     * Only letters made of parts append anything; all other letters leave the builder untouched.
     */
    open fun appendLetter(myLetter: Letter, l: LetterBuilder) {
        if (myLetter is LetterWithParts) {
            LetterBuilders.append(l, myLetter.getParts())
        }
    }

    /**
     * A cached candidate is reused only if it is valid, came from the state's current source and
     * was made for the same key. A null key matches only a candidate whose key is also null.
     */
    fun matchesCandidate(candidate: GenerationResult.Success, state: GenerationState, key: String?): Boolean {
        if (!candidate.isValid()) return false
        val source = state.getSource()
        if (source?.getId() != candidate.getSourceId()) return false
        if (candidate.getKey() != key) return false

        return true
    }

    open fun getMinLength(alphabet: Short): Int {
        return -1
    }

    open fun getMaxLength(alphabet: Short): Int {
        return -1
    }

    open fun getLetterText(letterItem: LetterEntry<out Letter>): String? {
        return null
    }

    open fun updateSelection(target: SelectionTarget?, i: Int) {
        target?.select(i)
    }

    open fun getArgs(args: Bundle): Letter? {
        return null
    }

    /**
     * Folds every negative index to -1, so -5 becomes -1 and 3 stays 3.
     */
    open fun clampIndex(i: Int): Int {
        return if (i < 0) -1 else i
    }

    /**
     * Non-negative indexes pass through; negative ones are translated by computeIndex, so a
     * subclass can change the mapping only by overriding computeIndex.
     */
    fun resolveIndex(i: Int): Int {
        return if (i < 0) computeIndex(i) else i
    }

    open fun computeIndex(i: Int): Int {
        return IndexSource.DEFAULT.getIndexMap().lookup(i)
    }

    open fun bindViewHolder(
        pool: RecyclerView.RecycledViewPool,
        i: Int,
        holder: LetterViewHolder,
        item: LetterItem,
        fontResolver: FontResolver,
        onPlayListener: OnPlayListener,
        utteranceListener: UtteranceProgressListener,
        onPlayNameListener: OnPlayNameListener,
        ras: RewardedAdService,
        billingProvider: BillingProvider,
        unlocker: Unlocker,
        onRequestListener: OnRequestListener,
        opener: ItemOpener,
        oll: OnLetterListener
    ) {

    }

    /**
     * The FontStyle argument is ignored, and a null typeface is passed, so the default only sets
     * alignment, size and style.
     */
    open fun applyTextStyle(tv: TextView, font: FontStyle?, typefaceStyle: Int, alignment: Int, size: Float) {
        applyTextAppearance(alignment, tv, size, typefaceStyle, null)
    }

    // -1 leaves alignment and size unchanged; a style of -1 sets the typeface without a style
    @SuppressLint("ObsoleteSdkInt")
    fun applyTextAppearance(alignment: Int, tv: TextView, size: Float, typefaceStyle: Int, typeface: Typeface?) {
        if (alignment != -1) {
            tv.textAlignment = alignment
        }
        // The comparison is exact, so any other value, including 0, is applied.
        if (size != -1.0f) {
            tv.textSize = size
        }
        if (typefaceStyle == -1) {
            tv.typeface = typeface
        } else {
            tv.setTypeface(typeface, typefaceStyle)
        }
    }

    open fun populateChildren(
        children: Array<LetterCell>,
        chars: Array<Letter?>,
        alphabet: Short,
        secondaryAlphabet: Short,
        mode: Int,
        opener: ItemOpener,
        options: CellOptions?,
        startIndex: Int,
        flag: Boolean,
        extra: Int,
        secondExtra: Int,
        style: Int,
        textStyle: Int,
        variant: Int
    ) {
        // The position passed to each cell is startIndex plus the cell's offset, which keeps
        // numbering continuous across batches.
        var index = 0

        for (cell in children) {
            // Cells beyond the end of chars are bound with nulls. With 5 cells and 3 letters,
            // cells 3 and 4 receive no letter and no text.
            val letter = if (index < chars.size) chars[index] else null

            // The third text depends on the letter type: a character, a number or a transliterated
            // text. Any other type gets null.
            cell.bind(
                alphabet,
                secondaryAlphabet,
                if (letter != null) LetterInAlphabet(alphabet, letter) else null,
                if (letter != null) LetterDisplay.getDisplayText(letter) else null,
                when (letter) {
                    is CharacterLetter -> letter.getCharacter().toString()
                    is NumberLetter -> letter.number.toString()
                    is TransliteratedLetter -> letter.getText()
                    else -> null
                },
                null,
                opener,
                null,
                options,
                mode,
                style,
                textStyle,
                variant,
                false,
                startIndex + index
            )
            index++
        }
    }

    open fun acceptsUnicode(alphabet: Short, unicode: String): Boolean {
        return true
    }

    /**
     * Stateless no-op transliterator that ignores its inputs and produces no replacements.
     */
    object EmptyTransliterator : WordTransliterator {
        override suspend fun transliterate(
            source: WordSource,
            map: Map<String, Any?>,
            words: Set<String>,
            alphabet: Short,
            strings: Array<String>,
            errors: MutableList<TransliterationError>
        ): Map<String, List<WordReplacement<*, *>>> {
            return emptyMap()
        }
    }

    open suspend fun loadData(
        resources: Resources,
        keys: Set<String>,
        source: DataSet,
        config: DataConfig,
        i: Int,
        l: Long,
        callback: DataCallback
    ) {
    }

    /**
     * A null source ends with Empty. Otherwise a still-matching current Success is returned
     * without new work.
     */
    open suspend fun matchTransliteration(
        generator: CandidateGenerator,
        state: GenerationState.Pending
    ): GenerationResult {
        val limit = state.getLimit()
        val source = state.getSource()
        if (source == null) {
            return GenerationResult.Empty
        } else {
            // Only the current text is trimmed. So "abc " compared with a previous "abc" counts as
            // the same text and triggers regeneration.
            val text = state.getText().trim()
            val previous = state.getPrevious()
            val previousText = previous.getText()
            val key = state.getKey()
            val sameText = previousText == text

            val current = state.getResult()
            if (current is GenerationResult.Success) {
                if (matchesCandidate(current, state, key)) {
                    return current
                }
            }

            // For unchanged text, the previous primary and secondary filters are carried into
            // regenerate. Changed text starts a fresh generate from the key, limit and source.
            return if (sameText) {
                generator.regenerate(key, limit, source, previous.getPrimaryFilter(), previous.getSecondaryFilter())
            } else {
                generator.generate(key, limit, source)
            }
        }
    }

    /**
     * Returns null when there is no interception data, which makes transliterateText skip
     * replacements entirely. Otherwise it pairs the raw tokens with the replacement map from
     * WordInterception.interceptWords.
     */
    internal suspend fun determineWordsToIntercept(
        map: Map<String, Any?>?,
        text: String,
        opts: TransliterationOptions,
        context: TransliterationContext,
        alphabet: Short,
        list: MutableList<TransliterationError>
    ): Pair<List<String>, Map<String, List<WordReplacement<*, *>>>>? {
        if (map == null) return null

        val words = WordTokenizer.split(text, WordTokenizer.defaultDelimiters())
        // A missing word filter is treated as an empty set, not as an error.
        val unicode: Set<String> = opts.getWordFilter()?.getWords() ?: emptySet()
        val collection: MutableCollection<String> = ArrayList()

        // Blank tokens are dropped and the rest are lowercased with Locale.ROOT, so the result
        // does not depend on the device locale. Tokens "Wet" and "Boek" reach interceptWords as
        // "wet" and "boek".
        for (word in words) {
            var candidate: String? = word
            if (word.isBlank()) {
                candidate = null
            }

            var lowered: String? = candidate
            if (candidate != null) {
                lowered = candidate.lowercase(Locale.ROOT)
            }

            lowered?.let { collection.add(it) }
        }

        val list1 = collection.toList()
        val intercepted = WordInterception.interceptWords(list1, context, map, unicode, alphabet, list)

        // The returned list is the unfiltered, original-case token list, not the lowercased one
        // sent to interception.
        return words to intercepted
    }
}
