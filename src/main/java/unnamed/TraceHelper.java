/*
 * Opens and closes android.os.Trace sections through a singleton. beginSection returns a null
 * token, and endSection does not read the token it gets.
 */
package unnamed;

import android.os.Trace;

public final class TraceHelper {
   public static final TraceHelper INSTANCE = new TraceHelper();

   public final Object beginSection(String name) {
      Intrinsics.g(name, "name");
      Trace.beginSection(name);
      return null;
   }

   /**
    * Trace.endSection closes the most recent section begun on the calling thread, so begin and end
    * calls must pair up on the same thread.
    */
   public final void endSection(Object token) {
      Trace.endSection();
   }
}
