package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a script's text is spoken (ScriptConfig.ttsCustomization): the locales the speech engine is
 * asked for, in order (null: the letter data's locales for the script), and whether those locales
 * are used even where the letter data has its own.
 */
public final class TtsCustomization {
    public final Locale[] locales;
    public final boolean overridesLetterLocales;

    public TtsCustomization(Locale[] locales, boolean overridesLetterLocales) {
        this.locales = locales;
        this.overridesLetterLocales = overridesLetterLocales;
    }

    /** Each set bit in defaultsMask swaps the matching argument for its default: bit 1 null, bit 2 false. */
    public TtsCustomization(Locale[] locales, boolean overridesLetterLocales, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : locales, (defaultsMask & 2) != 0 ? false : overridesLetterLocales);
    }
}
