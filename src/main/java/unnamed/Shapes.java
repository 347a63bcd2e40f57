/*
 * An immutable set of five corner shapes, from extraSmall to extraLarge, with equals, hashCode and
 * toString over all five. The no-argument constructor goes through the mask constructor. That
 * constructor swaps in ShapeTokens defaults for masked arguments and then calls the five-argument
 * constructor, which checks and stores each shape.
 */
package unnamed;

public final class Shapes {
    public final CornerShape extraLarge;
    public final CornerShape extraSmall;
    public final CornerShape large;
    public final CornerShape medium;
    public final CornerShape small;

    public Shapes() {
        // 31 is binary 11111, so all five mask bits are set: every shape comes from ShapeTokens,
        // and the null arguments are never read.
        this(null, null, null, null, null, 31, null);
    }

    public Shapes(CornerShape extraSmall, CornerShape small, CornerShape medium, CornerShape large, CornerShape extraLarge) {
        Checks.checkParameter(extraSmall, "extraSmall");
        Checks.checkParameter(small, "small");
        Checks.checkParameter(medium, "medium");
        Checks.checkParameter(large, "large");
        Checks.checkParameter(extraLarge, "extraLarge");
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    // Each bit set in mask replaces the matching argument with its default shape.
    public Shapes(CornerShape extraSmall, CornerShape small, CornerShape medium, CornerShape large, CornerShape extraLarge, int mask, ConstructorMarker marker) {
        // Example: mask 6, which is bits 2 and 4, takes small and medium from ShapeTokens and
        // keeps the three shapes passed for extraSmall, large and extraLarge.
        this((mask & 1) != 0 ? ShapeTokens.INSTANCE.extraSmall() : extraSmall,
                (mask & 2) != 0 ? ShapeTokens.INSTANCE.small() : small,
                (mask & 4) != 0 ? ShapeTokens.INSTANCE.medium() : medium,
                (mask & 8) != 0 ? ShapeTokens.INSTANCE.large() : large,
                (mask & 16) != 0 ? ShapeTokens.INSTANCE.extraLarge() : extraLarge);
    }

    public final CornerShape getExtraLarge() {
        return this.extraLarge;
    }

    public final CornerShape getExtraSmall() {
        return this.extraSmall;
    }

    public final CornerShape getLarge() {
        return this.large;
    }

    public final CornerShape getMedium() {
        return this.medium;
    }

    public final CornerShape getSmall() {
        return this.small;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, and a non-Shapes object is unequal; otherwise all
        // five shapes must match in field order, returning false at the first mismatch.
        if (this != other) {
            if (other instanceof Shapes) {
                if (!Checks.areEqual(this.extraSmall, ((Shapes)other).extraSmall)) {
                    return false;
                }

                if (!Checks.areEqual(this.small, ((Shapes)other).small)) {
                    return false;
                }

                if (!Checks.areEqual(this.medium, ((Shapes)other).medium)) {
                    return false;
                }

                if (!Checks.areEqual(this.large, ((Shapes)other).large)) {
                    return false;
                }

                if (!Checks.areEqual(this.extraLarge, ((Shapes)other).extraLarge)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five hashes with the factor 31 in field order, over the same fields equals
        // compares, so equal instances produce equal hashes.
        return (((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()) * 31 + this.large.hashCode()) * 31 + this.extraLarge.hashCode();
    }

    @Override
    public String toString() {
        // Prints the fields from extraSmall to extraLarge, each through its own toString.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ')';
    }

}
