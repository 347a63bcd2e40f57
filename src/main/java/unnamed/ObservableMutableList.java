/*
 * Wraps a MutableVector so that add, removeAt and clear call onVectorMutated after changing it.
 * Changes made through getList or getVector do not pass through this class, so they do not trigger
 * the callback.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ObservableMutableList<T> {
    public final Function0<Unit> onVectorMutated;
    public final MutableVector<T> vector;

    public ObservableMutableList(MutableVector<T> vector, Function0<Unit> onVectorMutated) {
        Intrinsics.checkNotNullParameter(vector, "vector");
        Intrinsics.checkNotNullParameter(onVectorMutated, "onVectorMutated");
        this.vector = vector;
        this.onVectorMutated = onVectorMutated;
    }

    public final void add(int i, T t) {
        this.vector.add(i, t);
        // The callback runs after the insert, so it sees the new size.
        this.onVectorMutated.invoke();
    }

    public final List<T> getList() {
        return this.vector.asMutableList();
    }

    public final void clear() {
        this.vector.clear();
        this.onVectorMutated.invoke();
    }

    public final T get(int i) {
        // The value is read straight from the vector's backing array.
        return this.vector.getContent()[i];
    }

    public final int size() {
        return this.vector.getSize();
    }

    public final MutableVector<T> getVector() {
        return this.vector;
    }

    public final T removeAt(int i) {
        T removed = this.vector.removeAt(i);
        this.onVectorMutated.invoke();
        // The removed element is returned after the callback has run.
        return removed;
    }
}
