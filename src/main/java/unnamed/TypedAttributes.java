/*
 * An immutable holder for seven layout attributes: padding, wrapped, and five ints. The TypedArray
 * constructor reads each one by its yg3 index, using 0 or false when the attribute is absent, and
 * then passes the values to the field-wise constructor.
 */
package unnamed;

import android.content.res.TypedArray;

public final class TypedAttributes {
    public final int alignment;
    public final int columns;
    public final int gravity;
    public final int maxLines;
    public final int minLines;
    public final int padding;
    public final boolean wrapped;

    public TypedAttributes(int padding, boolean wrapped, int alignment, int columns, int minLines, int maxLines, int gravity) {
        super();
        this.padding = padding;
        this.wrapped = wrapped;
        this.alignment = alignment;
        this.columns = columns;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.gravity = gravity;
    }

    public final int getAlignment() {
        return this.alignment;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final int getMinLines() {
        return this.minLines;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final boolean isWrapped() {
        return this.wrapped;
    }

    public TypedAttributes(TypedArray typedArray) {
        // The arguments follow the primary constructor's order: padding, wrapped, alignment,
        // columns, minLines, maxLines, gravity. Padding is converted to whole pixels, so 8dp at
        // density 2 gives 16.
        this(typedArray.getDimensionPixelSize(yg3.D0, 0), typedArray.getBoolean(yg3.u0, false), typedArray.getInt(yg3.E0, 0), typedArray.getInt(yg3.C0, 0), typedArray.getInt(yg3.t0, 0), typedArray.getInt(yg3.s0, 0), typedArray.getInt(yg3.z0, 0));
    }
}
