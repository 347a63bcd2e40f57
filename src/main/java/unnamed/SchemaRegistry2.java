/*
 * Process-wide cache of message schemas keyed by class. getSchema returns a cached schema, or
 * creates one with the factory and stores it with putIfAbsent, so callers racing on the same class
 * all get the schema stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 DEFAULT = new SchemaRegistry2();
    public final ConcurrentMap schemaCache = new ConcurrentHashMap();
    public final SchemaFactory schemaFactory;

    public SchemaRegistry2() {
        this.schemaFactory = new MessageSchemaFactory();
    }

    public static SchemaRegistry2 getInstance() {
        return DEFAULT;
    }

    public final MessageSchema getSchema(Class cls) {
        Internal.checkNotNull(cls, "messageType");
        MessageSchema messageSchema = (MessageSchema) this.schemaCache.get(cls);
        if (messageSchema != null) {
            return messageSchema;
        }
        MessageSchema created = this.schemaFactory.createSchema(cls);
        Internal.checkNotNull(cls, "messageType");
        Internal.checkNotNull(created, "schema");
        MessageSchema existing = (MessageSchema) this.schemaCache.putIfAbsent(cls, created);
        // A caller that loses the race drops its own schema and returns the stored one.
        return existing != null ? existing : created;
    }
}
