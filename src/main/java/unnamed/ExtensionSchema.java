/*
 * Plugs extension handling into a schema-driven protobuf runtime for messages that are
 * ProtoMessage.ExtendableMessage. The read side resolves an extension with findExtensionByNumber
 * and then decodes its value with parseExtension, parseMessageField or parseMessageFromBytes. Each
 * decoded value is stored in the ExtensionFieldSet passed in, and enum numbers without a match are
 * routed into the unknown-field builder. The write side, serializeExtension, turns each
 * (descriptor, value) entry back into wire fields through MessageWriter and ExtensionUtil.
 * getMutableExtensions must be used before changing a message's extensions, and makeImmutable
 * freezes them afterwards.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExtensionSchema extends BaseExtensionSchema<ProtoMessage.ExtensionDescriptor> {
    public ExtensionSchema() {
    }

    @Override
    public boolean hasExtensions(MessageLite2 defaultInstance) {
        return defaultInstance instanceof ProtoMessage.ExtendableMessage;
    }

    @Override
    public int extensionNumber(Map.Entry<?, ?> entry) {
        return ((ProtoMessage.ExtensionDescriptor) entry.getKey()).getNumber();
    }

    @Override
    public ExtensionFieldSet<ProtoMessage.ExtensionDescriptor> getExtensions(Object message) {
        return ((ProtoMessage.ExtendableMessage) message).extensions;
    }

    @Override
    public ExtensionFieldSet<ProtoMessage.ExtensionDescriptor> getMutableExtensions(Object message) {
        return ((ProtoMessage.ExtendableMessage) message).ensureExtensionsAreMutable();
    }

    @Override
    public void makeImmutable(Object message) {
        getExtensions(message).makeImmutable();
    }

    @Override
    public <UT, UB> UB parseExtension(MessageReader reader, Object obj, ExtensionLookup extensionRegistry, ExtensionFieldSet<ProtoMessage.ExtensionDescriptor> fields, UB u, UnknownFieldSchema<UT, UB> unknownSchema) throws IOException {
        List list;
        ProtoMessage.Extension extension = (ProtoMessage.Extension) obj;
        int number = extension.getNumber();
        // A packed repeated field arrives as one length-delimited run, so the whole list is read
        // at once and handed to setField. The unpacked branch below adds one element per call
        // instead.
        if (extension.descriptor.isRepeated() && extension.descriptor.isPacked()) {
            switch (extension.getFieldType()) {
                case DOUBLE:
                    list = new ArrayList();
                    reader.readDoubleList(list);
                    break;
                case FLOAT:
                    list = new ArrayList();
                    reader.readFloatList(list);
                    break;
                case INT64:
                    list = new ArrayList();
                    reader.readInt64List(list);
                    break;
                case UINT64:
                    list = new ArrayList();
                    reader.readUInt64List(list);
                    break;
                case INT32:
                    list = new ArrayList();
                    reader.readInt32List(list);
                    break;
                case FIXED64:
                    list = new ArrayList();
                    reader.readFixed64List(list);
                    break;
                case FIXED32:
                    list = new ArrayList();
                    reader.readFixed32List(list);
                    break;
                case BOOL:
                    list = new ArrayList();
                    reader.readBoolList(list);
                    break;
                case UINT32:
                    list = new ArrayList();
                    reader.readUInt32List(list);
                    break;
                case SFIXED32:
                    list = new ArrayList();
                    reader.readSFixed32List(list);
                    break;
                case SFIXED64:
                    list = new ArrayList();
                    reader.readSFixed64List(list);
                    break;
                case SINT32:
                    list = new ArrayList();
                    reader.readSInt32List(list);
                    break;
                case SINT64:
                    list = new ArrayList();
                    reader.readSInt64List(list);
                    break;
                case ENUM:
                    list = new ArrayList();
                    reader.readEnumList(list);
                    // Values the descriptor's enum map does not recognise are moved into the
                    // unknown-field builder through ExtensionUtil, and u takes the returned
                    // builder.
                    u = (UB) ExtensionUtil.filterUnknownEnumList(number, list, extension.descriptor.getEnumMap(), u, unknownSchema);
                    break;
                default:
                    // STRING, BYTES, GROUP and MESSAGE cannot be packed, so a descriptor that
                    // marks them packed stops parsing here.
                    throw new IllegalStateException("Type cannot be packed: " + extension.descriptor.getFieldType());
            }
            fields.setField(extension.descriptor, list);
        } else {
            Object value = null;
            // Enums are split off before the switch because an unknown number must go to the
            // unknown fields instead of into the extension set.
            if (extension.getFieldType() != WireFormat.FieldType.ENUM) {
                switch (extension.getFieldType()) {
                    case DOUBLE:
                        value = reader.readDouble();
                        break;
                    case FLOAT:
                        value = reader.readFloat();
                        break;
                    case INT64:
                        value = reader.readInt64();
                        break;
                    case UINT64:
                        value = reader.readUInt64();
                        break;
                    case INT32:
                        value = reader.readInt32();
                        break;
                    case FIXED64:
                        value = reader.readFixed64();
                        break;
                    case FIXED32:
                        value = reader.readFixed32();
                        break;
                    case BOOL:
                        value = reader.readBool();
                        break;
                    case UINT32:
                        value = reader.readUInt32();
                        break;
                    case SFIXED32:
                        value = reader.readSFixed32();
                        break;
                    case SFIXED64:
                        value = reader.readSFixed64();
                        break;
                    case SINT32:
                        value = reader.readSInt32();
                        break;
                    case SINT64:
                        value = reader.readSInt64();
                        break;
                    case ENUM:
                        // Not reached, since ENUM is handled by the else branch below.
                        throw new IllegalStateException("Shouldn't reach here.");
                    case BYTES:
                        value = reader.readBytes();
                        break;
                    case STRING:
                        value = reader.readString();
                        break;
                    case GROUP:
                        // Groups and messages are decoded as the class of the extension's default
                        // instance, with the registry passed on for nested extensions.
                        value = reader.readGroup(extension.getDefaultInstance().getClass(), extensionRegistry);
                        break;
                    case MESSAGE:
                        value = reader.readMessage(extension.getDefaultInstance().getClass(), extensionRegistry);
                        break;
                    default:
                        break;
                }
            } else {
                // The enum travels as an int32. A number absent from the enum map is stored as
                // unknown and the method returns at once, so the field stays unset; for example,
                // number 9 against a map of 0..2 only reaches unknownSchema.
                int enumValue = reader.readInt32();
                if (extension.descriptor.getEnumMap().findValueByNumber(enumValue) == null) {
                    return (UB) ExtensionUtil.storeUnknownEnum(number, enumValue, u, unknownSchema);
                }
                value = enumValue;
            }
            // Unpacked repeated values come one element per call, so each one is appended.
            if (extension.isRepeated()) {
                fields.addRepeatedField(extension.descriptor, value);
            } else {
                // A singular group or message seen again is merged into the value already stored.
                // Every other type simply takes the latest value.
                switch (extension.getFieldType()) {
                    case GROUP:
                    case MESSAGE:
                        Object existing = fields.getField(extension.descriptor);
                        if (existing != null) {
                            value = MessageMerger.merge(existing, value);
                        }
                        break;
                    default:
                        break;
                }
                fields.setField(extension.descriptor, value);
            }
        }
        return u;
    }

    @Override
    public void parseMessageField(MessageReader reader, Object message, ExtensionLookup registry, ExtensionFieldSet<ProtoMessage.ExtensionDescriptor> fields) throws IOException {
        ProtoMessage.Extension extension = (ProtoMessage.Extension) message;
        Object value = reader.readMessage(extension.getDefaultInstance().getClass(), registry);
        fields.setField(extension.descriptor, value);
    }

    @Override
    public void parseMessageFromBytes(ByteString bytes, Object message, ExtensionLookup registry, ExtensionFieldSet<ProtoMessage.ExtensionDescriptor> fields) throws IOException {
        ProtoMessage.Extension extension = (ProtoMessage.Extension) message;
        MessageLite2 builtMessage = extension.getDefaultInstance().newBuilder().buildPartial();
        MessageReader reader = BufferReader.create(ByteBuffer.wrap(bytes.toByteArray()), true);
        SchemaRegistry.getInstance().mergeFrom(builtMessage, reader, registry);
        fields.setField(extension.descriptor, builtMessage);
        if (reader.getFieldNumber() != Integer.MAX_VALUE) {
            throw ParseErrors.invalidEndTag();
        }
    }

    @Override
    public void serializeExtension(MessageWriter writer, Map.Entry<?, ?> entry) throws IOException {
        ProtoMessage.ExtensionDescriptor descriptor = (ProtoMessage.ExtensionDescriptor) entry.getKey();
        if (!descriptor.isRepeated()) {
            switch (descriptor.getFieldType()) {
                case DOUBLE:
                    writer.writeDouble(descriptor.getNumber(), ((Double) entry.getValue()).doubleValue());
                    return;
                case FLOAT:
                    writer.writeFloat(descriptor.getNumber(), ((Float) entry.getValue()).floatValue());
                    return;
                case INT64:
                    writer.writeInt64(descriptor.getNumber(), ((Long) entry.getValue()).longValue());
                    return;
                case UINT64:
                    writer.writeUInt64(descriptor.getNumber(), ((Long) entry.getValue()).longValue());
                    return;
                case INT32:
                // Enums are stored as their Integer number and written as int32.
                case ENUM:
                    writer.writeInt32(descriptor.getNumber(), ((Integer) entry.getValue()).intValue());
                    return;
                case FIXED64:
                    writer.writeFixed64(descriptor.getNumber(), ((Long) entry.getValue()).longValue());
                    return;
                case FIXED32:
                    writer.writeFixed32(descriptor.getNumber(), ((Integer) entry.getValue()).intValue());
                    return;
                case BOOL:
                    writer.writeBool(descriptor.getNumber(), ((Boolean) entry.getValue()).booleanValue());
                    return;
                case UINT32:
                    writer.writeUInt32(descriptor.getNumber(), ((Integer) entry.getValue()).intValue());
                    return;
                case SFIXED32:
                    writer.writeSFixed32(descriptor.getNumber(), ((Integer) entry.getValue()).intValue());
                    return;
                case SFIXED64:
                    writer.writeSFixed64(descriptor.getNumber(), ((Long) entry.getValue()).longValue());
                    return;
                case SINT32:
                    writer.writeSInt32(descriptor.getNumber(), ((Integer) entry.getValue()).intValue());
                    return;
                case SINT64:
                    writer.writeSInt64(descriptor.getNumber(), ((Long) entry.getValue()).longValue());
                    return;
                case STRING:
                    writer.writeString(descriptor.getNumber(), (String) entry.getValue());
                    return;
                case GROUP:
                    writer.writeGroup(descriptor.getNumber(), entry.getValue(), SchemaRegistry.getInstance().schemaFor(entry.getValue().getClass()));
                    return;
                case MESSAGE:
                    writer.writeMessage(descriptor.getNumber(), entry.getValue(), SchemaRegistry.getInstance().schemaFor(entry.getValue().getClass()));
                    return;
                case BYTES:
                    writer.writeBytes(descriptor.getNumber(), (ByteString) entry.getValue());
                    return;
                // Types outside these cases write nothing.
                default:
                    return;
            }
        } else {
            // Numeric lists also pass isPacked so they can be written either as one packed run or
            // as one tag per element. String, bytes, group and message lists take no packed flag.
            List<?> list = (List) entry.getValue();
            switch (descriptor.getFieldType()) {
                case DOUBLE:
                    ExtensionUtil.writeDoubleList(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case FLOAT:
                    ExtensionUtil.writeFloatList(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case INT64:
                    ExtensionUtil.writeInt64List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case UINT64:
                    ExtensionUtil.writeUInt64List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case INT32:
                case ENUM:
                    ExtensionUtil.writeInt32List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case FIXED64:
                    ExtensionUtil.writeFixed64List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case FIXED32:
                    ExtensionUtil.writeFixed32List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case BOOL:
                    ExtensionUtil.writeBoolList(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case UINT32:
                    ExtensionUtil.writeUInt32List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case SFIXED32:
                    ExtensionUtil.writeSFixed32List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case SFIXED64:
                    ExtensionUtil.writeSFixed64List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case SINT32:
                    ExtensionUtil.writeSInt32List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case SINT64:
                    ExtensionUtil.writeSInt64List(descriptor.getNumber(), list, writer, descriptor.isPacked());
                    return;
                case STRING:
                    ExtensionUtil.writeStringList(descriptor.getNumber(), list, writer);
                    return;
                case GROUP:
                    // The schema is taken from the first element's class and used for the whole
                    // list. A null or empty list writes nothing.
                    if (list != null && !list.isEmpty()) {
                        ExtensionUtil.writeGroupList(descriptor.getNumber(), list, writer, SchemaRegistry.getInstance().schemaFor(list.get(0).getClass()));
                        return;
                    }
                    return;
                case MESSAGE:
                    if (list != null && !list.isEmpty()) {
                        ExtensionUtil.writeMessageList(descriptor.getNumber(), list, writer, SchemaRegistry.getInstance().schemaFor(list.get(0).getClass()));
                        return;
                    }
                    return;
                case BYTES:
                    ExtensionUtil.writeBytesList(descriptor.getNumber(), list, writer);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public Object findExtensionByNumber(ExtensionLookup registry, MessageLite2 defaultInstance, int number) {
        return registry.find(defaultInstance, number);
    }
}
