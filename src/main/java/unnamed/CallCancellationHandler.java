package unnamed;

public class CallCancellationHandler implements Function1 {
   public final HttpCall call;

   public CallCancellationHandler(HttpCall call) {
      Intrinsics.g(call, "call");
      this.call = call;
   }

   @Override
   public Object invoke(Object cause) {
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
