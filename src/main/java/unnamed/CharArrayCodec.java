/*
 * Codec for char arrays. It supplies a zero-length array as its empty value, wraps a given array
 * in a builder object, and hands the builder a value read from the decoder at the given index.
 */
package unnamed;

public final class CharArrayCodec extends m93<Character, char[], bw> {
    public static final CharArrayCodec INSTANCE = new CharArrayCodec();

    public CharArrayCodec() {
        super(zq.p(ew.a));
    }

    @Override
    public char[] s() {
        return new char[0];
    }

    @Override
    public void j(t90 decoder, int index, bw builder, boolean isDefaultBoundary) {
        nr1.g(decoder, "decoder");
        nr1.g(builder, "builder");
        builder.e(decoder.y(a(), index));
    }

    @Override
    public bw m(char[] arr) {
        nr1.g(arr, "<this>");
        return new bw(arr);
    }
}
