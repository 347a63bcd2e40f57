/*
 * Holds one script's settings: script codes, flags, right-to-left and transliteration switches,
 * and eighteen function fields that answer per-code or per-string questions. The full constructor
 * stores everything as given. The defaults constructor reads two bit masks and replaces each
 * flagged argument with a preset before delegating; a preset is a constant, null, a new object or
 * one of this package's singletons. Getters return the stored values and functions unchanged, so
 * callers invoke the returned functions themselves.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ScriptConfig {

    /**
     * The three script codes, defaultFlags, rtl and supportedScripts are always taken as passed,
     * because the defaults constructor tests no bits for them.
     */
    public final short primaryScript;

    public final short secondaryScript;
    public final short tertiaryScript;

    public final int defaultFlags;

    public final boolean rtl;

    /**
     * Holds the supportedPrimLangs array itself, so later writes to that array show through here
     * and through getSupportedScripts.
     */
    public final short[] supportedScripts;
    public final int maxSpeechLength;

    public final TtsCustomization ttsCustomization;
    public final Function2<Short, Script, ScriptMapper> mappersFromScriptToScript;
    /**
     * Both space characters default to a new PunctuationModeFactory.create() result, under bits
     * 512 and 1024.
     */
    public final PunctuationMode defaultSpaceCharacter;
    public final PunctuationMode defaultSpecialSpaceCharacter;
    /**
     * Under bit 2048 this becomes a one-element array holding a special space character resolved
     * the same way as defaultSpecialSpaceCharacter. When bit 1024 is also set, that element comes
     * from its own create() call.
     */
    public final PunctuationMode[] supportedPunctuation;
    /**
     * useCustomFonts, supportsTransliteration and bidirectional default to true under bits 4096,
     * 8192 and 32768.
     */
    public final boolean useCustomFonts;
    public final boolean supportsTransliteration;
    /**
     * extraScripts and wordSplitter default to null under bits 16384 and 65536 and are not passed
     * to nr1.g, so either may be null.
     */
    public final short[] extraScripts;
    public final boolean bidirectional;
    public final ShortKeyedFactory wordSplitter;
    public final Function1<Short, Set<String>> alphabetFeatures;
    /**
     * Under bit 262144 this defaults to a SpecialCharacterSupportFunction around the resolved
     * alphabet feature function, so its answers follow whatever alphabetFeatures returns.
     */
    public final Function1<Short, Boolean> supportsSpecialCharacters;
    /**
     * transliterationAllowed, runeSequence and alphabetCode default to null under bits 524288,
     * 1048576 and 8388608, so their getters can return null.
     */
    public final Function1<Short, Boolean> transliterationAllowed;
    public final Function1<Short, String> runeSequence;
    public final Function2<Short, Short, Set<String>> recognizedSpaceCharacters;
    public final Function1<Short, Boolean> forceRtl;
    public final Function1<Short, String> alphabetCode;
    public final Function1<Short, Boolean> premium;
    public final Function1<String, Boolean> premiumPhoneme;
    public final Function2<Short, Short, Boolean> showsTranslit;
    /**
     * Distinct from runeSequence: it stores the runeSequenceForAlphabet argument and defaults to
     * EmptyStringProvider, not to null.
     */
    public final Function1<Short, String> runeSequences;
    /**
     * Stores hasWordsDictionary; the NullPairMapper default yields a null DictSpec for every pair.
     */
    public final Function2<Short, Short, DictSpec> wordsDictionary;
    public final Function1<Short, Tokenizer> normalizeDictionaryWords;
    public final Function1<Short, Tokenizer> normalizeDictionaryTransliterations;
    /**
     * Bit 31, tested through Integer.MIN_VALUE, makes this the same function chosen for
     * normalizeDictionaryTransliterations rather than a preset of its own.
     */
    public final Function1<Short, Tokenizer> normalizeDictionaryGloss;
    public final Function1<String, List<Pair<AlphabetEntry, List<AlphabetEntry>>>> alphabetIndexForDictionary;
    public final Function2<Short, String, Boolean> featureEnabledByDefault;
    /**
     * Defaults to true under bit 4 of defaultsMask2 and is separate from the per-feature
     * featureEnabledByDefault function.
     */
    public final boolean enabledByDefault;

    /**
     * Stores each argument in its field, and only the arguments named in the nr1.g calls reach
     * nr1.g, before any field is set. Several names differ: supportedPrimLangs goes to
     * supportedScripts, gatherAlphabetFeatures to alphabetFeatures, and isPremium to premium.
     * Likewise isPremiumPhoneme goes to premiumPhoneme, showTranslit to showsTranslit,
     * runeSequenceForAlphabet to runeSequences and hasWordsDictionary to wordsDictionary.
     */
    public ScriptConfig(short primaryScript, short secondaryScript, short tertiaryScript, int defaultFlags, boolean rtl, short[] supportedPrimLangs, int maxSpeechLength, TtsCustomization ttsCustomization, Function2<? super Short, ? super Script, ? extends ScriptMapper> mappersFromScriptToScript, PunctuationMode defaultSpaceCharacter, PunctuationMode defaultSpecialSpaceCharacter, PunctuationMode[] supportedPunctuation, boolean useCustomFonts, boolean supportsTransliteration, short[] extraScripts, boolean bidirectional, ShortKeyedFactory wordSplitter, Function1<? super Short, ? extends Set<String>> gatherAlphabetFeatures, Function1<? super Short, Boolean> supportsSpecialCharacters, Function1<? super Short, Boolean> transliterationAllowed, Function1<? super Short, String> runeSequence, Function2<? super Short, ? super Short, ? extends Set<String>> recognizedSpaceCharacters, Function1<? super Short, Boolean> forceRtl, Function1<? super Short, String> alphabetCode, Function1<? super Short, Boolean> isPremium, Function1<? super String, Boolean> isPremiumPhoneme, Function2<? super Short, ? super Short, Boolean> showTranslit, Function1<? super Short, String> runeSequenceForAlphabet, Function2<? super Short, ? super Short, DictSpec> hasWordsDictionary, Function1<? super Short, ? extends Tokenizer> normalizeDictionaryWords, Function1<? super Short, ? extends Tokenizer> normalizeDictionaryTransliterations, Function1<? super Short, ? extends Tokenizer> normalizeDictionaryGloss, Function1<? super String, ? extends List<? extends Pair<AlphabetEntry, ? extends List<AlphabetEntry>>>> alphabetIndexForDictionary, Function2<? super Short, ? super String, Boolean> featureEnabledByDefault, boolean enabledByDefault) {
        nr1.g(supportedPrimLangs, "supportedPrimLangs");
        nr1.g(ttsCustomization, "ttsCustomization");
        nr1.g(mappersFromScriptToScript, "mappersFromScriptToScript");
        nr1.g(defaultSpaceCharacter, "defaultSpaceCharacter");
        nr1.g(defaultSpecialSpaceCharacter, "defaultSpecialSpaceCharacter");
        nr1.g(supportedPunctuation, "supportedPunctuation");
        nr1.g(gatherAlphabetFeatures, "gatherAlphabetFeatures");
        nr1.g(supportsSpecialCharacters, "supportsSpecialCharacters");
        nr1.g(recognizedSpaceCharacters, "recognizedSpaceCharacters");
        nr1.g(forceRtl, "forceRtl");
        nr1.g(isPremium, "isPremium");
        nr1.g(isPremiumPhoneme, "isPremiumPhoneme");
        nr1.g(showTranslit, "showTranslit");
        nr1.g(runeSequenceForAlphabet, "runeSequenceForAlphabet");
        nr1.g(hasWordsDictionary, "hasWordsDictionary");
        nr1.g(normalizeDictionaryWords, "normalizeDictionaryWords");
        nr1.g(normalizeDictionaryTransliterations, "normalizeDictionaryTransliterations");
        nr1.g(normalizeDictionaryGloss, "normalizeDictionaryGloss");
        nr1.g(alphabetIndexForDictionary, "alphabetIndexForDictionary");
        nr1.g(featureEnabledByDefault, "featureEnabledByDefault");
        this.primaryScript = primaryScript;
        this.secondaryScript = secondaryScript;
        this.tertiaryScript = tertiaryScript;
        this.defaultFlags = defaultFlags;
        this.rtl = rtl;
        this.supportedScripts = supportedPrimLangs;
        this.maxSpeechLength = maxSpeechLength;
        this.ttsCustomization = ttsCustomization;
        // These casts only narrow the wildcard generic types. Because generics are erased, nothing
        // is checked at run time, and a function returning another type fails only where its
        // result is used.
        this.mappersFromScriptToScript = (Function2<Short, Script, ScriptMapper>) mappersFromScriptToScript;
        this.defaultSpaceCharacter = defaultSpaceCharacter;
        this.defaultSpecialSpaceCharacter = defaultSpecialSpaceCharacter;
        this.supportedPunctuation = supportedPunctuation;
        this.useCustomFonts = useCustomFonts;
        this.supportsTransliteration = supportsTransliteration;
        this.extraScripts = extraScripts;
        this.bidirectional = bidirectional;
        this.wordSplitter = wordSplitter;
        this.alphabetFeatures = (Function1<Short, Set<String>>) (Function1) gatherAlphabetFeatures;
        this.supportsSpecialCharacters = (Function1<Short, Boolean>) supportsSpecialCharacters;
        this.transliterationAllowed = (Function1<Short, Boolean>) transliterationAllowed;
        this.runeSequence = (Function1<Short, String>) runeSequence;
        this.recognizedSpaceCharacters = (Function2<Short, Short, Set<String>>) (Function2) recognizedSpaceCharacters;
        this.forceRtl = (Function1<Short, Boolean>) forceRtl;
        this.alphabetCode = (Function1<Short, String>) alphabetCode;
        this.premium = (Function1<Short, Boolean>) isPremium;
        this.premiumPhoneme = (Function1<String, Boolean>) isPremiumPhoneme;
        this.showsTranslit = (Function2<Short, Short, Boolean>) showTranslit;
        this.runeSequences = (Function1<Short, String>) runeSequenceForAlphabet;
        this.wordsDictionary = (Function2<Short, Short, DictSpec>) hasWordsDictionary;
        this.normalizeDictionaryWords = (Function1<Short, Tokenizer>) normalizeDictionaryWords;
        this.normalizeDictionaryTransliterations = (Function1<Short, Tokenizer>) normalizeDictionaryTransliterations;
        this.normalizeDictionaryGloss = (Function1<Short, Tokenizer>) normalizeDictionaryGloss;
        this.alphabetIndexForDictionary = (Function1<String, List<Pair<AlphabetEntry, List<AlphabetEntry>>>>) (Function1) alphabetIndexForDictionary;
        this.featureEnabledByDefault = (Function2<Short, String, Boolean>) featureEnabledByDefault;
        this.enabledByDefault = enabledByDefault;
    }

    /**
     * Bit n of defaultsMask, counted from 0, matches the parameter at position n, from bit 6 (64)
     * for maxSpeechLength up to bit 31 for normalizeDictionaryGloss. Bits 0 to 2 of defaultsMask2
     * match the last three parameters. A set bit replaces that argument with its preset, and a
     * clear bit keeps the argument. The DefaultConstructorMarker is never read.
     */
    public ScriptConfig(short primaryScript, short secondaryScript, short tertiaryScript, int defaultFlags, boolean rtl, short[] supportedPrimLangs, int maxSpeechLength, TtsCustomization ttsCustomization, Function2 mappersFromScriptToScript, PunctuationMode defaultSpaceCharacter, PunctuationMode defaultSpecialSpaceCharacter, PunctuationMode[] supportedPunctuation, boolean useCustomFonts, boolean supportsTransliteration, short[] extraScripts, boolean bidirectional, ShortKeyedFactory wordSplitter, Function1 gatherAlphabetFeatures, Function1 supportsSpecialCharacters, Function1 transliterationAllowed, Function1 runeSequence, Function2 recognizedSpaceCharacters, Function1 forceRtl, Function1 alphabetCode, Function1 isPremium, Function1 isPremiumPhoneme, Function2 showTranslit, Function1 runeSequenceForAlphabet, Function2 hasWordsDictionary, Function1 normalizeDictionaryWords, Function1 normalizeDictionaryTransliterations, Function1 normalizeDictionaryGloss, Function1 alphabetIndexForDictionary, Function2 featureEnabledByDefault, boolean enabledByDefault, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // Derived presets read the same masks. With defaultsMask = 131072 | 262144,
        // alphabetFeatures becomes EmptyFeatureSetProvider and supportsSpecialCharacters wraps
        // that same provider, so it reports false for every code. With only 262144 set, the
        // wrapper uses the caller's gatherAlphabetFeatures instead. ttsCustomization defaults to
        // new TtsCustomization(null, false, 3, null).
        this(primaryScript, secondaryScript, tertiaryScript, defaultFlags, rtl, supportedPrimLangs, (defaultsMask & 64) != 0 ? 0 : maxSpeechLength, (defaultsMask & 128) != 0 ? new TtsCustomization(null, false, 3, null) : ttsCustomization, (defaultsMask & 256) != 0 ? NullScriptMapper.instance : mappersFromScriptToScript, (defaultsMask & 512) != 0 ? PunctuationModeFactory.create() : defaultSpaceCharacter, (defaultsMask & 1024) != 0 ? PunctuationModeFactory.create() : defaultSpecialSpaceCharacter, (defaultsMask & 2048) != 0 ? new PunctuationMode[]{(defaultsMask & 1024) != 0 ? PunctuationModeFactory.create() : defaultSpecialSpaceCharacter} : supportedPunctuation, (defaultsMask & 4096) == 0 ? useCustomFonts : true, (defaultsMask & 8192) == 0 ? supportsTransliteration : true, (defaultsMask & 16384) != 0 ? null : extraScripts, (32768 & defaultsMask) == 0 ? bidirectional : true, (65536 & defaultsMask) != 0 ? null : wordSplitter, (131072 & defaultsMask) != 0 ? EmptyFeatureSetProvider.instance : gatherAlphabetFeatures, (262144 & defaultsMask) != 0 ? new SpecialCharacterSupportFunction((131072 & defaultsMask) != 0 ? EmptyFeatureSetProvider.instance : gatherAlphabetFeatures) : supportsSpecialCharacters, (524288 & defaultsMask) != 0 ? null : transliterationAllowed, (1048576 & defaultsMask) != 0 ? null : runeSequence, (2097152 & defaultsMask) != 0 ? EmptyPairFeatureSetProvider.instance : recognizedSpaceCharacters, (4194304 & defaultsMask) != 0 ? DisabledFeaturePredicate.instance : forceRtl, (8388608 & defaultsMask) != 0 ? null : alphabetCode, (16777216 & defaultsMask) != 0 ? DisabledShortPredicate.instance : isPremium, (33554432 & defaultsMask) != 0 ? DisabledPhonemePredicate.instance : isPremiumPhoneme, (67108864 & defaultsMask) != 0 ? NotSpecialSpacePredicate.instance : showTranslit, (134217728 & defaultsMask) != 0 ? EmptyStringProvider.instance : runeSequenceForAlphabet, (268435456 & defaultsMask) != 0 ? NullPairMapper.instance : hasWordsDictionary, (536870912 & defaultsMask) != 0 ? EmptyDictionaryNormalizer.instance : normalizeDictionaryWords, (1073741824 & defaultsMask) != 0 ? DefaultDictionaryNormalizer.instance : normalizeDictionaryTransliterations, (defaultsMask & Integer.MIN_VALUE) != 0 ? ((1073741824 & defaultsMask) != 0 ? DefaultDictionaryNormalizer.instance : normalizeDictionaryTransliterations) : normalizeDictionaryGloss, (defaultsMask2 & 1) != 0 ? (Function1) AlphabetIndexBuilder.instance : alphabetIndexForDictionary, (defaultsMask2 & 2) != 0 ? FalseStringPredicate.instance : featureEnabledByDefault, (defaultsMask2 & 4) != 0 ? true : enabledByDefault);
    }

    /**
     * When defaulted this is AlphabetIndexBuilder.instance, which ignores its string and always
     * gives the a-to-z list.
     */
    public final Function1<String, List<Pair<AlphabetEntry, List<AlphabetEntry>>>> getAlphabetIndexForDictionary() {
        return this.alphabetIndexForDictionary;
    }

    public final short getSecondaryScript() {
        return this.secondaryScript;
    }

    public final short getTertiaryScript() {
        return this.tertiaryScript;
    }

    public final short getPrimaryScript() {
        return this.primaryScript;
    }

    public final PunctuationMode getDefaultSpecialSpaceCharacter() {
        return this.defaultSpecialSpaceCharacter;
    }

    public final Function2<Short, String, Boolean> getFeatureEnabledByDefault() {
        return this.featureEnabledByDefault;
    }

    public final Function1<Short, Set<String>> getAlphabetFeatures() {
        return this.alphabetFeatures;
    }

    public final Function1<Short, String> getRuneSequence() {
        return this.runeSequence;
    }

    public final Function1<Short, String> getAlphabetCode() {
        return this.alphabetCode;
    }

    public final boolean isRtl() {
        return this.rtl;
    }

    public final Function2<Short, Short, DictSpec> getWordsDictionary() {
        return this.wordsDictionary;
    }

    public final Function1<Short, Boolean> getTransliterationAllowed() {
        return this.transliterationAllowed;
    }

    public final Function2<Short, Script, ScriptMapper> getMappersFromScriptToScript() {
        return this.mappersFromScriptToScript;
    }

    public final Function1<Short, Tokenizer> getNormalizeDictionaryTransliterations() {
        return this.normalizeDictionaryTransliterations;
    }

    public final Function1<Short, Tokenizer> getNormalizeDictionaryWords() {
        return this.normalizeDictionaryWords;
    }

    public final Function2<Short, Short, Set<String>> getRecognizedSpaceCharacters() {
        return this.recognizedSpaceCharacters;
    }

    public final boolean isEnabledByDefault() {
        return this.enabledByDefault;
    }

    /**
     * Reads supportsTransliteration; transliterationAllowed is a separate per-code function that
     * may be null.
     */
    public final boolean hasTransliteration() {
        return this.supportsTransliteration;
    }

    public final Function2<Short, Short, Boolean> getShowsTranslit() {
        return this.showsTranslit;
    }

    /**
     * Returns the stored array, not a copy, so writes by a caller change this config.
     */
    public final short[] getSupportedScripts() {
        return this.supportedScripts;
    }

    /**
     * Likewise returns the stored array itself.
     */
    public final PunctuationMode[] getSupportedPunctuation() {
        return this.supportedPunctuation;
    }

    public final Function1<Short, Boolean> getSupportsSpecialCharacters() {
        return this.supportsSpecialCharacters;
    }

    public final ShortKeyedFactory getWordSplitter() {
        return this.wordSplitter;
    }

    public final TtsCustomization getTtsCustomization() {
        return this.ttsCustomization;
    }

    public final Function1<Short, Boolean> getPremium() {
        return this.premium;
    }
}
