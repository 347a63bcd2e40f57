package unnamed;

/**
 * The request whose result IResultCallback.deliverResult delivers.
 */
public interface CallbackRequest {
}
