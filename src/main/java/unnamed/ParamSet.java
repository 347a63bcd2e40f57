/*
 * Holds three doubles and an int count. They are passed in directly, read from a TypedArray
 * through ParamSetAttrs, or filled with defaults by the masked constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.res.TypedArray;

public final class ParamSet {
    public final int count;
    public final double first;
    public final double second;
    public final double third;

    public ParamSet(double first, double second, double third, int count) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
    }

    public ParamSet(double first, double second, double third, int count, int mask, DefaultConstructorMarker constructorMarker) {
        // Each mask bit replaces one argument with a default: bit 1 sets first to 0, bit 2 sets
        // second from ParamSetAttrs.defaultSecond(), bit 4 sets third to 0, and bit 8 sets count
        // to 4. For example, mask 9 keeps only second and third.
        this((mask & 1) != 0 ? 0.0d : first, (mask & 2) != 0 ? ParamSetAttrs.defaultSecond() : second, (mask & 4) != 0 ? 0.0d : third, (mask & 8) != 0 ? 4 : count);
    }

    public ParamSet(TypedArray typedArray) {
        this(ParamSetAttrs.readFirst(typedArray), ParamSetAttrs.readSecond(typedArray), ParamSetAttrs.readThird(typedArray), ParamSetAttrs.readCount(typedArray));
    }

    public final double getFirst() {
        return this.first;
    }
}
