package unnamed;

/**
 * The listener that IResultCallback.deliverResult hands a request's result to.
 */
public interface CallbackListener {
}
