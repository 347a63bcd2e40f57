/*
 * A one-argument function object that narrows a coroutine context element to SerializerRegistry,
 * returning null for any other element; one shared instance is exposed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstanceCaster extends Lambda<SerializerRegistry> implements Function1<CoroutineContext.Element, SerializerRegistry> {


    public InstanceCaster() {super(1);}

    /**
     * Stateless, so the single instance can be shared.
     */
    public static final InstanceCaster instance = new InstanceCaster();

    @Override
    public final SerializerRegistry invoke(CoroutineContext.Element it) {

        if(it instanceof SerializerRegistry) return (SerializerRegistry) it;
        return null;
    }

}
