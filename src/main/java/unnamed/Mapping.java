package unnamed;

/**
 * A function from T to V that also exposes its Transform.
 */
public interface Mapping<T, V> extends mu1<V>, db1<T, V> {
    V get(T t);

    Transform<T, V> getTransform();

    public interface Transform<T, V> extends bu1, db1<T, V> {
    }
}
