/*
 * Converts between plain values, Failure wrappers and en3 values, and any non-null Throwable from
 * en3.b becomes a new Failure.
 */
package unnamed;

import kotlin.Unit;

public final class CompletionUtilsKt {
   /**
    * A Failure's exception goes through in3.a before en3.a, and other objects reach en3.a
    * unchanged.
    */
   public static final <T> Object unwrapResult(Object obj, ee<? super T> continuation) {
      if(obj instanceof Failure) {
         en3.a companion = en3.v;
         obj = in3.a(((Failure) obj).exception);
      }
      return en3.a(obj);
   }

   public static final <T> Object wrapFailure(Object obj, wt<?> cancellableContinuation) {
      Throwable exception = en3.b(obj);
      return exception != null ? new Failure(exception, false, 2, null) : obj;
   }

   public static final <T> Object wrapWithCancellation(Object obj, db1<? super Throwable, Unit> onCancellation) {
      Throwable exception = en3.b(obj);
      return exception != null ? new Failure(exception, false, 2, null) : onCancellation == null ? obj : new WithCancellation(obj, onCancellation);
   }

   /**
    * Mask bit 1 sets onCancellation to null, so no WithCancellation is built.
    */
   public static Object wrapWithCancellation$default(Object obj, db1 onCancellation, int mask, Object unused) {
      if ((mask & 1) != 0) {
         onCancellation = null;
      }
      return wrapWithCancellation(obj, onCancellation);
   }
}
