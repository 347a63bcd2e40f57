package unnamed;

public final class SchemaProvider2 {
    public static final ks6 fullSchema;
    public static final ks6 liteSchema;

    static {
        // The full schema is only available when the full protobuf runtime is on the classpath.
        ks6 schema = null;
        try {
            schema = (ks6) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        // fullSchema stays null if that class is missing or fails to construct, so callers of
        // getFullSchema must handle null.
        fullSchema = schema;
        liteSchema = new ks6();
    }

    public static ks6 getFullSchema() {
        return fullSchema;
    }

    public static ks6 getLiteSchema() {
        return liteSchema;
    }
}
