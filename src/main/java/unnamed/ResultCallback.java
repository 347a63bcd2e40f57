package unnamed;

/**
 * Adds onResult, which takes a DensityScope and a value, to Sizes.Callback.
 */
public interface ResultCallback extends Sizes.Callback {
    Object onResult(DensityScope scope, Object value);
}
