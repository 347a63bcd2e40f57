/*
 * Forwards every call to the matching static member of kotlin.jvm.internal.Intrinsics, so Java
 * code in this package can reach Kotlin's null checks, equality, string concatenation and int
 * comparison. Each long-named method has a one-letter twin with the same parameters and target.
 * Change a pair together, or callers of the two names will behave differently.
 */
package unnamed;

/**
 * kotlin.jvm.internal.Intrinsics under the name the decompiled code calls, with its real member
 * names and the R8 letters (g, f, c, d, t, n, i); each hands on to the real member.
 */
public final class Intrinsics {
    /**
     * The private constructor stops instances outside this class; only the static members are
     * used.
     */
    private Intrinsics() {
    }

    /**
     * Throws when value is null, naming the parameter in the message, and returns quietly
     * otherwise.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Two nulls count as equal; otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void d(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming propertyName, so it never returns
     * normally.
     */
    public static void t(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String stringPlus(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    public static String n(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int i(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }
}
