/*
 * Converts colors to and from a qc holding four floats, using two 3x3 column-major matrices. toXyz
 * reads the channels in space t30.a_4.g(), multiplies them by FORWARD_MATRIX and takes cube roots.
 * fromXyz cubes the components, multiplies them by INVERSE_MATRIX, clamps the results and builds a
 * color in the requested space. CONVERTER is one shared factory: for each r30 it pairs the shared
 * ToXyzLambda with a new FromXyzLambda bound to that space.
 */
package unnamed;

public final class ColorTransformKt {

    public static final float[] INVERSE_MATRIX = new float[]{
            1.2485008F, -0.032856926F, -0.057883114F,
            -0.48331892F, 1.1044513F, -0.3194066F,
            0.19910365F, -0.07159331F, 1.202023F};


    public static final float[] FORWARD_MATRIX = new float[]{
            0.80405736F, 0.026893456F, 0.04586542F,
            0.3188387F, 0.9319606F, 0.26299807F,
            -0.11419419F, 0.05105356F, 0.83999807F};

    public static final db1<r30, jv4<v20, qc>> CONVERTER = ConverterFactory.INSTANCE;


    // Row `index` of a column-major 3x3 matrix times the vector (a1, a2, a3).
    public static final float dotRow(int index, float a1, float a2, float a3, float[] matrix) {
        // For example, with index 1 and (1, 1, 1) on FORWARD_MATRIX, this adds entries 1, 4 and 7:
        // 0.026893456 + 0.9319606 + 0.05105356 ≈ 1.0099.
        return a1 * matrix[index] + a2 * matrix[index + 3] + a3 * matrix[index + 6];
    }

    public static final float transformChannel(int index, float a1, float a2, float a3, float[] matrix) {
        // Gives the same result as dotRow. Both conversion directions call this method for all
        // three channels.
        return dotRow(index, a1, a2, a3, matrix);
    }
    public static final class ConverterFactory extends gy1<jv4<v20, qc>> implements db1<r30, jv4<v20, qc>> {
        public static final ConverterFactory INSTANCE = new ConverterFactory();

        public ConverterFactory() { super(1); }

        /**
         * The pair's first element is the shared converter into qc. The second converts back into
         * colorSpace.
         */
        @Override
        public final jv4<v20, qc> P(r30 colorSpace) {
            nr1.g(colorSpace, "colorSpace");
            return a15.a(
                    ToXyzLambda.INSTANCE,
                    new FromXyzLambda(colorSpace));
        }


        public static final class FromXyzLambda extends gy1 implements db1 {
            public final r30 colorSpace;

            public FromXyzLambda(r30 value) {
                super(1);
                this.colorSpace = value;
            }

            @Override
            public Object P(Object o) {
                return v20.l(fromXyz((qc) o));
            }

            public final long fromXyz(qc xyz) {
                nr1.g(xyz, "it");
                // Cubing reverses the cube root taken in toXyz. For example, a component of 0.5
                // becomes 0.125 before the matrix is applied.
                float cr = (float) Math.pow(xyz.g(), 3.0f);
                float cg = (float) Math.pow(xyz.h(), 3.0f);
                float cb = (float) Math.pow(xyz.i(), 3.0f);
                float r = transformChannel(0, cr, cg, cb, getInverseMatrix());
                float g = transformChannel(1, cr, cg, cb, getInverseMatrix());
                float b = transformChannel(2, cr, cg, cb, getInverseMatrix());

                // Alpha is clamped to [0, 1] and each channel to [-2, 2] before d30.a builds the
                // color in t30.a_4.g(). v20.n then receives that color together with this lambda's
                // colorSpace.
                float alpha = lh3.l(xyz.f(), 0.0f, 1.0f);
                long colorComponents = d30.a(
                        lh3.l(r, -2.0f, 2.0f),
                        lh3.l(g, -2.0f, 2.0f),
                        lh3.l(b, -2.0f, 2.0f),
                        alpha,
                        t30.a_4.g()
                );
                return v20.n(colorComponents, this.colorSpace);
            }
        }

        public static final class ToXyzLambda extends gy1 implements db1 {
            public static final ToXyzLambda INSTANCE = new ToXyzLambda();

            public ToXyzLambda() {
                super(1);
            }

            @Override
            public Object P(Object p1) {
                return toXyz(((v20) p1).z());
            }


            public final qc toXyz(long value) {
                // v20.n is called with t30.a_4.g(), the same space fromXyz passes to d30.a, so
                // both directions read and write channels in one space.
                long colorToConvert = v20.n(value, t30.a_4.g());
                float r = v20.w(colorToConvert);
                float g = v20.v(colorToConvert);
                float b = v20.t(colorToConvert);
                // Math.pow with a fractional exponent returns NaN for a negative base, so a
                // negative matrix product yields NaN here.
                float x = (float) Math.pow(transformChannel(0, r, g, b, getForwardMatrix()), 0.33333334f);
                float y = (float) Math.pow(transformChannel(1, r, g, b, getForwardMatrix()), 0.33333334f);
                float z = (float) Math.pow(transformChannel(2, r, g, b, getForwardMatrix()), 0.33333334f);
                // The first qc slot, which fromXyz reads back through f() as alpha, is taken from
                // the unconverted value.
                return new qc(v20.s(value), x, y, z);
            }
        }

    }

    public static final float[] getInverseMatrix() {
        return INVERSE_MATRIX;
    }

    public static final float[] getForwardMatrix() {
        return FORWARD_MATRIX;
    }

    /**
     * The receiver is only null-checked, and every call returns the same CONVERTER.
     */
    public static final db1<r30, jv4<v20, qc>> getConverter(v20.a receiver) {
        nr1.g(receiver, "<this>");
        return ColorTransformKt.CONVERTER;
    }
}
