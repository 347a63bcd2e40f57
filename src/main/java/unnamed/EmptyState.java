/*
 * Holds one value and shows it in toString as Empty[value].
 */
package unnamed;

public final class EmptyState {
    public final Object value;

    public EmptyState(Object obj) {
        this.value = obj;
    }

    @Override
    public String toString() {
        return "Empty[" + this.value + "]";
    }
}
