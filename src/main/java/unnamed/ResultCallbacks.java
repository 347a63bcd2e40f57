/*
 * Outcome callbacks: success and cancel receive a Resettable, while error receives a Function0.
 */
package unnamed;

public interface ResultCallbacks {
    void onSuccess(Resettable callback);
    void onError(kotlin.jvm.functions.Function0<kotlin.Unit> callback);
    void onCancel(Resettable callback);
}
