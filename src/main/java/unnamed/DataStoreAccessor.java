package unnamed;

/**
 * Each method takes a continuation and returns an Object, in continuation-passing style.
 */
public interface DataStoreAccessor<T> {

    Object writeValue(T newValue, ee0<? super T> cont);

    Object clearAll(ee0<? super hy4> cont);

    Object containsValue(T value, ee0<? super Boolean> cont);

}
