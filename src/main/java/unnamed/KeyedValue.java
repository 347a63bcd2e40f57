package unnamed;

/**
 * A modifier element that carries one value under an sc3 key.
 */
public interface KeyedValue<T> extends Modifier.Element {
    sc3<T> getKey();

    T getValue();
}
