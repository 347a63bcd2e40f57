/*
 * Converter that hands its maps, number converter and options to BaseConverter along with fixed
 * trailing arguments. It also keeps the by-length lookup and a character map keyed by ProtoChar
 * for its own use.
 */
package unnamed;

public class PhonemeConverter<T extends Chapter, N extends NumberType & Chapter> extends BaseConverter<T, N> {
	public final Lookup<String, ? extends T> mapByLength;
	public final CharMap<ProtoChar, ? extends T> mapCharByProtoCanaanite;


    public PhonemeConverter(
        final Lookup<String, ? extends T> mapByLength_,
        final CharMap<ProtoChar, ? extends T> mapCharByProtoCanaanite,
        final NumberConverter<N> numberConverter,
        final PhonemeToLetterMap<T>[] phonemeToLetterMapz,
        final Lookup<String, ? extends T> unspecifiedMap,
        ConverterOptions options, ConverterConfig config
    ) {
        // The super call runs before the null checks below, so BaseConverter receives these
        // arguments unchecked.
        super(
            mapByLength_,
					numberConverter,
					phonemeToLetterMapz,
					unspecifiedMap,
					options,
					config,
					null,
					null,
					Defaults.create(),
					null,
					704,
                null);
		// Only four arguments are checked; unspecifiedMap, options and config may be null.
		Intrinsics.checkNotNullParameter(mapByLength_, "mapByLength_");
		Intrinsics.checkNotNullParameter(mapCharByProtoCanaanite, "mapCharByProtoCanaanite");
		Intrinsics.checkNotNullParameter(numberConverter, "numberConverter");
		Intrinsics.checkNotNullParameter(phonemeToLetterMapz, "phonemeToLetterMapz");

		this.mapByLength = mapByLength_;
		// This map is stored only here and is not passed to the base class.
		this.mapCharByProtoCanaanite = mapCharByProtoCanaanite;
	}
}
