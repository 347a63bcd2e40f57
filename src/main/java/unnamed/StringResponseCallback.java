/*
 * Bridges an OkHttp callback to a suspended coroutine that expects the response body as a String.
 * A successful response resumes the coroutine with the body text. A missing body or a non-2xx
 * status resumes it with an IOException failure. The response is always closed before the resume
 * call.
 */
package unnamed;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StringResponseCallback extends ContinuationCallback {
   public final CancellableContinuation<String> continuation;

   public StringResponseCallback(CancellableContinuation<? super String> continuation) {
      super(continuation);
      Intrinsics.g(continuation, "continuation");
      this.continuation = (CancellableContinuation<String>)continuation;
   }

   @Override
   public void onResponse(Call call, Response response) throws IOException {
      Intrinsics.g(call, "call");
      Intrinsics.g(response, "response");
      Object result;
      Continuation target;
      IOException error;
      // isSuccessful covers status codes 200 through 299.
      if (response.isSuccessful()) {
         String body;
         // the response is closed whether or not reading the body fails
         try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
               body = responseBody.string();
               result = body;
            } else {
               body = null;
               result = null;
            }
         } catch (Throwable cause) {
            // If reading the body fails, the response is closed with that failure attached and the
            // exception leaves onResponse without resuming the continuation here.
            try {
               throw cause;
            } finally {
               CloseableKt.closeFinally(response, cause);
            }
         }

         // Closing after a successful read is safe because the body string is already fully in
         // memory.
         CloseableKt.closeFinally(response, null);
         target = this.continuation;
         // A success response with no body resumes with IOException("body was null").
         if (result == null) {
            Result.Companion companion = Result.Companion;
            error = new IOException("body was " + body);
            result = ResultKt.createFailure(error);
         }
      } else {
         // The status code is read before closing, e.g. a 404 resumes with IOException("Unexpected
         // response: 404").
         int code = response.code();
         response.close();
         target = this.continuation;
         Result.Companion companion = Result.Companion;
         error = new IOException("Unexpected response: " + code);
         result = ResultKt.createFailure(error);
      }

      target.resumeWith(result);
   }
}
