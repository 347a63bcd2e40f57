/*
 * Builds an identity label for an object as a class name, "@", and the identity hash in
 * hexadecimal.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class ObjectDescriptions {
   public static final String toStringWithHash(Object obj, String className) {
      Intrinsics.g(obj, "obj");
      // With no name given, anonymous classes use getName, because their simple name is empty.
      if (className == null) {
         if (obj.getClass().isAnonymousClass()) {
            className = obj.getClass().getName();
         } else {
            className = obj.getClass().getSimpleName();
         }
      }

      StringCompanionObject companion = StringCompanionObject.INSTANCE;
      // "%07x" writes the identity hash in lowercase hex, zero-padded to at least seven digits,
      // e.g. 0x1a2b becomes "0001a2b".
      String hash = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
      Intrinsics.f(hash, "format(format, *args)");
      return className + "@" + hash;
   }
}
