package unnamed;

/**
 * An i21 state that can also be projected to an s15 through a jv4 conversion.
 */
public interface AnimatableState<T> extends i21<T> {

    <V extends rc> s15<V> project(jv4<T, V> projection);
}
