/*
 * One shared zero-length KSerializer array for cases that need no serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EmptyArraysKt {

   public static final KSerializer<?>[] EMPTY = new KSerializer[0];
}
