/*
 * Builds phoneme lookup tables from the three PhonemeData groups, each a flat array in which a
 * name is followed by its AudioItem. detailedPhonemes is one map filled from all three groups
 * through PhonemeMapBuilder, while each group map keeps only the AudioItem text for its names.
 */
package unnamed

internal val detailedPhonemes: Map<String, AudioItem> = buildDetailedPhonemes()

fun PhonemeMapBuilder<AudioItem>.fillPhonemes(values: Array<Any>) {
    // Reads pairs: an even index holds the name and the next index its AudioItem;
    // buildPhonemeBuilder feeds the groups in first, third, second order.
    for (i in 0..values.size - 1 step 2) {
        val name = values[i] as String
        val audio = values[i + 1] as AudioItem
        put(name, audio)
    }
}

internal val firstGroupMap = toStringMap(PhonemeData.firstGroup())

internal val secondGroupMap = toStringMap(PhonemeData.secondGroup())

internal val thirdGroupMap = toStringMap(PhonemeData.thirdGroup())

fun buildDetailedPhonemes(): Map<String, AudioItem> {
    val builder = buildPhonemeBuilder()
    return builder.build()
}

fun buildPhonemeBuilder(): PhonemeMapBuilder<AudioItem> {
    val builder = PhonemeMapBuilder<AudioItem>(1, 2, 3)
    builder.fillPhonemes(PhonemeData.firstGroup())
    builder.fillPhonemes(PhonemeData.thirdGroup())
    builder.fillPhonemes(PhonemeData.secondGroup())
    return builder
}

fun toStringMap(it: Array<Any>): Map<String, String> {
    val keys = ArrayList<String>()
    val values = ArrayList<String>()
    // Takes size / 2 pairs, so ["a", x, "b", y] yields keys [a, b] and values [x.text, y.text].
    for (i in 0..(it.size / 2) - 1) {
        keys.add(it[i * 2] as String)
        values.add((it[i * 2 + 1] as AudioItem).text)
    }
    return ArrayMaps.create(keys.toTypedArray(), values.toTypedArray(), true)
}
