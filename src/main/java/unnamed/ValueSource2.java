package unnamed;

public interface ValueSource2<T> extends ValueSourceBase<T> {
}
