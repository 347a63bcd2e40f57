package unnamed;

/** The shared value that the JSON writers (ErrorParamsWriter) read before they write. */
public final class JsonWriterDefaults {
    public static final Object value = new Object();

    private JsonWriterDefaults() {
    }
}
