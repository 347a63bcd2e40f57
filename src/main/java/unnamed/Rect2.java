/*
 * Float rectangle given by its four edges. Every operation returns a new Rect2 or the shared
 * EMPTY, and none of them reorders edges, so inverted rectangles pass through unchanged. Points
 * and sizes are packed into longs: offsets are read with is2.o/is2.p and built with ls2.a, and
 * size is built with e44.a.
 */
package unnamed;

/**
 * A utility class for a rectangle with float precision
 */
public final class Rect2 {
    public static final Companion companion = new Companion(null);

    /**
     * One shared zero rectangle, returned by empty() and Companion.getEmpty().
     */
    public static final Rect2 EMPTY = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);


    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static final Rect2 empty() {
        return EMPTY;
    }

    /**
     * Copies {@code rect}, taking each bit set in {@code mask} as "keep the current value".
     */
    public static Rect2 copy$default(Rect2 rect, float left, float top, float right, float bottom, int mask, Object marker) {
        // Each set bit in mask keeps the current edge: 1 left, 2 top, 4 right, 8 bottom. For
        // example, mask 5 keeps left and right and takes top and bottom from the arguments.
        return rect.copy((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top,
                (mask & 4) != 0 ? rect.right : right, (mask & 8) != 0 ? rect.bottom : bottom);
    }

    public final boolean containsOffset(long offset) {
        // Half-open test: left and top are inclusive, right and bottom exclusive, so (0,0,10,10)
        // contains x=0 but not x=10.
        return is2.o(offset) >= this.left && is2.o(offset) < this.right && is2.p(offset) >= this.top && is2.p(offset) < this.bottom;
    }


    public final boolean overlaps( Rect2 other) {
        nr1.g(other, "other");
        // Edges that only touch do not overlap: (0,0,1,1) and (1,0,2,1) give false, because right
        // <= other.left.
        return !(this.right <= other.left) && !(other.right <= this.left) && !(this.bottom <= other.top) && !(other.bottom <= this.top);
    }

    public final Rect2 intersect(Rect2 other) {
        nr1.g(other, "other");
        // Disjoint inputs are not clamped: (0,0,1,1) intersected with (2,2,3,3) gives (2,2,1,1),
        // whose width is -1.
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final Rect2 translate(long offset) {
        // Adds the offset's is2.o part to both horizontal edges and its is2.p part to both
        // vertical edges, so the size stays the same.
        return new Rect2(
                this.left + is2.o(offset),
                this.top + is2.p(offset),
                this.right + is2.o(offset),
                this.bottom + is2.p(offset)
        );
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public String toString() {
        // Each edge is formatted through id1.a with the argument 1.
        return "Rect.fromLTRB(" + id1.a(this.left, 1) + ", " + id1.a(this.top, 1) + ", " + id1.a(this.right, 1) + ", " + id1.a(this.bottom, 1) + ')';
    }

    /**
     * Width of this rectangle
     */
    public final float getWidth() {
        // Negative when right is less than left, as after a disjoint intersect.
        return this.right - this.left;
    }

    /**
     * Height of this rectangle
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    /**
     * Center point offset of this rectangle
     */
    public final long getCenter() {
        // Example: (0,0,4,2) gives width 4 and height 2, so the center is (2,1).
        return ls2.a(
                this.left + getWidth() / 2.0f,
                this.top + getHeight() / 2.0f
        );
    }


    /**
     * Top left corner of this rectangle
     */
    public final long getTopLeft() {
        return ls2.a(this.left, this.top);
    }

    /**
     * Bottom right of this rectangle
     */
    public final long getBottomRight() {
        return ls2.a(this.right, this.bottom);
    }

    public final Rect2 translate(float translateX, float translateY) {
        return new Rect2(
                this.left + translateX,
                this.top + translateY,
                this.right + translateX,
                this.bottom + translateY
        );
    }

    /**
     * Size of this rectangle
     */
    public final long getSize() {
        return e44.a(getWidth(), getHeight());
    }

    public final Rect2 copy(float left, float top, float right, float bottom) {
        return new Rect2(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Rect2)) {
            return false;
        } else {
            Rect2 rect = (Rect2)other;
            if (!nr1.c(this.left, rect.left)) {
                return false;
            } else if (!nr1.c(this.top, rect.top)) {
                return false;
            } else if (!nr1.c(this.right, rect.right)) {
                return false;
            } else {
                return nr1.c(this.bottom, rect.bottom);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the bit patterns of the four edges in left, top, right, bottom order, using
        // multiplier 31.
        return (((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.right)) * 31 + Float.floatToIntBits(this.bottom));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The wi0 argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(wi0 marker) {
            this();
        }

        public final Rect2 getEmpty() {
            return Rect2.empty();
        }
    }
}
