package unnamed;

import androidx.compose.runtime.State;

/**
 * Facade: androidx.compose.runtime.StaticValueHolder (internal to the runtime) under its R8 name
 * w31: a State built from a constant value, as the favourites previews pass it.
 */
public final class w31<T> implements State<T> {
    private final T value;

    public w31(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
