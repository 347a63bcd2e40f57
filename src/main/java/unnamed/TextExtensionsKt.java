/*
 * Text helpers. Each public entry point hands off to a worker method below it. appendEndSpan marks
 * the last character of non-empty text. indexOfFirstGreater searches an offset list from the
 * start. isHintVisible decides from the selection and the anchor. The classify methods map a
 * nullable anchor or layout value to a small int by testing, in a fixed order, which known
 * positions its range contains.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

public final class TextExtensionsKt {
    public static final CharSequence decorate(CharSequence text) {
        return appendEndSpan(text);
    }

    public static final int findFirstIndex(OffsetList offsets, int start) {
        return indexOfFirstGreater(offsets, start);
    }

    public static final boolean shouldShowHint(TextFieldState state, boolean focused) {
        return isHintVisible(state, focused);
    }

    public static final int getAnchorPosition(Anchor anchor) {
        return classifyAnchor(anchor);
    }

    public static final int getBoundsPosition(Layout.Bound bound) {
        return classifyBound(bound);
    }

    public static final int getEdgePosition(Layout.Edge edge) {
        return classifyEdge(edge);
    }

    public static final int getRegionPosition(Layout.Region region) {
        return classifyRegion(region);
    }

    public static final CharSequence appendEndSpan(CharSequence text) {
        // Empty text has no last character to mark, so it comes back unchanged.
        if (text.length() == 0) {
            return text;
        }
        Spannable spannable;
        // Spannable input is marked in place, which changes the caller's object. Other text is
        // copied into a new SpannableString.
        if (text instanceof Spannable) {
            spannable = (Spannable) text;
        } else {
            spannable = new SpannableString(text);
        }
        // Start and end are both length - 1, giving a zero-width span at the last character. "abc"
        // gets it at 2..2.
        SpanUtils.setSpan(spannable, new EndSpan(), spannable.length() - 1, spannable.length() - 1);
        return spannable;
    }

    /**
     * Returns the index of the first offset strictly greater than current, or size if there is
     * none. For [2, 5, 9], current 5 gives 2 and current 9 gives 3. The scan is linear and does
     * not need sorted input.
     */
    public static final int indexOfFirstGreater(OffsetList offsetList, int current) {
        int size = offsetList.size();
        for (int i = 0; i < size; i++) {
            if (offsetList.get(i) > current) {
                return i;
            }
        }
        return offsetList.size();
    }

    /**
     * True only with focus, a selection that is neither collapsed at 0 nor unset, and a non-null
     * anchor whose range contains neither the invalid nor the alternate position. Any failed test
     * leaves it false.
     */
    public static final boolean isHintVisible(TextFieldState state, boolean hasFocus) {
        boolean visible = false;
        if (hasFocus && !TextRanges.areEqual(state.getSelection(), TextSelections.collapsed(0))
                && !TextRanges.areEqual(state.getSelection(), TextRanges.Companion.unset()) && state.getAnchor() != null) {
            Anchor anchor = state.getAnchor();
            Anchor.Positions positions = Anchor.POSITIONS;
            int invalid = positions.getInvalid();
            if (anchor == null || !Anchor.contains(anchor.getRange(), invalid)) {
                Anchor currentAnchor = state.getAnchor();
                int alternate = positions.getAlternate();
                if (currentAnchor == null || !Anchor.contains(currentAnchor.getRange(), alternate)) {
                    visible = true;
                }
            }
        }
        return visible;
    }

    /**
     * The order is start to 3, end to 4, center to 2, then first to 1, but only when invalid is
     * not contained. A null anchor or no match gives 0. A range that holds both start and end
     * gives 3, because start is tested first.
     */
    public static final int classifyAnchor(Anchor anchor) {
        Anchor.Positions positions = Anchor.POSITIONS;
        int start = positions.getStart();
        int res = 0;
        if (anchor != null && Anchor.contains(anchor.getRange(), start)) {
            res = 3;
        } else {
            int end = positions.getEnd();
            if (anchor != null && Anchor.contains(anchor.getRange(), end)) {
                res = 4;
            } else {
                int center = positions.getCenter();
                if (anchor != null && Anchor.contains(anchor.getRange(), center)) {
                    res = 2;
                } else {
                    int invalid = positions.getInvalid();
                    if (anchor == null || !Anchor.contains(anchor.getRange(), invalid)) {
                        int first = positions.getFirst();
                        if (anchor != null && Anchor.contains(anchor.getRange(), first)) {
                            res = 1;
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * Outside in the range forces 0, even when start or end is also contained. Otherwise start
     * gives 1, end gives 2, and null or no match gives 0.
     */
    public static final int classifyBound(Layout.Bound bound) {
        Layout.Bound.Values values = Layout.Bound.VALUES;
        int outside = values.getOutside();
        int res = 0;
        if (bound == null || !Layout.Bound.contains(bound.getRange(), outside)) {
            int start = values.getStart();
            if (bound != null && Layout.Bound.contains(bound.getRange(), start)) {
                res = 1;
            } else {
                int end = values.getEnd();
                if (bound != null && Layout.Bound.contains(bound.getRange(), end)) {
                    res = 2;
                }
            }
        }
        return res;
    }

    /**
     * Outside forces 0. Otherwise start gives 1, center 2 and end 3, tested in that order. Null
     * gives 0.
     */
    public static final int classifyEdge(Layout.Edge edge) {
        Layout.Edge.Values values = Layout.Edge.VALUES;
        int outside = values.getOutside();
        int res = 0;
        if (edge == null || !Layout.Edge.contains(edge.getRange(), outside)) {
            int start = values.getStart();
            if (edge != null && Layout.Edge.contains(edge.getRange(), start)) {
                res = 1;
            } else {
                int center = values.getCenter();
                if (edge != null && Layout.Edge.contains(edge.getRange(), center)) {
                    res = 2;
                } else {
                    int end = values.getEnd();
                    if (edge != null && Layout.Edge.contains(edge.getRange(), end)) {
                        res = 3;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Inside gives 1 unless the range also contains outside. Everything else, null included, gives
     * 0.
     */
    public static final int classifyRegion(Layout.Region region) {
        Layout.Region.Values values = Layout.Region.VALUES;
        int outside = values.getOutside();
        int res = 0;
        if (region == null || !Layout.Region.contains(region.getRange(), outside)) {
            int inside = values.getInside();
            if (region != null && Layout.Region.contains(region.getRange(), inside)) {
                res = 1;
            }
        }
        return res;
    }
}
