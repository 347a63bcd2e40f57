/*
 * Adapts a pj1 parameter object to v32's long positional constructor by passing each of its
 * getters in v32's order. A typeface is added only when the parameters are a ta3.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontStyledLayout extends v32 {

    public FontStyledLayout(Context context, b42 parent, int width, int height, pj1 params){

        super(context, parent, width, height, params.n(), params.p(), params.d(), params.v(), params.x(), params.t(), params.j(), params.h(), params.m(), params.s(), params.f(), params.i(), params.a(), params.c(), params.b(), params.r(), params.o(), params.u(), typefaceOf(params), params.w(), params.q(), params.k(), params.l(), params.g(), params.e());

    }

    // Only ta3 parameters carry a typeface.
    private static Typeface typefaceOf(pj1 params) {
        // Returns null when params is not a ta3, or when its y() value is not a Typeface. In
        // either case the superclass gets no typeface.
        Object typeface = params instanceof ta3 ? ((ta3) params).y() : null;
        return typeface instanceof Typeface ? (Typeface) typeface : null;
    }
}
