package unnamed;

/** kotlin.text.StringsKt (StringsKt__StringsKt) under its R8 name: S0 = trim(CharSequence). */
public final class wc4 {
    private wc4() {
    }

    public static CharSequence S0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** I = contains(CharSequence, other, ignoreCase). */
    public static boolean I(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
