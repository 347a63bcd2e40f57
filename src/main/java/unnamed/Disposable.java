package unnamed;

/**
 * Marks an engine part that holds no resources beyond its tables (PhonemeTransformer).
 */
public interface Disposable {
}
