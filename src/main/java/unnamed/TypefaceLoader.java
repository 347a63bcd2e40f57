/*
 * Creates typefaces from styles, font info, font families or resources, through one
 * version-specific creator picked at class load. Results built from resources or family entries
 * are stored in a small cache. That cache is keyed by a string made from package, path, cookie, id
 * and style, and getFromCache reads it with the same key.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public class TypefaceLoader
{
    public static final ew4 IMPL;
    public static final aa2<String, Typeface> cache;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // The creator is picked by SDK level: 29 and up gives dw4, 28 gives FamilyTypefaceCreator,
        // and 26 to 27 gives bw4. Levels 24 to 25 give yv4 only when yv4.j() is true; anything
        // else gives xv4. For example, SDK 25 with yv4.j() false uses xv4.
        IMPL = (sdk >= 29) ? new dw4() : ((sdk >= 28) ? new FamilyTypefaceCreator() : ((sdk >= 26) ? new bw4() : ((sdk >= 24 && yv4.j()) ? new yv4() : new xv4())));
        // The cache is created with 16 as its size.
        cache = new aa2<String, Typeface>(16);
    }

    /**
     * The context is only checked for null; the result comes from Typeface.create alone.
     */
    public static Typeface createFromTypeface(final Context context, final Typeface typeface, final int style) {
        if (context != null) {
            return Typeface.create(typeface, style);
        }
        throw new IllegalArgumentException("Context cannot be null");
    }

    public static Typeface createFromFontInfo(final Context context, final CancellationSignal cancellationSignal, final w81.b[] fonts, final int style) {
        return TypefaceLoader.IMPL.b(context, cancellationSignal, fonts, style);
    }

    public static Typeface createFromFontFamily(final Context context, final o81.b entry, final Resources resources, final int id, final String path, final int cookie, final int style, final pm3.e fontCallback,
            final Handler handler, final boolean useEntrySettings) {
        Typeface typeface;
        // A provider entry first tries the named system family. A hit is reported to the callback
        // and returned before the caching step, so it is never cached.
        if (entry instanceof o81.e) {
            final o81.e providerEntry = (o81.e)entry;
            final Typeface familyTypeface = createFromFamilyName(providerEntry.c());
            if (familyTypeface != null) {
                if (fontCallback != null) {
                    fontCallback.d(familyTypeface, handler);
                }
                return familyTypeface;
            }
            // Without entry settings, loading is synchronous only when no callback exists and the
            // limit is -1. With entry settings, the entry's own values decide both.
            boolean synchronous = fontCallback == null;
            if (useEntrySettings) {
                synchronous = providerEntry.a() == 0;
            }
            int limit;
            if (useEntrySettings) {
                limit = providerEntry.d();
            }
            else {
                limit = -1;
            }
            final Handler callbackHandler = pm3.e.e(handler);
            CallbackAdapter adapter = new CallbackAdapter(fontCallback);
            typeface = w81.c(context, providerEntry.b(), style, synchronous, limit, callbackHandler, adapter);
        }
        else {
            // Other entries go to the version-specific creator, and a null result is reported to
            // the callback as failure code -3.
            typeface = TypefaceLoader.IMPL.a(context, (o81.c)entry, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.d(typeface, handler);
                }
                else {
                    fontCallback.c(-3, handler);
                }
            }
        }
        // Only non-null results are cached, under the same key getFromCache builds.
        if (typeface != null) {
            TypefaceLoader.cache.f(createCacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    public static Typeface createFromResources(final Context context, final Resources resources, final int id, final String path, final int cookie, final int style) {
        final Typeface typeface = TypefaceLoader.IMPL.d(context, resources, id, path, style);
        if (typeface != null) {
            TypefaceLoader.cache.f(createCacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Joins the parts with '-'. For example, package "p", path "f.ttf", cookie 3, id 42 and style
     * 1 give "p-f.ttf-3-42-1". getResourcePackageName throws Resources.NotFoundException for an
     * unknown id.
     */
    public static String createCacheKey(final Resources resources, final int id, final String path, final int cookie, final int style) {
        final StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourcePackageName(id));
        sb.append('-');
        sb.append(path);
        sb.append('-');
        sb.append(cookie);
        sb.append('-');
        sb.append(id);
        sb.append('-');
        sb.append(style);
        return sb.toString();
    }

    /**
     * A hit needs the same five values used when the typeface was stored, since any difference
     * changes the key.
     */
    public static Typeface getFromCache(final Resources resources, final int id, final String path, final int cookie, final int style) {
        return TypefaceLoader.cache.d(createCacheKey(resources, id, path, cookie, style));
    }

    /** Returns the typeface for the given family name, or null if it resolves to the default typeface. */
    public static Typeface createFromFamilyName(final String familyName) {
        // Null or empty names give null. An unknown family name makes Typeface.create return the
        // default typeface, so that match also counts as not found.
        Typeface typeface = null;
        if (familyName != null && !familyName.isEmpty()) {
            final Typeface create = Typeface.create(familyName, 0);
            final Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
            if (create != null && !create.equals(create2)) {
                typeface = create;
            }
        }
        return typeface;
    }

    /**
     * Adapts w81.c callbacks to a pm3.e callback: a(reason) forwards to h and b(typeface) forwards
     * to i. Both are skipped while the callback is null.
     */
    public static class CallbackAdapter extends w81.c
    {
        public pm3.e callback;

        public CallbackAdapter(pm3.e callback) {
            this.callback = callback;
        }

        @Override
        public void a(int reason) {
            pm3.e current = this.callback;
            if (current != null) {
                current.h(reason);
            }
        }

        @Override
        public void b(Typeface typeface) {
            pm3.e current = this.callback;
            if (current != null) {
                current.i(typeface);
            }
        }
    }
}
