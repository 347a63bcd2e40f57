/*
 * Computes an integer offset from a measured Compose Placeable. The abstract base leaves the rule
 * to subclasses, and AlignmentValue reads the position of one AlignmentLine from the placeable.
 * Equality and hash code depend only on that line, so two values built for the same line compare
 * equal.
 */
package unnamed;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AlignmentOffset
{

    public AlignmentOffset() {
    }

    /**
     * Only forwards to the no-argument constructor; AlignmentValue calls it with null.
     */
    public AlignmentOffset(final DefaultConstructorMarker defaultsMarker) {
        this();
    }

    public abstract int calculateOffset(final Placeable p0);

    public static final class AlignmentValue extends AlignmentOffset
    {

        public final AlignmentLine alignmentLine;

        public AlignmentValue(final AlignmentLine alignmentLine) {
            super(null);
            Intrinsics.checkNotNullParameter((Object)alignmentLine, "alignmentLine");
            this.alignmentLine = alignmentLine;
        }

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof AlignmentValue && Intrinsics.areEqual((Object)this.alignmentLine, (Object)((AlignmentValue)o).alignmentLine));
        }

        @Override
        public int hashCode() {
            return this.alignmentLine.hashCode();
        }

        @Override
        public int calculateOffset(final Placeable placeable) {
            Intrinsics.checkNotNullParameter((Object)placeable, "placeable");
            // Placeable.get returns AlignmentLine.Unspecified when the placeable provides no value
            // for this line.
            return placeable.get(this.alignmentLine);
        }

        @Override
        public String toString() {
            return "Value(alignmentLine=" + (Object)this.alignmentLine + ')';
        }
    }
}
