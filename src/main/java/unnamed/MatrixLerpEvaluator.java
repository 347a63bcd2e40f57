/*
 * Animates between two matrices by linearly interpolating each of the nine values on its own.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixLerpEvaluator implements TypeEvaluator<Matrix> {
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix result = new Matrix();

    @Override // android.animation.TypeEvaluator
    public Matrix evaluate(float fraction, Matrix matrix, Matrix endMatrix) {
        matrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
        int i = 0;
        while (true) {
            float[] start = this.startValues;
            if (i >= start.length) {
                // The same result Matrix is returned on every call, so a caller must copy it to
                // keep it past the next evaluate.
                this.result.setValues(this.endValues);
                return this.result;
            }
            float[] end = this.endValues;
            // The blend is written over endValues, so for start 2, end 10 and fraction 0.25 the
            // slot becomes 4.
            end[i] = ((end[i] - start[i]) * fraction) + start[i];
            i++;
        }
    }
}
