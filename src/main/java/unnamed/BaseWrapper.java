package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A sealed wrapper of a T; NamedWrapper, the named kind, is made through its marker constructor. */
public abstract class BaseWrapper<T> {
    public BaseWrapper(DefaultConstructorMarker marker) {
    }
}
