package unnamed;

/** kotlin.text.StringsKt (StringsKt__StringsJVMKt) under its R8 name: u = isBlank, D = equals(a, b, ignoreCase). */
public final class vc4 {
    private vc4() {
    }

    public static boolean u(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean D(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
