package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Joins the elements of an array into one text, as Kotlin's joinToString does: separator, prefix and
 * postfix, an optional limit (negative: none) after which the truncated text ends the list, and an
 * optional transform of each element (without one, an element that is a PageInfo is written by its
 * text).
 */
public final class ArrayText {
    private ArrayText() {
    }

    public static String joinChars(char[] chars, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super Character, ? extends CharSequence> transform) {
        nr1.g(chars, "<this>");
        Object[] boxed = new Object[chars.length];
        for (int i = 0; i < chars.length; i++) {
            boxed[i] = chars[i];
        }
        @SuppressWarnings("unchecked")
        Function1<Object, ? extends CharSequence> each = (Function1<Object, ? extends CharSequence>) (Function1<?, ?>) transform;
        return join(boxed, separator, prefix, postfix, limit, truncated, each);
    }

    /**
     * Default-argument form: bits 1 to 32 of mask take ", ", "", "", -1, "..." and no transform for
     * separator, prefix, postfix, limit, truncated and transform.
     */
    public static String joinChars(char[] chars, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super Character, ? extends CharSequence> transform, int mask, DefaultConstructorMarker marker) {
        return joinChars(chars, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static <T> String joinItems(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        nr1.g(items, "<this>");
        @SuppressWarnings("unchecked")
        Function1<Object, ? extends CharSequence> each = (Function1<Object, ? extends CharSequence>) (Function1<?, ?>) transform;
        return join(items, separator, prefix, postfix, limit, truncated, each);
    }

    /** Default-argument form, with the same mask bits as joinChars. */
    public static <T> String joinItems(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, DefaultConstructorMarker marker) {
        return joinItems(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    private static String join(Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<Object, ? extends CharSequence> transform) {
        nr1.g(separator, "separator");
        nr1.g(prefix, "prefix");
        nr1.g(postfix, "postfix");
        nr1.g(truncated, "truncated");
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                out.append(separator);
            }
            if (limit >= 0 && count > limit) {
                out.append(truncated);
                break;
            }
            if (transform != null) {
                out.append(transform.invoke(item));
            } else if (item instanceof CharSequence) {
                out.append((CharSequence) item);
            } else if (item instanceof PageInfo) {
                out.append(((PageInfo) item).getText());
            } else {
                out.append(item);
            }
        }
        return out.append(postfix).toString();
    }
}
