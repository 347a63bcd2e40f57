package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Per-script settings: plain values plus lookup functions keyed by script code. Fields are final,
 * but the arrays and functions are held by reference, not copied.
 */
public class ScriptConfig {

    public final short primaryScript;

    public final short secondaryScript;
    public final short tertiaryScript;

    public final int defaultFlags;

    public final boolean rtl;

    /**
     * getSupportedScripts returns this same array object, so a write through either side changes
     * this config.
     */
    public final short[] supportedScripts;
    public final int maxSpeechLength;

    public final TtsCustomization ttsCustomization;
    public final rb1<Short, Script, ScriptMapper> mappersFromScriptToScript;
    public final PunctuationMode defaultSpaceCharacter;
    public final PunctuationMode defaultSpecialSpaceCharacter;
    public final PunctuationMode[] supportedPunctuation;
    public final boolean useCustomFonts;
    public final boolean supportsTransliteration;
    /**
     * May be null, as may wordSplitter. The defaulting constructor stores null for both.
     */
    public final short[] extraScripts;
    public final boolean bidirectional;
    public final ShortKeyedFactory wordSplitter;
    public final db1<Short, Set<String>> alphabetFeatures;
    public final db1<Short, Boolean> supportsSpecialCharacters;
    /**
     * transliterationAllowed, runeSequence and alphabetCode can also be null, so check them before
     * calling.
     */
    public final db1<Short, Boolean> transliterationAllowed;
    public final db1<Short, String> runeSequence;
    public final rb1<Short, Short, Set<String>> recognizedSpaceCharacters;
    public final db1<Short, Boolean> forceRtl;
    public final db1<Short, String> alphabetCode;
    public final db1<Short, Boolean> premium;
    public final db1<String, Boolean> premiumPhoneme;
    public final rb1<Short, Short, Boolean> showsTranslit;
    /**
     * Separate from runeSequence. It is filled from runeSequenceForAlphabet, and its default is a
     * function rather than null.
     */
    public final db1<Short, String> runeSequences;
    public final rb1<Short, Short, DictSpec> wordsDictionary;
    public final db1<Short, TokenizerFn> normalizeDictionaryWords;
    public final db1<Short, TokenizerFn> normalizeDictionaryTransliterations;
    public final db1<Short, TokenizerFn> normalizeDictionaryGloss;
    public final db1<String, List<ux2<AlphabetEntry, List<AlphabetEntry>>>> alphabetIndexForDictionary;
    public final rb1<Short, String, Boolean> featureEnabledByDefault;
    public final boolean enabledByDefault;

    /**
     * The arguments not passed to nr1.g below (extraScripts, wordSplitter, transliterationAllowed,
     * runeSequence, alphabetCode) are exactly the ones the defaulting constructor may set to null.
     */
    public ScriptConfig(short primaryScript, short secondaryScript, short tertiaryScript, int defaultFlags, boolean rtl, short[] supportedPrimLangs, int maxSpeechLength, TtsCustomization ttsCustomization, rb1<? super Short, ? super Script, ? extends ScriptMapper> mappersFromScriptToScript, PunctuationMode defaultSpaceCharacter, PunctuationMode defaultSpecialSpaceCharacter, PunctuationMode[] supportedPunctuation, boolean useCustomFonts, boolean supportsTransliteration, short[] extraScripts, boolean bidirectional, ShortKeyedFactory wordSplitter, db1<? super Short, ? extends Set<String>> gatherAlphabetFeatures, db1<? super Short, Boolean> supportsSpecialCharacters, db1<? super Short, Boolean> transliterationAllowed, db1<? super Short, String> runeSequence, rb1<? super Short, ? super Short, ? extends Set<String>> recognizedSpaceCharacters, db1<? super Short, Boolean> forceRtl, db1<? super Short, String> alphabetCode, db1<? super Short, Boolean> isPremium, db1<? super String, Boolean> isPremiumPhoneme, rb1<? super Short, ? super Short, Boolean> showTranslit, db1<? super Short, String> runeSequenceForAlphabet, rb1<? super Short, ? super Short, DictSpec> hasWordsDictionary, db1<? super Short, ? extends TokenizerFn> normalizeDictionaryWords, db1<? super Short, ? extends TokenizerFn> normalizeDictionaryTransliterations, db1<? super Short, ? extends TokenizerFn> normalizeDictionaryGloss, db1<? super String, ? extends List<? extends ux2<AlphabetEntry, ? extends List<AlphabetEntry>>>> alphabetIndexForDictionary, rb1<? super Short, ? super String, Boolean> featureEnabledByDefault, boolean enabledByDefault) {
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
        // These casts are unchecked. They change only the static generic type, and nothing is
        // converted or checked at runtime.
        this.mappersFromScriptToScript = (rb1<Short, Script, ScriptMapper>) mappersFromScriptToScript;
        this.defaultSpaceCharacter = defaultSpaceCharacter;
        this.defaultSpecialSpaceCharacter = defaultSpecialSpaceCharacter;
        this.supportedPunctuation = supportedPunctuation;
        this.useCustomFonts = useCustomFonts;
        this.supportsTransliteration = supportsTransliteration;
        this.extraScripts = extraScripts;
        this.bidirectional = bidirectional;
        this.wordSplitter = wordSplitter;
        this.alphabetFeatures = (db1<Short, Set<String>>) (db1) gatherAlphabetFeatures;
        this.supportsSpecialCharacters = (db1<Short, Boolean>) supportsSpecialCharacters;
        this.transliterationAllowed = (db1<Short, Boolean>) transliterationAllowed;
        this.runeSequence = (db1<Short, String>) runeSequence;
        this.recognizedSpaceCharacters = (rb1<Short, Short, Set<String>>) (rb1) recognizedSpaceCharacters;
        this.forceRtl = (db1<Short, Boolean>) forceRtl;
        this.alphabetCode = (db1<Short, String>) alphabetCode;
        this.premium = (db1<Short, Boolean>) isPremium;
        this.premiumPhoneme = (db1<String, Boolean>) isPremiumPhoneme;
        this.showsTranslit = (rb1<Short, Short, Boolean>) showTranslit;
        this.runeSequences = (db1<Short, String>) runeSequenceForAlphabet;
        this.wordsDictionary = (rb1<Short, Short, DictSpec>) hasWordsDictionary;
        this.normalizeDictionaryWords = (db1<Short, TokenizerFn>) normalizeDictionaryWords;
        this.normalizeDictionaryTransliterations = (db1<Short, TokenizerFn>) normalizeDictionaryTransliterations;
        this.normalizeDictionaryGloss = (db1<Short, TokenizerFn>) normalizeDictionaryGloss;
        this.alphabetIndexForDictionary = (db1<String, List<ux2<AlphabetEntry, List<AlphabetEntry>>>>) (db1) alphabetIndexForDictionary;
        this.featureEnabledByDefault = (rb1<Short, String, Boolean>) featureEnabledByDefault;
        this.enabledByDefault = enabledByDefault;
    }

    /**
     * Each set bit in defaultsMask swaps the matching argument for a default. Bits 64 up to
     * Integer.MIN_VALUE cover maxSpeechLength through normalizeDictionaryGloss in parameter order,
     * and bits 1, 2 and 4 of defaultsMask2 cover the last three. The six bits below 64 are never
     * read, so the first six arguments are always taken as given. For example, defaultsMask 192
     * (64 | 128) yields maxSpeechLength 0 and a new TtsCustomization, and every other argument is
     * used as passed.
     */
    public ScriptConfig(short primaryScript, short secondaryScript, short tertiaryScript, int defaultFlags, boolean rtl, short[] supportedPrimLangs, int maxSpeechLength, TtsCustomization ttsCustomization, rb1 mappersFromScriptToScript, PunctuationMode defaultSpaceCharacter, PunctuationMode defaultSpecialSpaceCharacter, PunctuationMode[] supportedPunctuation, boolean useCustomFonts, boolean supportsTransliteration, short[] extraScripts, boolean bidirectional, ShortKeyedFactory wordSplitter, db1 gatherAlphabetFeatures, db1 supportsSpecialCharacters, db1 transliterationAllowed, db1 runeSequence, rb1 recognizedSpaceCharacters, db1 forceRtl, db1 alphabetCode, db1 isPremium, db1 isPremiumPhoneme, rb1 showTranslit, db1 runeSequenceForAlphabet, rb1 hasWordsDictionary, db1 normalizeDictionaryWords, db1 normalizeDictionaryTransliterations, db1 normalizeDictionaryGloss, db1 alphabetIndexForDictionary, rb1 featureEnabledByDefault, boolean enabledByDefault, int defaultsMask, int defaultsMask2, wi0 marker) {
        // Some defaults are built from other resolved values. A defaulted supportedPunctuation
        // holds only the resolved defaultSpecialSpaceCharacter. A defaulted
        // supportsSpecialCharacters wraps the resolved alphabet features. A defaulted gloss
        // normalizer reuses the resolved transliteration normalizer. Changing one of those inputs
        // therefore shifts the dependent default too. Defaulted booleans (bits 4096, 8192, 32768
        // and defaultsMask2 bit 4) become true, not false.
        this(primaryScript, secondaryScript, tertiaryScript, defaultFlags, rtl, supportedPrimLangs, (defaultsMask & 64) != 0 ? 0 : maxSpeechLength, (defaultsMask & 128) != 0 ? new TtsCustomization(null, false, 3, null) : ttsCustomization, (defaultsMask & 256) != 0 ? NullScriptMapper.instance : mappersFromScriptToScript, (defaultsMask & 512) != 0 ? SpaceCharacters.getDefault() : defaultSpaceCharacter, (defaultsMask & 1024) != 0 ? SpaceCharacters.getDefault() : defaultSpecialSpaceCharacter, (defaultsMask & 2048) != 0 ? new PunctuationMode[]{(defaultsMask & 1024) != 0 ? SpaceCharacters.getDefault() : defaultSpecialSpaceCharacter} : supportedPunctuation, (defaultsMask & 4096) == 0 ? useCustomFonts : true, (defaultsMask & 8192) == 0 ? supportsTransliteration : true, (defaultsMask & 16384) != 0 ? null : extraScripts, (32768 & defaultsMask) == 0 ? bidirectional : true, (65536 & defaultsMask) != 0 ? null : wordSplitter, (131072 & defaultsMask) != 0 ? EmptyFeatureSetProvider.instance : gatherAlphabetFeatures, (262144 & defaultsMask) != 0 ? new SpecialCharacterSupportFunction((131072 & defaultsMask) != 0 ? EmptyFeatureSetProvider.instance : gatherAlphabetFeatures) : supportsSpecialCharacters, (524288 & defaultsMask) != 0 ? null : transliterationAllowed, (1048576 & defaultsMask) != 0 ? null : runeSequence, (2097152 & defaultsMask) != 0 ? EmptyPairFeatureSetProvider.instance : recognizedSpaceCharacters, (4194304 & defaultsMask) != 0 ? DisabledFeaturePredicate.instance : forceRtl, (8388608 & defaultsMask) != 0 ? null : alphabetCode, (16777216 & defaultsMask) != 0 ? DisabledShortPredicate.instance : isPremium, (33554432 & defaultsMask) != 0 ? DisabledPhonemePredicate.instance : isPremiumPhoneme, (67108864 & defaultsMask) != 0 ? NotSpecialSpacePredicate.instance : showTranslit, (134217728 & defaultsMask) != 0 ? EmptyStringProvider.instance : runeSequenceForAlphabet, (268435456 & defaultsMask) != 0 ? NullPairMapper.instance : hasWordsDictionary, (536870912 & defaultsMask) != 0 ? EmptyDictionaryNormalizer.instance : normalizeDictionaryWords, (1073741824 & defaultsMask) != 0 ? DefaultDictionaryNormalizer.instance : normalizeDictionaryTransliterations, (defaultsMask & Integer.MIN_VALUE) != 0 ? ((1073741824 & defaultsMask) != 0 ? DefaultDictionaryNormalizer.instance : normalizeDictionaryTransliterations) : normalizeDictionaryGloss, (defaultsMask2 & 1) != 0 ? AlphabetIndexBuilder.instance : alphabetIndexForDictionary, (defaultsMask2 & 2) != 0 ? FalseStringPredicate.instance : featureEnabledByDefault, (defaultsMask2 & 4) != 0 ? true : enabledByDefault);
    }

    public final db1<String, List<ux2<AlphabetEntry, List<AlphabetEntry>>>> getAlphabetIndexForDictionary() {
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

    public final rb1<Short, String, Boolean> getFeatureEnabledByDefault() {
        return this.featureEnabledByDefault;
    }

    public final db1<Short, Set<String>> getAlphabetFeatures() {
        return this.alphabetFeatures;
    }

    public final db1<Short, String> getRuneSequence() {
        return this.runeSequence;
    }

    public final db1<Short, String> getAlphabetCode() {
        return this.alphabetCode;
    }

    public final boolean isRtl() {
        return this.rtl;
    }

    public final rb1<Short, Short, DictSpec> getWordsDictionary() {
        return this.wordsDictionary;
    }

    public final db1<Short, Boolean> getTransliterationAllowed() {
        return this.transliterationAllowed;
    }

    public final rb1<Short, Script, ScriptMapper> getMappersFromScriptToScript() {
        return this.mappersFromScriptToScript;
    }

    public final db1<Short, TokenizerFn> getNormalizeDictionaryTransliterations() {
        return this.normalizeDictionaryTransliterations;
    }

    public final db1<Short, TokenizerFn> getNormalizeDictionaryWords() {
        return this.normalizeDictionaryWords;
    }

    public final rb1<Short, Short, Set<String>> getRecognizedSpaceCharacters() {
        return this.recognizedSpaceCharacters;
    }

    public final boolean isEnabledByDefault() {
        return this.enabledByDefault;
    }

    /**
     * This is the global flag. Permission per code is the separate transliterationAllowed
     * function.
     */
    public final boolean hasTransliteration() {
        return this.supportsTransliteration;
    }

    public final rb1<Short, Short, Boolean> getShowsTranslit() {
        return this.showsTranslit;
    }

    public final short[] getSupportedScripts() {
        return this.supportedScripts;
    }

    public final PunctuationMode[] getSupportedPunctuation() {
        return this.supportedPunctuation;
    }

    public final db1<Short, Boolean> getSupportsSpecialCharacters() {
        return this.supportsSpecialCharacters;
    }

    public final ShortKeyedFactory getWordSplitter() {
        return this.wordSplitter;
    }

    public final TtsCustomization getTtsCustomization() {
        return this.ttsCustomization;
    }

    public final db1<Short, Boolean> getPremium() {
        return this.premium;
    }
}
