/*
 * DbToc is an immutable 11-field record for a table-of-contents entry, with value equality and a
 * kotlinx.serialization serializer. The defaults are: depth 0, label equal to id, tag through
 * range null, bookmarkColor 0 and namespace "toc". A bitmask constructor applies these defaults
 * for the deserializer, and a second bitmask constructor applies them for callers that omit
 * arguments. serialize skips any field that holds its default, and deserialize records in a
 * bitmask which fields it saw. The default literals therefore appear in the serializer and in both
 * mask constructors and must be kept identical. copy, equals, hashCode and toString all cover the
 * fields in declaration order.
 */
package nl.zalvonor.wetten.model.toc;

import java.util.List;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.nr1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * All fields are public and final. range stores the list reference exactly as it was passed to the
 * constructor.
 */
@Serializable
public final class DbToc {
    /**
     * Exposes serializer(), which returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String docId;
    public final int depth;
    public final String label;
    public final String tag;
    public final String nr;
    public final String sublabel;
    public final String parentId;
    /**
     * May be null; when present it holds strings and is serialized as an ArrayList of strings.
     */
    public final List<String> range;
    public final int bookmarkColor;
    /**
     * Defaults to "toc" when absent from serialized input or when omitted through the default-mask
     * constructor.
     */
    public final String namespace;

    /**
     * Used by the serializer; bit n of {@code mask} is set when field n was decoded,
     * otherwise the field gets its default.
     */
    public DbToc(int mask, String id, String docId, int depth, String label, String tag, String nr, String sublabel,
            String parentId, List range, int bookmarkColor, String namespace, SerializationConstructorMarker marker) {
        // id and docId are the only fields declared without a default in the descriptor, so bits 0
        // and 1 must both be set. If either is clear, PluginExceptionsKt.a is called with the mask, the required
        // bits 3 and the descriptor.
        if (3 != (mask & 3)) {
            // For example, a mask of 0x5 (id and depth read, docId missing) gives 5 & 3 = 1, which
            // differs from 3, so construction fails here before any field is assigned.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.docId = docId;
        // From bit 2 upward, each clear bit selects the field's default and ignores the passed
        // argument, so the placeholder values the deserializer passes for unread fields never
        // reach the object.
        if ((mask & 4) == 0) {
            this.depth = 0;
        } else {
            this.depth = depth;
        }
        if ((mask & 8) == 0) {
            // The label default is the id rather than null. For example, input with id "a1" and no
            // label yields label "a1", which pairs with serialize omitting a label equal to id.
            this.label = id;
        } else {
            this.label = label;
        }
        if ((mask & 0x10) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
        if ((mask & 0x20) == 0) {
            this.nr = null;
        } else {
            this.nr = nr;
        }
        if ((mask & 0x40) == 0) {
            this.sublabel = null;
        } else {
            this.sublabel = sublabel;
        }
        if ((mask & 0x80) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
        if ((mask & 0x100) == 0) {
            this.range = null;
        } else {
            this.range = range;
        }
        if ((mask & 0x200) == 0) {
            this.bookmarkColor = 0;
        } else {
            this.bookmarkColor = bookmarkColor;
        }
        if ((mask & 0x400) == 0) {
            // This must be the same literal that serialize compares against, or a default
            // namespace would be written out or lost.
            this.namespace = "toc";
        } else {
            this.namespace = namespace;
        }
    }

    /**
     * id, docId, label and namespace are the fields that have non-nullable serializers. Each is
     * passed to nr1.g together with its name before any field is set.
     */
    public DbToc(String id, String docId, int depth, String label, String tag, String nr, String sublabel,
            String parentId, List<String> range, int bookmarkColor, String namespace) {
        nr1.g(id, "id");
        nr1.g(docId, "docId");
        nr1.g(label, "label");
        nr1.g(namespace, "namespace");
        this.id = id;
        this.docId = docId;
        this.depth = depth;
        this.label = label;
        this.tag = tag;
        this.nr = nr;
        this.sublabel = sublabel;
        this.parentId = parentId;
        this.range = range;
        this.bookmarkColor = bookmarkColor;
        this.namespace = namespace;
    }

    /** Bit n of {@code mask} set means parameter n takes its default value. */
    public DbToc(String id, String docId, int depth, String label, String tag, String nr, String sublabel,
            String parentId, List range, int bookmarkColor, String namespace, int mask, DefaultConstructorMarker marker) {
        // Bits 0 and 1 are never tested, because id and docId have no defaults. For example, mask
        // 0x408 gives label = id and namespace "toc" and keeps every other argument.
        this(id, docId, (mask & 4) != 0 ? 0 : depth, (mask & 8) != 0 ? id : label, (mask & 0x10) != 0 ? null : tag,
                (mask & 0x20) != 0 ? null : nr, (mask & 0x40) != 0 ? null : sublabel,
                (mask & 0x80) != 0 ? null : parentId, (mask & 0x100) != 0 ? null : range,
                (mask & 0x200) != 0 ? 0 : bookmarkColor, (mask & 0x400) != 0 ? "toc" : namespace);
    }

    /** Bit n of {@code mask} set means parameter n is taken from {@code toc}. */
    public static DbToc copy$default(DbToc toc, String id, String docId, int depth, String label, String tag,
            String nr, String sublabel, String parentId, List range, int bookmarkColor, String namespace, int mask,
            Object unused) {
        // Here a set bit keeps the existing value instead of applying a default. For example, mask
        // 0x7FE keeps everything but id, so only the id changes and label keeps its old value
        // rather than following the new id.
        return toc.copy((mask & 1) != 0 ? toc.id : id, (mask & 2) != 0 ? toc.docId : docId,
                (mask & 4) != 0 ? toc.depth : depth, (mask & 8) != 0 ? toc.label : label,
                (mask & 0x10) != 0 ? toc.tag : tag, (mask & 0x20) != 0 ? toc.nr : nr,
                (mask & 0x40) != 0 ? toc.sublabel : sublabel, (mask & 0x80) != 0 ? toc.parentId : parentId,
                (mask & 0x100) != 0 ? toc.range : range, (mask & 0x200) != 0 ? toc.bookmarkColor : bookmarkColor,
                (mask & 0x400) != 0 ? toc.namespace : namespace);
    }

    /**
     * Routes through the 11-argument constructor, so a copy gets the same nr1.g calls as direct
     * construction.
     */
    public final DbToc copy(String id, String docId, int depth, String label, String tag, String nr, String sublabel,
            String parentId, List<String> range, int bookmarkColor, String namespace) {
        nr1.g(id, "id");
        nr1.g(docId, "docId");
        nr1.g(label, "label");
        nr1.g(namespace, "namespace");
        return new DbToc(id, docId, depth, label, tag, nr, sublabel, parentId, range, bookmarkColor, namespace);
    }

    public final int getBookmarkColor() {
        return bookmarkColor;
    }

    public final int getDepth() {
        return depth;
    }

    public final String getDocId() {
        return docId;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all 11 fields in declaration order and stops at the first difference. Reference
        // fields go through nr1.c, while depth and bookmarkColor are compared with !=.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbToc)) {
            return false;
        }
        DbToc toc = (DbToc) o;
        if (!nr1.c(id, toc.id)) {
            return false;
        }
        if (!nr1.c(docId, toc.docId)) {
            return false;
        }
        if (depth != toc.depth) {
            return false;
        }
        if (!nr1.c(label, toc.label)) {
            return false;
        }
        if (!nr1.c(tag, toc.tag)) {
            return false;
        }
        if (!nr1.c(nr, toc.nr)) {
            return false;
        }
        if (!nr1.c(sublabel, toc.sublabel)) {
            return false;
        }
        if (!nr1.c(parentId, toc.parentId)) {
            return false;
        }
        if (!nr1.c(range, toc.range)) {
            return false;
        }
        if (bookmarkColor != toc.bookmarkColor) {
            return false;
        }
        if (!nr1.c(namespace, toc.namespace)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final String getNamespace() {
        return namespace;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. id,
        // docId, label and namespace are hashed directly, while tag, nr, sublabel, parentId and
        // range contribute 0 when null.
        int result = (((id.hashCode() * 31 + docId.hashCode()) * 31 + depth) * 31 + label.hashCode()) * 31;
        String tag = this.tag;
        result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
        String nr = this.nr;
        result = (result + (nr == null ? 0 : nr.hashCode())) * 31;
        String sublabel = this.sublabel;
        result = (result + (sublabel == null ? 0 : sublabel.hashCode())) * 31;
        String parentId = this.parentId;
        result = (result + (parentId == null ? 0 : parentId.hashCode())) * 31;
        List<String> range = this.range;
        return ((result + (range != null ? range.hashCode() : 0)) * 31 + bookmarkColor) * 31 + namespace.hashCode();
    }

    public final String getNr() {
        return nr;
    }

    public final String getParentId() {
        return parentId;
    }

    public final List<String> getRange() {
        return range;
    }

    public final String getSublabel() {
        return sublabel;
    }

    public final String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; null fields print as "null".
        return "DbToc(id=" + id + ", docId=" + docId + ", depth=" + depth + ", label=" + label + ", tag=" + tag
                + ", nr=" + nr + ", sublabel=" + sublabel + ", parentId=" + parentId + ", range=" + range
                + ", bookmarkColor=" + bookmarkColor + ", namespace=" + namespace + ")";
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Kotlin callers reach this through DbToc.serializer(); it always returns the same
         * singleton.
         */
        public final KSerializer<DbToc> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless apart from its static descriptor, so the single INSTANCE is shared by all encoders
     * and decoders.
     */
    public static final class $serializer implements GeneratedSerializer<DbToc> {
        public static final DbToc.$serializer INSTANCE = new DbToc.$serializer();
        public static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Declares 11 elements in field order; the element index used by the encoders and
            // decoders below is this position.
            PluginGeneratedSerialDescriptor n = new PluginGeneratedSerialDescriptor("nl.zalvonor.wetten.model.toc.DbToc", INSTANCE, 11);
            // The false flag marks id and docId as required; every later element is optional,
            // which matches the mask value 3 checked by the bitmask constructor.
            n.addElement("id", false);
            n.addElement("docId", false);
            n.addElement("depth", true);
            n.addElement("label", true);
            n.addElement("tag", true);
            n.addElement("nr", true);
            n.addElement("sublabel", true);
            n.addElement("parentId", true);
            n.addElement("range", true);
            n.addElement("bookmarkColor", true);
            n.addElement("namespace", true);
            descriptor = n;
            $stable = 8;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The index order must match the descriptor. Slots 4 to 8 are nullable wrappers
            // because tag, nr, sublabel, parentId and range may be null, while label and namespace
            // use the plain string serializer.
            KSerializer[] serializers = new KSerializer[11];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer));
            serializers[9] = intSerializer;
            serializers[10] = stringSerializer;
            return serializers;
        }

        /**
         * Writes id and docId always, and every other field only where it differs from its default
         * (or the format asks for defaults), so that reading it back gives an equal DbToc.
         */
        @Override
        public void serialize(Encoder encoder, DbToc value) {
            nr1.g(encoder, "encoder");
            nr1.g(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.id);
            composite.encodeStringElement(desc, 1, value.docId);
            // depth 0 is skipped unless the format asks for defaults; when skipped, deserialize
            // leaves bit 2 clear, and the constructor restores 0.
            if (composite.shouldEncodeElementDefault(desc, 2) || value.depth != 0) {
                composite.encodeIntElement(desc, 2, value.depth);
            }
            // The comparison is against id, not null, because the label default is id. A label
            // equal to id is therefore left out and rebuilt from id on reading.
            if (composite.shouldEncodeElementDefault(desc, 3) || !nr1.c(value.label, value.id)) {
                composite.encodeStringElement(desc, 3, value.label);
            }
            if (composite.shouldEncodeElementDefault(desc, 4) || value.tag != null) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.tag);
            }
            if (composite.shouldEncodeElementDefault(desc, 5) || value.nr != null) {
                composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.nr);
            }
            if (composite.shouldEncodeElementDefault(desc, 6) || value.sublabel != null) {
                composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.sublabel);
            }
            if (composite.shouldEncodeElementDefault(desc, 7) || value.parentId != null) {
                composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.parentId);
            }
            if (composite.shouldEncodeElementDefault(desc, 8) || value.range != null) {
                composite.encodeNullableSerializableElement(desc, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.range);
            }
            if (composite.shouldEncodeElementDefault(desc, 9) || value.bookmarkColor != 0) {
                composite.encodeIntElement(desc, 9, value.bookmarkColor);
            }
            // Omitted only when it equals "toc", the same default the bitmask constructor fills
            // in.
            if (composite.shouldEncodeElementDefault(desc, 10) || !nr1.c(value.namespace, "toc")) {
                composite.encodeStringElement(desc, 10, value.namespace);
            }
            composite.endStructure(desc);
        }

        @Override
        public DbToc deserialize(Decoder decoder) {
            nr1.g(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object nr;
            Object sublabel;
            Object parentId;
            String namespace;
            int bookmarkColor;
            String label;
            Object tag;
            String id;
            Object range;
            int mask;
            int depth;
            String docId;
            // In sequential mode, all 11 elements are read in descriptor order with none skipped.
            // The mask is therefore 2047 (0x7FF, bits 0 to 10), and no default is applied.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                docId = composite.decodeStringElement(desc, 1);
                depth = composite.decodeIntElement(desc, 2);
                label = composite.decodeStringElement(desc, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                tag = composite.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                nr = composite.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                sublabel = composite.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
                parentId = composite.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
                range = composite.decodeNullableSerializableElement(desc, 8, new ArrayListSerializer<>(stringSerializer), null);
                bookmarkColor = composite.decodeIntElement(desc, 9);
                namespace = composite.decodeStringElement(desc, 10);
                mask = 2047;
            } else {
                // These placeholders remain only for elements that never arrive; mask records the
                // ones read, so the constructor replaces the rest with defaults.
                parentId = null;
                range = null;
                sublabel = null;
                nr = null;
                tag = null;
                id = null;
                docId = null;
                label = null;
                namespace = null;
                bookmarkColor = 0;
                depth = 0;
                mask = 0;
                boolean readNext = true;
                while (readNext) {
                    // -1 ends the loop. Each known index sets bit 1 << index, and any other index
                    // throws UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            readNext = false;
                            continue;
                        case 0:
                            id = composite.decodeStringElement(desc, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            docId = composite.decodeStringElement(desc, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            depth = composite.decodeIntElement(desc, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            label = composite.decodeStringElement(desc, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            // The current value is passed as the previous value, so an element
                            // that appears twice is decoded against what was read first.
                            tag = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, tag);
                            mask |= 0x10;
                            continue;
                        case 5:
                            nr = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, nr);
                            mask |= 0x20;
                            continue;
                        case 6:
                            sublabel = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, sublabel);
                            mask |= 0x40;
                            continue;
                        case 7:
                            parentId = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, parentId);
                            mask |= 0x80;
                            continue;
                        case 8:
                            range = composite.decodeNullableSerializableElement(desc, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), range);
                            mask |= 0x100;
                            continue;
                        case 9:
                            bookmarkColor = composite.decodeIntElement(desc, 9);
                            mask |= 0x200;
                            continue;
                        case 10:
                            namespace = composite.decodeStringElement(desc, 10);
                            mask |= 0x400;
                            continue;
                        default:
                            // An index outside 0 to 10 from the decoder fails the whole read
                            // rather than being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure is called before constructing, so the structure is closed even if
            // construction then throws for missing id or docId.
            composite.endStructure(desc);
            // The untyped locals are cast back to their field types; null casts succeed, and the
            // mask decides which values the constructor keeps.
            return new DbToc(mask, id, docId, depth, label, (String) tag, (String) nr, (String) sublabel,
                    (String) parentId, (List) range, bookmarkColor, namespace, null);
        }
    }
}
