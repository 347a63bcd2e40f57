/*
 * Cancels an OkHttp call when invoked as a one-argument Kotlin function, and returns Unit as
 * Kotlin function types require.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;

public class CallCancellationHandler implements Function1 {
   public final Call call;

   public CallCancellationHandler(Call call) {
      Intrinsics.g(call, "call");
      this.call = call;
   }

   @Override
   public Object invoke(Object cause) {
      // The argument must be a Throwable or null; cancelCall does not read it.
      this.cancelCall((Throwable)cause);
      return Unit.INSTANCE;
   }

   public void cancelCall(Throwable cause) {
      // failures while cancelling are ignored
      try {
         this.call.cancel();
      } catch (Throwable ignored) {
      }

   }
}
