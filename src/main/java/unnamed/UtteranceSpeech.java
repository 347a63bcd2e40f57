package unnamed;

import android.os.Bundle;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Text for the speech engine in the locale it is spoken in; {@code preferredLocale} is false when
 * the engine lacked the first preferred locale and another was picked. {@code params} are the
 * engine's speak parameters (none by default).
 */
public final class UtteranceSpeech {
    public final CharSequence text;
    public final Locale locale;
    public final boolean preferredLocale;
    public final Bundle params;

    public UtteranceSpeech(CharSequence text, Locale locale, boolean preferredLocale, Bundle params) {
        this.text = text;
        this.locale = locale;
        this.preferredLocale = preferredLocale;
        this.params = params;
    }

    // Applies the defaults selected by the bits of defaultsMask (8: no speak parameters).
    public UtteranceSpeech(CharSequence text, Locale locale, boolean preferredLocale, Bundle params, int defaultsMask, DefaultConstructorMarker marker) {
        this(text, locale, preferredLocale, (defaultsMask & 8) != 0 ? null : params);
    }
}
