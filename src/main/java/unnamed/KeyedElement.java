/*
 * A coroutine context key tied to a base key. A lookup can match either this key or its base key,
 * and safeCast then narrows a found element to the subtype.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class KeyedElement <B extends CoroutineContext.Element, E extends B>  implements CoroutineContext.Key<E> {
  public final Function1<CoroutineContext.Element, E> safeCast;
  public final CoroutineContext.Key<?> baseKey;

  public KeyedElement(CoroutineContext.Key<B> key, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
    Intrinsics.checkNotNullParameter(key, "baseKey");
    Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    this.safeCast = (Function1<CoroutineContext.Element, E>)safeCast;
    // When the given key is itself a KeyedElement, its stored base key is taken instead, so a
    // chain of keys resolves to the root base.
    this.baseKey = (key instanceof KeyedElement ? ((KeyedElement)key).baseKey : key);
  }

  public final boolean matchesKey(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // A key matches when it is this key itself or the stored base key; any other key is rejected.
    return key == this || baseKey == key;
  }

  public final E castElement(CoroutineContext.Element element) {
    Intrinsics.checkNotNullParameter(element, "element");
    return (E)this.safeCast.invoke(element);
  }
}
