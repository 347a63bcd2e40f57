/*
 * Keeps two ordered tables of script callbacks, one for edits and one for creation, each a TreeMap
 * keyed by an integer order. addCallback files a callback under its type. runCallbacks walks the
 * edit callbacks in ascending key order, then the create callbacks, and passes each one the same
 * event wrapper.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
   public final TreeMap editCallbacks = new TreeMap();
   public final TreeMap createCallbacks = new TreeMap();

   /**
    * A numeric result is narrowed to an int; any other result becomes -1.
    */
   public static final int invokeCallback(ExecutionContext context, Invocable callback, ScriptValue argument) {
      ScriptValue result = callback.invoke(context, Collections.singletonList(argument));
      return result instanceof NumberValue ? NumberUtil.toInt(result.getNumber()) : -1;
   }

   /**
    * An unknown type throws. A taken order becomes the highest key plus one, so nothing is
    * overwritten: with keys 1 and 5, a new callback at order 1 is stored at 6.
    */
   public final void addCallback(String name, int order, Invocable callback, String type) {
      TreeMap callbacks;
      if ("create".equals(type)) {
         callbacks = this.createCallbacks;
      } else {
         if (!"edit".equals(type)) {
            throw new IllegalStateException("Unknown callback type: ".concat(String.valueOf(type)));
         }

         callbacks = this.editCallbacks;
      }

      // an occupied slot moves the callback behind the last one
      if (callbacks.containsKey(order)) {
         order = (Integer)callbacks.lastKey() + 1;
      }

      callbacks.put(order, callback);
   }

   public final void runCallbacks(ExecutionContext context, EventContext event) {
      EventScriptValue wrapper = new EventScriptValue(event);
      for (Integer key : (Set<Integer>) this.editCallbacks.keySet()) {
         // The snapshot is taken before each edit callback. A result other than 2 or -1 keeps that
         // callback's changes, and the results of create callbacks are ignored.
         EventState saved = event.getState().clone();
         int result = invokeCallback(context, (Invocable) this.editCallbacks.get(key), wrapper);
         if (result != 2 && result != -1) {
            continue;
         }

         // the callback rejected its changes: restore the state from before it ran
         event.setState(saved);
      }

      for (Integer key : (Set<Integer>) this.createCallbacks.keySet()) {
         invokeCallback(context, (Invocable) this.createCallbacks.get(key), wrapper);
      }
   }
}
