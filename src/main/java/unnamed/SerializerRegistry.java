/*
 * An abstract dispatcher type that can also be closed. Its companion is a key built from
 * TaskDispatcher.Key and InstanceCaster, which narrows a context element to this type.
 */
package unnamed;

import java.io.Closeable;

public abstract class SerializerRegistry extends TaskDispatcher implements Closeable {

    public static final Companion factory = new Companion(null);

    public static final class Companion extends KeyedElement<TaskDispatcher, SerializerRegistry> {
        public Companion() {
            super(TaskDispatcher.Key, InstanceCaster.instance);
        }

        /**
         * The marker parameter only selects this overload; it delegates to the no-argument
         * constructor.
         */
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
