/*
 * Builds a styled character sequence from a source entry's segments. Each segment's text is first
 * stripped of punctuation and written back into the segment, then appended with its attributes
 * through SpanWriter. The builder's length before each append becomes that segment's start offset,
 * so segments sit one after another in list order.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class AnnotatedTextKt {
public static final CharSequence buildAnnotatedText(DurationFormatter timeFormatter, SourceEntry newOutput) {
    Intrinsics.checkNotNullParameter(timeFormatter, "<this>");
    Intrinsics.checkNotNullParameter(newOutput, "newOutput");
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    for (SourceSegment segment : newOutput.getSegments()) {
        // Read before appending, so it is the offset where this segment starts; for segments "ab"
        // and "cd" the offsets are 0 and then 2.
        int length = spannableStringBuilder.length();
        // Changes the segment itself, so its text stays stripped after this call returns.
        segment.setText(stripPunctuation(segment.getText()));
        appendSpan(timeFormatter, spannableStringBuilder, segment, length);
    }
    return spannableStringBuilder;
}

// Drops the characters . , ; ' and "
public static final StringBuilder stripPunctuation(CharSequence charSequence) {
    // Example: "it's, ok." becomes "its ok"; an empty input gives an empty builder.
    Intrinsics.checkNotNullParameter(charSequence, "<this>");
    // The capacity is the input length because removing characters can only shorten the text.
    StringBuilder sb = new StringBuilder(charSequence.length());
    for (int i = 0; i < charSequence.length(); i++) {
        char ch = charSequence.charAt(i);
        if ((ch == '.' || ch == ',' || ch == ';' || ch == '\'' || ch == '\"') ? false : true) {
            sb.append(ch);
        }
    }
    return sb;
}

/**
 * Passes the start offset i and the formatter through to SpanWriter.append along with the
 * segment's text and attributes.
 */
public static final void appendSpan(DurationFormatter timeFormatter, SpannableStringBuilder spannableStringBuilder, SourceSegment segment, int i) {
    SpanWriter.append(spannableStringBuilder, segment.getText(), i, timeFormatter, segment.getAttributes());
}
}
