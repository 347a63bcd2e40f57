package unnamed;

public abstract class hy3<T> {
    /**
     * Subclasses implement c, which takes the value plus a continuation argument.
     */
    public abstract Object c(T t, ee0<? super Unit> continuation);
}
