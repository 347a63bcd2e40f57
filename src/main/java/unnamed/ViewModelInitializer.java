package unnamed;

public final class ViewModelInitializer<T extends j55> {
    public final Class<T> clazz;

    public final db1<kg0, T> initializer;

    public ViewModelInitializer(Class<T> clazz,
            db1<? super kg0, ? extends T> initializer) {
        // Both arguments are rejected when null, before any field is assigned.
        nr1.g(clazz, "clazz");
        nr1.g(initializer, "initializer");
        this.clazz = clazz;
        this.initializer = (db1<kg0, T>) (db1) initializer;
    }

    public final Class<T> getClazz() {
        return this.clazz;
    }

    public final db1<kg0, T> getInitializer() {
        return this.initializer;
    }
}
