/*
 * Contract for interpolating between two floats, with an optional duration and curve, and for
 * packing two floats into a long.
 */
package unnamed;

public interface FloatInterpolator2 {
   float getValue();

   float interpolateWithDuration(long time, float from, float to);

   float interpolateWithDurationAndCurve(long time, float from, float to);

   float lerp(float from, float to);

   long packFloats(float from, float to);
}
