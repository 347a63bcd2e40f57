/*
 * Routes Java calls to Kotlin's runtime null checks, equality and string helpers by plain static
 * delegation. Each method therefore behaves exactly as the Intrinsics method it calls, including
 * throwing when a checked value is null.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics under its R8 name; each member hands on to the real one. */
public final class nr1 {
    private nr1() {
    }

    public static void g(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Concatenates self with the string form of other. A null self or null other appears as the
     * text null.
     */
    public static String n(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    public static int i(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }
}
