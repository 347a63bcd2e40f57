package unnamed;

import java.util.Set;

/**
 * The settings one conversion runs with: the codes of the scripts involved, the word separator,
 * the enabled features and how spaces, numbers and special characters are treated.
 */
public interface Script {
    short getPrimaryCode();

    short getSecondaryCode();

    short getTertiaryCode();

    short getLastCode();

    PunctuationMode getPunctuationMode();

    String getTransliterationScheme();

    Set<String> getSpaceCharacters();

    Set<String> getUseFeatures();

    FeatureOptions getOptions();

    boolean isConvertNumbers();

    boolean isLeadingFlag();

    boolean isTrailingFlag();

    /** The script the conversion writes in: the secondary code (the alphabet converted into). */
    default short getTargetScript() {
        return getSecondaryCode();
    }

    /** The script unconverted text is written in (RegexMatchesKt): the target script. */
    default short getStyle() {
        return getTargetScript();
    }

    /** The script code converted tokens carry (RegexMatchesKt.createMatch): the target script. */
    default short getId() {
        return getTargetScript();
    }
}
