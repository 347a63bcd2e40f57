/*
 * Picks a Typeface from a DensitySize and an int, with an optional FontFamily.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver
{
    Typeface resolveTypeface(final DensitySize densitySize, final int n);
    Typeface resolveFamilyTypeface(final FontFamily p0, final DensitySize p1, final int p2);
}
