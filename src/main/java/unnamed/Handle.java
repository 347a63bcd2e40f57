package unnamed;

/** A handle on a thing of type T, which a ThingRef wraps and is compared by. */
public interface Handle<T> {
}
