package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * An OkHttp callback that resumes a suspended caller: a failed call resumes it with the
 * IOException; subclasses (StringResponseCallback) resume it with what they read from the response.
 * A call cancelled because the caller was cancelled resumes nothing.
 */
public abstract class ContinuationCallback implements Callback {
    private final CancellableContinuation<?> continuation;

    protected ContinuationCallback(CancellableContinuation<?> continuation) {
        Intrinsics.g(continuation, "continuation");
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.g(call, "call");
        Intrinsics.g(e, "e");
        if (call.isCanceled() && this.continuation.isCancelled()) {
            return;
        }
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }
}
