package unnamed;

/** kotlin.jvm.internal.Intrinsics under the invented name Checks the code calls; each member hands on to the real one. */
public class Checks {
    protected Checks() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull; returns the value, so callers that use it as Preconditions.checkNotNull work too. */
    public static <T> T checkNotNull(T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
        return value;
    }

    /** A preference key: it may not be null or empty. */
    public static String validate(String value) {
        if (android.text.TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
