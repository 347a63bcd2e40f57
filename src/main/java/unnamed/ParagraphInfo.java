/*
 * Value object that pairs DragMetrics intrinsics with a start and an end index, and compares all
 * three in equals and hashCode.
 */
package unnamed;

/**
 * A paragraph's intrinsics together with its start and end index.
 */
public final class ParagraphInfo {
    public final DragMetrics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphInfo(DragMetrics intrinsics, int startIndex, int endIndex) {
        Intrinsics.g(intrinsics, "intrinsics");
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final DragMetrics getIntrinsics() {
        return this.intrinsics;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public String toString() {
        // The label in the output is ParagraphIntrinsicInfo, not the class name.
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) other;
        // Intrinsics are compared through Intrinsics.c, while the indices are compared by value.
        return Intrinsics.c(this.intrinsics, paragraphInfo.intrinsics) && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex;
    }

    @Override
    public int hashCode() {
        // With an intrinsics hash h, start 2 and end 5, this gives (h*31 + 2)*31 + 5.
        return (((this.intrinsics.hashCode() * 31) + Integer.hashCode(this.startIndex)) * 31) + Integer.hashCode(this.endIndex);
    }
}
