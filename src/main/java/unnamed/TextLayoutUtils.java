/*
 * Computes caret positions from a TextLayout: a horizontal offset chosen by comparing run
 * direction with paragraph direction, and a cursor offset packing that value with its line's
 * start.
 */
package unnamed;

public final class TextLayoutUtils {
    public static final float horizontalOffset(TextLayout textLayoutResult, int position, boolean preferLeadingEdge, boolean usePrevious) {
        int clampedPos;
        Intrinsics.checkNotNullParameter(textLayoutResult, "<this>");
        // Downstream when exactly one of the two flags is true. Otherwise the character before
        // position is examined, clamped so that position 0 stays 0.
        boolean downstream = (preferLeadingEdge && !usePrevious) || (!preferLeadingEdge && usePrevious);
        if (!downstream) {
            clampedPos = Math.max(position - 1, 0);
        } else {
            clampedPos = position;
        }
        return textLayoutResult.getHorizontalPosition(position, textLayoutResult.getRunDirection(clampedPos) == textLayoutResult.getParagraphDirection(position));
    }

    public static final long cursorOffset(TextLayout textLayoutResult, int position, boolean preferLeadingEdge, boolean usePrevious) {
        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
        int line = textLayoutResult.getLineForOffset(position);
        // Both values are combined into one long by PackedFloats.pack.
        return PackedFloats.pack(horizontalOffset(textLayoutResult, position, preferLeadingEdge, usePrevious), textLayoutResult.getLineStart(line));
    }
}
