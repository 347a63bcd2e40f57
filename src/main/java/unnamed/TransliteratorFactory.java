package unnamed;

public final class TransliteratorFactory {
    public static final TransliterationEvent<SourceText> defaultSettings = TransliterationEvents.create((short) 511, "");

    public static final <F extends PageInfo> Transliterator<F> create(short transliterationFlags, F sourceForTransliteration) {
        Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
        return new Transliterator<>(transliterationFlags, sourceForTransliteration);
    }
}
