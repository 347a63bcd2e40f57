/*
 * Protobuf-lite message holding a schema type string, a repeated list of properties and an integer
 * version, with a builder that edits a private copy. Builder setters call copyOnWrite and then the
 * static access methods, which reach the message's mutators. The message marks assigned scalars in
 * bitField0_ and copies the shared property list before its first edit. The runtime drives the
 * message through dynamicMethod, which hands out new instances, builders, the field layout, the
 * default instance and a lazily created parser.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SchemaMessage extends
        ProtoMessage<SchemaMessage, SchemaMessage.Builder> implements
        SchemaMessageOrBuilder {
    /**
     * Field numbers on the wire for the three fields.
     */
    public static final int SCHEMA_TYPE_FIELD_NUMBER = 1;
    public static final int PROPERTIES_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 5;
    /**
     * Shared empty message built once in the static block; newBuilder starts from it, and builders
     * copy before writing instead of editing it directly.
     */
    private static final SchemaMessage DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked lock publishes a
     * fully built parser.
     */
    private static volatile Parser<SchemaMessage> PARSER;
    /**
     * Presence bits: 1 is set once a schema type is assigned, 2 once a version is assigned.
     */
    private int bitField0_;
    private int version_;
    private String schemaType_ = "";
    /**
     * Starts as the shared immutable empty list; ensurePropertiesMutable swaps in a private copy
     * before the first change.
     */
    private MessageMerger.ProtobufList<SchemaProperty> properties_ = ProtoMessage.emptyProtobufList();

    static {
        SchemaMessage defaultInstance = new SchemaMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up the default instance by class.
        ProtoMessage.registerDefaultInstance(SchemaMessage.class, defaultInstance);
    }

    public static SchemaMessage getDefaultInstance() {
        return SchemaMessage.DEFAULT_INSTANCE;
    }

    public static void accessSetSchemaType(SchemaMessage schemaMessage, String string) {
        schemaMessage.setSchemaType(string);
    }

    public static void accessSetVersion(SchemaMessage schemaMessage, int n) {
        schemaMessage.setVersion(n);
    }

    @Override
    public final Object dynamicMethod(ProtoMessage.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SchemaMessage();
            case NEW_BUILDER:
                return new SchemaMessage.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    // Field names and the element class in the order the layout lists them; the
                    // names must match the declared fields, because the runtime finds those fields
                    // by name.
                    Object[] objects = {"bitField0_", "schemaType_", "properties_", SchemaProperty.class, "version_"};
                    return ProtoMessage.newMessageInfo(SchemaMessage.DEFAULT_INSTANCE,
                            "",
                            objects);
                }
            case GET_DEFAULT_INSTANCE:
                return SchemaMessage.DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = SchemaMessage.PARSER;
                    // Double-checked locking: the outer read avoids locking once the parser
                    // exists, and the second read inside the lock stops two threads from each
                    // creating one.
                    if (parser == null) {
                        synchronized (SchemaMessage.class) {
                            parser = SchemaMessage.PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultInstanceBasedParser<>(SchemaMessage.DEFAULT_INSTANCE);
                                SchemaMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so no required-field check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void accessSetPropertyAt(SchemaMessage schemaMessage, int n, SchemaProperty property) {
        schemaMessage.setPropertyAt(n, property);
    }

    public static void accessAddProperties(SchemaMessage schemaMessage, SchemaProperty property) {
        schemaMessage.addProperties(property);
    }

    public final void addProperties(SchemaProperty property) {
        // getClass() throws NullPointerException for a null property before the list is touched.
        property.getClass();
        ensurePropertiesMutable();
        this.properties_.add(property);
    }

    public final void ensurePropertiesMutable() {
        MessageMerger.ProtobufList<SchemaProperty> properties = this.properties_;
        // Copies only when the current list is frozen, so repeated additions reuse the same
        // mutable list.
        if (!properties.isModifiable()) {
            this.properties_ = ProtoMessage.mutableCopy(properties);
        }
    }

    public static SchemaMessage.Builder newBuilder() {
        return (SchemaMessage.Builder) SchemaMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public SchemaProperty getPropertiesAt(int n) {
        return this.properties_.get(n);
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setPropertyAt(int n, SchemaProperty property) {
        property.getClass();
        ensurePropertiesMutable();
        this.properties_.set(n, property);
    }

    public final void setSchemaType(String string) {
        string.getClass();
        this.bitField0_ |= 1;
        this.schemaType_ = string;
    }

    public final void setVersion(int n) {
        this.bitField0_ |= 2;
        this.version_ = n;
    }

    @Override
    public List<SchemaProperty> getPropertiesList() {
        return this.properties_;
    }

    @Override
    public String getSchemaType() {
        return this.schemaType_;
    }

    public int getPropertiesCount() {
        return this.properties_.size();
    }

    public static final class Builder extends ProtoMessage.Builder<SchemaMessage, SchemaMessage.Builder>
            implements SchemaMessageOrBuilder {
        public Builder() {
            super(SchemaMessage.getDefaultInstance());
        }

        public SchemaMessage.Builder addProperties(SchemaProperty property) {
            // Clones the instance first if it is still shared with a built message, so edits do
            // not reach messages already built.
            copyOnWrite();
            SchemaMessage.accessAddProperties(instance, property);
            return this;
        }

        public SchemaProperty getPropertiesAt(int n) {
            return instance.getPropertiesAt(n);
        }

        public SchemaMessage.Builder setPropertyAt(int n, SchemaProperty.Builder propertyBuilder) {
            copyOnWrite();
            // Builds the property builder at call time and stores the result at index n, replacing
            // the old element.
            SchemaMessage.accessSetPropertyAt(instance, n, propertyBuilder.build());
            return this;
        }

        public SchemaMessage.Builder setSchemaType(String string) {
            copyOnWrite();
            SchemaMessage.accessSetSchemaType(instance, string);
            return this;
        }

        public SchemaMessage.Builder setVersion(int n) {
            copyOnWrite();
            SchemaMessage.accessSetVersion(instance, n);
            return this;
        }

        public int getPropertiesCount() {
            return instance.getPropertiesCount();
        }

        @Override
        public String getSchemaType() {
            return instance.getSchemaType();
        }

        @Override
        public List<SchemaProperty> getPropertiesList() {
            // Read-only view, so callers cannot bypass copyOnWrite by editing the instance's list.
            return Collections.unmodifiableList(((SchemaMessage) instance).getPropertiesList());
        }
    }
}
