/*
 * create passes the flags and a non-null source to TransliterationEvent and leaves the remaining
 * arguments null. defaultSettings is one shared event built at class load through
 * TransliterationEvents.create.
 */
package unnamed;

public final class TransliteratorFactory {
    public static final TransliterationEvent<SourceText> defaultSettings = TransliterationEvents.create((short) 511, "");

    public static final <F extends PageInfo> TransliterationEvent<F> create(short transliterationFlags, F sourceForTransliteration) {
        Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
        return new TransliterationEvent<>(transliterationFlags, sourceForTransliteration, null, null, null, 28, null);
    }
}
