/*
 * Supplies three generic factories whose results come from static accessors on vz2, k05 and n03.
 */
package unnamed;

public final class hz0 {
    public static final <K, V> m03<K, V> a() {
        return vz2.y.a();
    }

    public static final <E> l03<E> b() {
        return k05.b();
    }

    public static final <E> p03<E> c() {
        return n03.z.a();
    }
}
