/*
 * Holds one shared two-way converter per value type. Each converter pairs a to-vector function
 * object with a from-vector one and is built once when the class initializes. The
 * companion-receiver getters check their receiver and return the matching shared converter. lerp
 * is a standalone helper.
 */
package unnamed;

public final class VectorConverters {
    /**
     * Each field pairs the to-vector and from-vector objects of one type. The vector has one
     * component for floats, ints and Dp, two for pairs, offsets, points and sizes, and four for
     * rectangles.
     */
    public static final Projection<Float, Vector1D> floatConverter = createConverter(FloatToVectorConverter.INSTANCE, FloatFromVectorConverter.INSTANCE);
    public static final Projection<Integer, Vector1D> intConverter = createConverter(IntToVectorConverter.INSTANCE, IntFromVectorConverter.INSTANCE);
    public static final Projection<Dimens, Vector1D> dpConverter = createConverter(DpToVectorConverter.INSTANCE, DpFromVectorConverter.INSTANCE);
    /**
     * The field names follow the value types rather than the converter class names:
     * paddingConverter uses the DpOffset classes, and offsetConverter uses the DpRect classes.
     */
    public static final Projection<DimensPair, Vector2D> dimensPairConverter = createConverter(SizeToVectorConverter.INSTANCE, SizeFromVectorConverter.INSTANCE);
    public static final Projection<PaddingUtils, Vector2D> paddingConverter = createConverter(DpOffsetToVectorConverter.INSTANCE, DpOffsetFromVectorConverter.INSTANCE);
    public static final Projection<Offset2, Vector2D> offsetConverter = createConverter(DpRectToVectorConverter.INSTANCE, DpRectFromVectorConverter.INSTANCE);
    public static final Projection<IntPoint, Vector2D> intPointConverter = createConverter(OffsetToVectorConverter.INSTANCE, OffsetFromVectorConverter.INSTANCE);
    public static final Projection<SizeUtils, Vector2D> intSizeConverter = createConverter(IntSizeToVectorConverter.INSTANCE, IntSizeFromVectorConverter.INSTANCE);
    public static final Projection<Rect2, Vector4D> rectConverter = createConverter(RectToVectorConverter.INSTANCE, RectFromVectorConverter.INSTANCE);

    /**
     * Both functions are stored as given in a SimpleProjection. Going from a vector to a value and
     * back drops fractions for the int, IntPoint and IntSize types, because their from-vector side
     * truncates or rounds.
     */
    public static final <T, V extends ValueBound> Projection<T, V> createConverter(UnaryFunction<? super T, ? extends V> convertToVector, UnaryFunction<? super V, ? extends T> convertFromVector) {
        Checks.checkParameter(convertToVector, "convertToVector");
        Checks.checkParameter(convertFromVector, "convertFromVector");
        return new SimpleProjection<>(convertToVector, convertFromVector);
    }

    /**
     * Each getter uses its receiver only for the parameter check and returns the same static
     * instance on every call.
     */
    public static final Projection<Dimens, Vector1D> getDpConverter(Dimens.Companion companion) {
        Checks.checkParameter(companion, "<this>");
        return dpConverter;
    }

    public static final Projection<DimensPair, Vector2D> getDimensPairConverter(DimensPair.Companion companion) {
        Checks.checkParameter(companion, "<this>");
        return dimensPairConverter;
    }

    public static final Projection<Float, Vector1D> getFloatConverter(FloatCompanion companion) {
        Checks.checkParameter(companion, "<this>");
        return floatConverter;
    }

    public static final Projection<Integer, Vector1D> getIntConverter(IntCompanion companion) {
        Checks.checkParameter(companion, "<this>");
        return intConverter;
    }

    public static final Projection<IntPoint, Vector2D> getIntPointConverter(IntPoint.Companion companion) {
        Checks.checkParameter(companion, "<this>");
        return intPointConverter;
    }

    public static final Projection<SizeUtils, Vector2D> getIntSizeConverter(SizeUtils.Companion companion) {
        Checks.checkParameter(companion, "<this>");
        return intSizeConverter;
    }

    public static final Projection<Offset2, Vector2D> getOffsetConverter(Offset2.Companion companion) {
        Checks.checkParameter(companion, "<this>");
        return offsetConverter;
    }

    public static final Projection<Rect2, Vector4D> getRectConverter(Rect2.Companion companion) {
        Checks.checkParameter(companion, "<this>");
        return rectConverter;
    }

    public static final Projection<PaddingUtils, Vector2D> getPaddingConverter(PaddingUtils.Companion companion) {
        Checks.checkParameter(companion, "<this>");
        return paddingConverter;
    }

    // Linear interpolation between start and stop by fraction.
    public static final float lerp(float start, float stop, float fraction) {
        // Example: start 10, stop 20 and fraction 0.25 give 0.75 × 10 + 0.25 × 20 = 12.5. A
        // fraction of 0 returns start and 1 returns stop, and fractions outside 0 to 1 extrapolate
        // past the ends.
        return ((1 - fraction) * start) + (stop * fraction);
    }
}
