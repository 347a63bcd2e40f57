/*
 * Supplies an AnimatableState whose projection ignores the converter and returns a new
 * BoundedBuffer sized by the stored capacity. Two instances are equal exactly when their
 * capacities match, and the capacity is also the hash code.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CapacityFactory<T> implements AnimatableState<T> {
    public final int capacity;

    public CapacityFactory() {
        this(0, 1, null);
    }

    public CapacityFactory(int capacity) {
        this.capacity = capacity;
    }

    public CapacityFactory(int capacity, int i, DefaultConstructorMarker constructorMarker) {
        // Bit 0 of the mask selects the default value. The no-argument constructor passes mask 1,
        // so the capacity becomes 0.
        this((i & 1) != 0 ? 0 : capacity);
    }

    @NonNull
    @Override
    public <V extends ValueBound> ProjectedValue<V> project(@NonNull Projection<T, V> converter) {
        NullChecks.checkNotNullParameter(converter, "converter");
        return new BoundedBuffer<>(this.capacity);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return (o instanceof CapacityFactory) && ((CapacityFactory) o).capacity == this.capacity;
    }

    @Override
    public int hashCode() {
        return this.capacity;
    }
}
