/*
 * Coroutine context element whose withFrameNanos takes a callback from a Long to R and delivers
 * the result through the continuation. Its Object return follows the compiled form of a Kotlin
 * suspend function. KEY, an alias of the Key singleton, identifies the element within a context.
 * DefaultImpls gives Java implementers the standard Element behaviour by forwarding each operation
 * to CoroutineContext.Element.DefaultImpls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FrameClock extends CoroutineContext.Element {

    final class Key implements CoroutineContext.Key<FrameClock> {

        public static final Key INSTANCE = new Key();

    }

    <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame,
                              Continuation<? super R> completion);

    Key KEY = Key.INSTANCE;

    public final static class DefaultImpls {

        public static <R> R fold(final FrameClock frameClock, final R initial,
                Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            // Only the operation is null-checked; initial may be null and is passed through
            // unchanged.
            Intrinsics.checkNotNullParameter(operation, "operation");
            return CoroutineContext.Element.DefaultImpls.fold(frameClock, initial, operation);
        }

        public static <E extends CoroutineContext.Element> E get(final FrameClock frameClock,
                CoroutineContext.Key<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return CoroutineContext.Element.DefaultImpls.get(frameClock, key);
        }

        public static CoroutineContext minusKey(final FrameClock frameClock,
                CoroutineContext.Key<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return CoroutineContext.Element.DefaultImpls.minusKey(frameClock, key);
        }

        public static CoroutineContext plus(final FrameClock frameClock,
                CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return CoroutineContext.Element.DefaultImpls.plus(frameClock, context);
        }

    }
}
