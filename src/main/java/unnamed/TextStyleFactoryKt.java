/*
 * Builds a TextStyle from a styled attribute array, reading a typeface, seven values, two value
 * types, nine colours and three fractions, and passing them positionally to the constructor.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Typeface;

public final class TextStyleFactoryKt {
    public static final TextStyle fromTypedArray(TypedArray keyAttr) {
        // The typeface stays null unless the text-style attribute is present; when it is, its int
        // (0 if unreadable) goes to Typeface.defaultFromStyle.
        Typeface typeface = keyAttr.hasValue(KeyStyleable.TEXT_STYLE) ? Typeface.defaultFromStyle(keyAttr.getInt(KeyStyleable.TEXT_STYLE, 0)) : null;
        // Missing colours become 0 and missing fractions 0.0. Arguments are matched to the
        // TextStyle constructor by position only, so adding or moving an attribute means changing
        // both in the same order.
        return new TextStyle(typeface, TypedArrayReader.readValue(keyAttr, KeyStyleable.FIRST_VALUE), TypedArrayReader.readValueType(keyAttr, KeyStyleable.FIRST_VALUE), TypedArrayReader.readValue(keyAttr, KeyStyleable.SECOND_VALUE), TypedArrayReader.readValueType(keyAttr, KeyStyleable.SECOND_VALUE), TypedArrayReader.readValue(keyAttr, KeyStyleable.THIRD_VALUE), TypedArrayReader.readValue(keyAttr, KeyStyleable.FOURTH_VALUE), TypedArrayReader.readValue(keyAttr, KeyStyleable.FIFTH_VALUE), TypedArrayReader.readValue(keyAttr, KeyStyleable.SIXTH_VALUE), TypedArrayReader.readValue(keyAttr, KeyStyleable.SEVENTH_VALUE), keyAttr.getColor(KeyStyleable.FIRST_COLOR, 0), keyAttr.getColor(KeyStyleable.SECOND_COLOR, 0), keyAttr.getColor(KeyStyleable.THIRD_COLOR, 0), keyAttr.getColor(KeyStyleable.FOURTH_COLOR, 0), keyAttr.getColor(KeyStyleable.FIFTH_COLOR, 0), keyAttr.getColor(KeyStyleable.SIXTH_COLOR, 0), keyAttr.getColor(KeyStyleable.SEVENTH_COLOR, 0), keyAttr.getColor(KeyStyleable.EIGHTH_COLOR, 0), keyAttr.getColor(KeyStyleable.NINTH_COLOR, 0), TypedArrayReader.readFraction(keyAttr, KeyStyleable.FIRST_FRACTION, 0.0F), TypedArrayReader.readFraction(keyAttr, KeyStyleable.SECOND_FRACTION, 0.0F), TypedArrayReader.readFraction(keyAttr, KeyStyleable.THIRD_FRACTION, 0.0F));
    }
}
