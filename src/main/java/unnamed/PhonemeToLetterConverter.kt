/*
 * Converts source text or a stream of phoneme events into letters of a target script, with the
 * shared converter settings passed to AbstractConverter. A string enters through convert and
 * passes through convertFrom and convertText to convertMapped. There a phoneme list from
 * lookupPhonemes is used if present; otherwise the mapper, as a PhonemeMaker, produces phonemes
 * for ConversionHelper.convert. Each event then reaches processPhoneme with its index and is
 * routed by processSource: alignments are looked up in phonemeToLetterMaps, and raw events are
 * wrapped or transliterated. Results are emitted into the shared ConversionBuilder, and each
 * per-event method here returns the next index to read.
 */
package unnamed

/**
 * All constructor arguments except phonemeToLetterMaps go straight to AbstractConverter;
 * phonemeToLetterMaps is kept here as the table that mapEvent searches.
 */
open class PhonemeToLetterConverter<T : Any>(
    mappings: Map<String, T?>?,
    val phonemeToLetterMaps: Array<out PhonemeLetterMap<T>> = arrayOf<PhonemeLetterMap<T>>(),
    targetScript: Script? = null,
    sourceScript: Script? = null,
    eventSource: EventSource? = null,
    conversionBuilderMaker: ConversionBuilderMaker<String, Int> = DefaultConversionBuilderMaker.create(),
    sourceLanguage: Map<String, String>? = null,
    missingMappingHandler: ShortCircuitHandler? = DefaultShortCircuitHandler.create<T>(),
    errorHandler: ErrorHandler? = null,
    createShortCircuitEvent: ShortCircuitFactory = ShortCircuitFactory.createFactoryWithDefaults(false, false)

) : AbstractConverter<T>(
    mappings,
    targetScript,
    sourceScript,
    eventSource,
    conversionBuilderMaker,
    sourceLanguage,
    missingMappingHandler,
    errorHandler,
    createShortCircuitEvent) {
    /**
     * isEnabled reads this constant, so it reports true unless a subclass overrides the property.
     */
    private val enabled = true
    override suspend fun convert(
        text: String, mapper: ScriptMapper, script: Script, conversion: ConversionBuilder
    ): ConversionBuilder {
        var conversion = conversion
        // The builder is replaced by whatever convertFrom returns, so an override may hand back a
        // different builder than the one passed in.
        conversion = convertFrom(mapper, text, script, conversion)
        return conversion
    }

    override fun processPhoneme(
        conversionSoFar: ConversionBuilder,
        phonemes: List<TranslitEvent<*, *>>,
        i: Int,
        options: Script
    ): Int {
        return processSource(phonemes.get(i), conversionSoFar, phonemes, i, options)
    }

    fun mapEvent(
        errors: MutableList<ConversionError>,
        textual: Textual,
        event: TranslitEvent<*, *>,
        script: Script,
        phonemes: List<TranslitEvent<*, *>>,
        index: Int
    ): TranslitEvent<Textual?, Textual?>? {
        // The result of find selects one of three outcomes: a Textual becomes a new event, any
        // other non-null value is recorded as an error and the source event is passed through
        // wrapped, and null tells processEvent that no mapping exists.
        val found: Any? = find(textual, phonemeToLetterMaps)
        return if (found is Textual) {
            create(event, script, found)
        } else if (found != null) {
            // reportUnexpected returns the wrapped source event with a looser type, and this
            // unchecked cast narrows it to the declared return type.
            @Suppress("UNCHECKED_CAST")
            reportUnexpected(found, errors, script, phonemes, index, event) as TranslitEvent<Textual?, Textual?>
        } else null
    }

    open fun convertText(
        src: String,
        mapperLanguageFrom: ScriptMapper,
        opts: Script,
        cb: ConversionBuilder
    ): ConversionBuilder {
        return convertMapped(mapperLanguageFrom, src, opts, cb)
    }

    open fun convertFrom(
        mapperFrom: ScriptMapper,
        src: String,
        opts: Script,
        cb: ConversionBuilder
    ): ConversionBuilder {
        return convertText(src, mapperFrom, opts, cb)
    }

    fun fallbackConvert(
        mapper: ScriptMapper,
        src: String,
        cb: ConversionBuilder,
        opts: Script
    ): ConversionBuilder {
        // The mapper must also implement PhonemeMaker, because otherwise this cast throws
        // ClassCastException.
        return ConversionHelper.convert(this, (mapper as PhonemeMaker).toPhonemes(src, opts), cb, opts)
    }

    open fun wrapEvent(opts: Script, sourceEvent: TranslitEvent<*, *>): TranslitEvent<*, *> {
        return wrap(opts, sourceEvent, opts.sourceLanguage())
    }

    open val isEnabled: Boolean
        get() = enabled

    open fun processEvent(
        srcEvent: TranslitEvent<*, *>, l: ConversionBuilder,
        phonemes: List<TranslitEvent<*, *>>, i: Int, opts: Script, toInspect: Textual
    ): Int {
        // The table lookup is tried first, and inspectTextual is consulted only when it yields
        // null.
        val mapped: TranslitEvent<Textual?, Textual?>? = mapEvent(l.errors(), toInspect, srcEvent, opts, phonemes, i)
        if (mapped != null) {
            l.emit(mapped)
        } else {
            // A result of zero or less means inspectTextual handled nothing, so the kind of
            // toInspect decides the fallback.
            val j: Int = inspectTextual(srcEvent, l, toInspect, opts)
            if (j <= 0) {
                if (toInspect is PhonemeCombo) {
                    val letterPairCombo: PhonemeCombo = toInspect
                    ConversionHelper.Companion.handleLetter(this, letterPairCombo, srcEvent, l, opts)
                } else if (toInspect is NestedTextual) {
                    val tx: NestedTextual = toInspect
                    // The call recurses on the wrapped textual with the same index, so nesting
                    // unwinds until a mappable, combo or special textual is reached.
                    processEvent(srcEvent, l, phonemes, i, opts, tx.inner())
                } else if (toInspect is SpecialTextual) {
                    // special textuals produce no output
                }
            }
        }

        // The index advances by exactly one event whichever branch ran, including after recursion.
        return i + 1
    }

    open fun tryTransliterate(
        phonTranslit: TranslitEvent<*, *>,
        l: ConversionBuilder,
        phonemes: List<TranslitEvent<*, *>>,
        i: Int,
        opts: Script
    ): Int {
        // A value of -1 signals that no transliteration happened, so processSource falls through
        // to processEvent; an override returns a non-negative next index to take over.
        return -1
    }

    open fun processSource(
        srcEvent: TranslitEvent<*, *>, cb: ConversionBuilder,
        phonemes: List<TranslitEvent<*, *>>, i: Int, opts: Script
    ): Int {
        if (srcEvent is PhonemeAlignment) {
            val j: Int = tryTransliterate(srcEvent, cb, phonemes, i, opts)
            // For an alignment at i = 4 in this class, tryTransliterate gives -1, so processEvent
            // runs and returns 5.
            return if (j >= 0) j else processEvent(
                srcEvent,
                cb,
                phonemes,
                i,
                opts,
                (srcEvent as PhonemeAlignment).textual()
            )
        }

        var next: TranslitEvent<*, *> = srcEvent
        // Only raw events are rewritten: text that passes check is wrapped in the source language,
        // and anything else is transliterated with the target mapper. All other events are emitted
        // unchanged.
        if (srcEvent is RawEvent) {
            val raw: RawEvent<*> = next as RawEvent<*>
            next = if (check(opts, next.text())) {
                wrapEvent(opts, next)
            } else {
                transliterate(opts.targetMapper(), raw)
            }
        }

        cb.emit(next)
        return i + 1
    }

    fun addError(
        errorsCollected: MutableList<ConversionError>, opts: Script,
        phonemes: List<*>, i: Int, it: Any, message: String
    ) {
        // Errors are only added to the given list, not thrown, so conversion continues past a bad
        // mapping.
        val err = ConversionError(opts, phonemes, i, it, message)
        errorsCollected.add(err)
    }

    open fun lookupPhonemes(mapper: ScriptMapper, src: String, opts: Script): List<PhonemeEntry>? {
        throw NullPointerException()
    }

    fun reportUnexpected(
        value: Any, errors: MutableList<ConversionError>, opts: Script,
        phonemes: List<TranslitEvent<*, *>>, i: Int, sourceEvent: TranslitEvent<*, *>
    ): TranslitEvent<*, *> {
        addError(errors, opts, phonemes, i, value, "ẽxpected CharacterOrPhoneme (was $value)")
        return wrapEvent(opts, sourceEvent)
    }

    fun convertMapped(
        mapperFrom: ScriptMapper,
        src: String,
        opts: Script,
        cb: ConversionBuilder
    ): ConversionBuilder {
        // In this class lookupPhonemes throws, so both branches are reached only through an
        // override; a null list selects fallbackConvert.
        val list: List<PhonemeEntry>? = lookupPhonemes(mapperFrom, src, opts)
        if (list != null) {
            return convertWithPhonemes(mapperFrom, list, cb, opts)
        }
        return fallbackConvert(mapperFrom, src, cb, opts)
    }
}
