/*
 * Builds PhonemeConverter instances. create null-checks the required mappers and passes every
 * argument through to the constructor unchanged. createArabic derives the number mapper from a
 * full letter array, supplies an empty phoneme mapper array and null extras, and uses a single
 * letter type for both type parameters.
 */
package unnamed;

public final class MapperFactory {

    /**
     * Creates a new [PhonemeConverter] from the given mappers.
     */
    public static final <T extends Chapter,N extends NumberValued & Chapter> PhonemeConverter< T, N> create(
    LengthMap<String, ? extends T> mapByLength,
    SymbolMap<ProtoCanaaniteChar, ? extends T> mapCharByProtoCanaanite,
    NumberMapper<N> numberMapper,
    PhonemeMapper<T>[] phonemeToLetterMapz,
    LengthMap<String, ? extends T> fallbackMap,
    MapperOptions extras,
    Transliterator transliterator)
    {
        // fallbackMap and extras are not checked and may be null, and createArabic passes null for
        // extras; the other five arguments must be non-null.
        Intrinsics.checkNotNullParameter(mapByLength, "mapByLength");
        Intrinsics.checkNotNullParameter(mapCharByProtoCanaanite, "mapCharByProtoCanaanite");
        Intrinsics.checkNotNullParameter(numberMapper, "numberMapper");
        Intrinsics.checkNotNullParameter(phonemeToLetterMapz, "phonemeToLetterMapz");
        Intrinsics.checkNotNullParameter(transliterator, "transliterator");

        return new PhonemeConverter<>(mapByLength, mapCharByProtoCanaanite, numberMapper, 
                phonemeToLetterMapz, fallbackMap, extras, transliterator);
    }

    /**
     * Creates a new [PhonemeConverter] whose number mapper is built from the given letters.
     */
    public static final <N extends NumberValued & Chapter & ArabicLetter>
    PhonemeConverter<N,N> createArabic(
            LengthMap<String, ? extends N> mapByLength,
            SymbolMap<ProtoCanaaniteChar, ? extends N> arabToProtoCanaanite,
            N[] allArabLetters, LengthMap<String, ? extends N> fallbackMap,
            Transliterator transliterator
    ) {
        Intrinsics.checkNotNullParameter(mapByLength, "mapByLength");
        Intrinsics.checkNotNullParameter(arabToProtoCanaanite, "arabToProtoCanaanite");
        Intrinsics.checkNotNullParameter(allArabLetters, "allArabLetters");
        Intrinsics.checkNotNullParameter(transliterator, "transliterator");
        // The letters array is passed to NumberMappers.of as Letter[], and an empty PhonemeMapper
        // array means no phoneme-to-letter mapping is supplied.
        return create(mapByLength, arabToProtoCanaanite,
                NumberMappers.of((Letter[]) allArabLetters), new PhonemeMapper[0], fallbackMap, null, transliterator);
    }
}
