package unnamed;

/**
 * The settings a transliteration runs with (AbstractApplicationCustomization.transliterateText): a
 * Script whose primary code is the alphabet typed in and whose secondary code is the one written,
 * and the words the user keeps as typed (none unless a filter is given).
 */
public interface TransliterationOptions extends Script {
    default short getSourceAlphabet() {
        return getPrimaryCode();
    }

    default short getTargetAlphabet() {
        return getSecondaryCode();
    }

    default WordFilter getWordFilter() {
        return null;
    }
}
