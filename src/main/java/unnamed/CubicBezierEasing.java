/*
 * Implements Compose's Easing as a cubic Bézier curve from (0,0) to (1,1), with control points (a,
 * b) and (c, d). transform bisects the curve parameter t until the x coordinate is within 0.001 of
 * the input. It then returns the y coordinate at that same t.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class CubicBezierEasing implements Easing {
    public final float a;
    public final float c;
    public final float b;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        boolean valid = false;
        if (!Float.isNaN(a) && !Float.isNaN(b) && !Float.isNaN(c) && !Float.isNaN(d)) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException(("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: " + a + ", " + b + ", " + c + ", " + d + '.').toString());
        }
    }

    /**
     * Evaluates one coordinate of the Bézier with endpoints fixed at 0 and 1: 3·p1(1-t)²t +
     * 3·p2(1-t)t² + t³. For example, p1=0.4, p2=0.2, t=0.5 gives 0.15+0.075+0.125=0.35.
     */
    public final float b(float p1, float p2, float t) {
        float inverse = 1 - t;
        return p1 * 3 * inverse * inverse * t + 3 * p2 * inverse * t * t + t * t * t;
    }

    @Override // unnamed.us0
    public float transform(float x) {
        // Inputs outside the open interval (0, 1), NaN included, are returned unchanged
        if (!(x > 0.0f && x < 1.0f)) {
            return x;
        }
        float low = 0.0f;
        float high = 1.0f;
        while (true) {
            // Each pass halves [low, high] around the t whose x coordinate matches the input.
            float mid = (low + high) / 2;
            float estimate = b(this.a, this.c, mid);
            if (Math.abs(x - estimate) < 0.001f) {
                // x and y share the parameter t, so the y at the t just found is the eased output.
                return b(this.b, this.d, mid);
            }
            if (estimate < x) {
                low = mid;
            } else {
                high = mid;
            }
        }
    }

    public boolean equals(Object other) {
        return (other instanceof CubicBezierEasing) && this.a == ((CubicBezierEasing) other).a && this.b == ((CubicBezierEasing) other).b && this.c == ((CubicBezierEasing) other).c && this.d == ((CubicBezierEasing) other).d;
    }

    /**
     * Combines the same four values that equals compares, in order a, b, c, d, with multiplier 31.
     */
    public int hashCode() {
        return (((((Float.floatToIntBits(this.a) * 31) + Float.floatToIntBits(this.b)) * 31) + Float.floatToIntBits(this.c)) * 31) + Float.floatToIntBits(this.d);
    }
}
