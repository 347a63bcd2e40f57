/*
 * Models one search hit with nine properties and converts it to and from kotlinx.serialization
 * formats. Serializer.deserialize reads the elements and sets one bit per element present, bit
 * 1<<i for element index i. It hands those flags to the flag-taking constructor, which fills in
 * defaults for the missing elements: id is required, bwbId is looked up in ValueStore by id,
 * regulationType becomes "wet" and the rest become null. Serializer.serialize writes the same
 * indices back, skipping elements that still hold those defaults. Companion.serializer exposes the
 * single Serializer instance.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BwbSearchResult {
    /**
     * Static entry point that code uses to obtain the serializer for this class.
     */
    public static final Companion Companion = new Companion(null);

    public final List<String> abbreviations;

    /**
     * Read from the "bwbid" element; when that element is absent, it comes from ValueStore keyed
     * by id rather than from the input.
     */
    public final String bwbId;

    public final List<String> citedTitles;

    public final String id;

    public final List<String> governmentDomains;

    public final List<String> legalAreas;

    /**
     * Read from the "soortregeling" element; it is "wet" when that element is absent, and
     * serialize omits it again when it still equals "wet".
     */
    public final String regulationType;

    public final String firstResponsible;

    public final String result;

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer.INSTANCE, so every call yields the same object.
         */
        public final KSerializer<BwbSearchResult> serializer() {
            return BwbSearchResult.Serializer.INSTANCE;
        }
    }

    /**
     * Constructor used by deserialize. flags bit 1<<i is set when element i appeared in the input.
     * For example, the input {"id":"x","soortregeling":null} gives flags 1|8 = 9. bwbId is then
     * taken from ValueStore, regulationType stays an explicit null instead of "wet", and the other
     * fields are null. The marker argument only selects this signature and is passed as null.
     */
    public BwbSearchResult(int flags, String id, String bwbId, String firstResponsible, String regulationType, List<String> citedTitles, List<String> abbreviations, List<String> legalAreas, List<String> governmentDomains, String result, SerializationConstructorMarker marker) {
        // Bit 1 is the id element, the only element not marked optional in the descriptor; when it
        // is missing, construction fails with a missing-field exception that names the field
        // through the descriptor.
        if (1 != (flags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 1, BwbSearchResult.Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        if ((flags & 2) == 0) {
            // Needs ValueStore to be usable whenever input omits "bwbid".
            this.bwbId = ValueStore.getInstance().getString(id, "");
        } else {
            this.bwbId = bwbId;
        }
        if ((flags & 4) == 0) {
            this.firstResponsible = null;
        } else {
            this.firstResponsible = firstResponsible;
        }
        if ((flags & 8) == 0) {
            // This default must stay in step with the "wet" comparison in serialize, or values
            // written without the element would read back differently.
            this.regulationType = "wet";
        } else {
            this.regulationType = regulationType;
        }
        if ((flags & 16) == 0) {
            this.citedTitles = null;
        } else {
            this.citedTitles = citedTitles;
        }
        if ((flags & 32) == 0) {
            this.abbreviations = null;
        } else {
            this.abbreviations = abbreviations;
        }
        if ((flags & 64) == 0) {
            this.legalAreas = null;
        } else {
            this.legalAreas = legalAreas;
        }
        if ((flags & 128) == 0) {
            this.governmentDomains = null;
        } else {
            this.governmentDomains = governmentDomains;
        }
        if ((flags & 256) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
    }

    public static final class Serializer implements GeneratedSerializer<BwbSearchResult> {
        /**
         * Single instance, returned by Companion.serializer and passed to the descriptor as its
         * owning serializer.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            // Element order here fixes the indices 0–8 used by serialize, deserialize,
            // childSerializers and the constructor's flag bits. The Java fields map in order to
            // id, bwbid, eerstverantwoordelijke, soortregeling, citeertitels, afkortingen,
            // rechtsgebieden, overheidsdomeinen and result. The boolean marks an element as
            // optional, and only id is required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.zalvonor.wetten.model.search.BwbSearchResultNg", INSTANCE, 9);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("bwbid", true);
            generatedDescriptor.addElement("eerstverantwoordelijke", true);
            generatedDescriptor.addElement("soortregeling", true);
            generatedDescriptor.addElement("citeertitels", true);
            generatedDescriptor.addElement("afkortingen", true);
            generatedDescriptor.addElement("rechtsgebieden", true);
            generatedDescriptor.addElement("overheidsdomeinen", true);
            generatedDescriptor.addElement("result", true);
            descriptor = generatedDescriptor;
            STABILITY = 8;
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
            StringSerializer textSerializer = StringSerializer.INSTANCE;
            // One serializer per element in descriptor order: id and bwbid are non-null strings,
            // three further elements are nullable strings, and the four list elements are nullable
            // ArrayListSerializer<String>.
            return new KSerializer[]{textSerializer, textSerializer, BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(textSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(textSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(textSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(textSerializer)), BuiltinSerializersKt.getNullable(textSerializer)};
        }

        /**
         * Writes id and bwbid always and every other element only where it differs from its
         * default (or the format asks for defaults), under the same serial names deserialize reads.
         */
        @Override
        public void serialize(Encoder encoder, BwbSearchResult value) {
            Checks.checkParameter(encoder, "encoder");
            Checks.checkParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor2);
            // id and bwbid are written unconditionally as plain strings, matching their non-null
            // child serializers.
            structure.encodeStringElement(descriptor2, 0, value.id);
            structure.encodeStringElement(descriptor2, 1, value.bwbId);
            if (structure.shouldEncodeElementDefault(descriptor2, 2) || value.firstResponsible != null) {
                structure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.firstResponsible);
            }
            // regulationType is compared with its default "wet" rather than with null, so an
            // explicit null is still written and survives a round trip.
            if (structure.shouldEncodeElementDefault(descriptor2, 3) || !Checks.areEqual(value.regulationType, "wet")) {
                structure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.regulationType);
            }
            if (structure.shouldEncodeElementDefault(descriptor2, 4) || value.citedTitles != null) {
                structure.encodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.citedTitles);
            }
            if (structure.shouldEncodeElementDefault(descriptor2, 5) || value.abbreviations != null) {
                structure.encodeNullableSerializableElement(descriptor2, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.abbreviations);
            }
            if (structure.shouldEncodeElementDefault(descriptor2, 6) || value.legalAreas != null) {
                structure.encodeNullableSerializableElement(descriptor2, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.legalAreas);
            }
            if (structure.shouldEncodeElementDefault(descriptor2, 7) || value.governmentDomains != null) {
                structure.encodeNullableSerializableElement(descriptor2, 7, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.governmentDomains);
            }
            if (structure.shouldEncodeElementDefault(descriptor2, 8) || value.result != null) {
                structure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.result);
            }
            structure.endStructure(descriptor2);
        }

        @Override
        public BwbSearchResult deserialize(Decoder decoder) {
            Checks.checkParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor2);
            // When the format reports that it decodes sequentially, every element arrives in index
            // order with no gaps, so each element is read directly without asking for indices.
            boolean sequential = structure.decodeSequentially();
            String id = null;
            Object regulationType;
            Object abbreviations;
            Object legalAreas;
            Object governmentDomains;
            Object firstResponsible;
            String bwbId;
            Object citedTitles;
            Object result;
            int flags;
            if (sequential) {
                id = structure.decodeStringElement(descriptor2, 0);
                bwbId = structure.decodeStringElement(descriptor2, 1);
                StringSerializer textSerializer = StringSerializer.INSTANCE;
                firstResponsible = structure.decodeNullableSerializableElement(descriptor2, 2, textSerializer, null);
                regulationType = structure.decodeNullableSerializableElement(descriptor2, 3, textSerializer, null);
                citedTitles = structure.decodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer<>(textSerializer), null);
                abbreviations = structure.decodeNullableSerializableElement(descriptor2, 5, new ArrayListSerializer<>(textSerializer), null);
                legalAreas = structure.decodeNullableSerializableElement(descriptor2, 6, new ArrayListSerializer<>(textSerializer), null);
                governmentDomains = structure.decodeNullableSerializableElement(descriptor2, 7, new ArrayListSerializer<>(textSerializer), null);
                result = structure.decodeNullableSerializableElement(descriptor2, 8, textSerializer, null);
                // 511 is 2^9 − 1, so all nine bits are set: every element counts as present and
                // the constructor applies no defaults.
                flags = 511;
            } else {
                governmentDomains = null;
                result = null;
                legalAreas = null;
                citedTitles = null;
                abbreviations = null;
                bwbId = null;
                firstResponsible = null;
                regulationType = null;
                // In indexed mode, a bit is added only when its element is actually met, so absent
                // elements keep their bits clear and receive defaults later.
                flags = 0;
                int running = 1;
                while (running != 0) {
                    // decodeElementIndex returns the next element index found in the input, or -1
                    // once the structure is exhausted, which ends the loop.
                    int index = structure.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            running = 0;
                            continue;
                        case 0:
                            id = structure.decodeStringElement(descriptor2, 0);
                            flags |= 1;
                            continue;
                        case 1:
                            bwbId = structure.decodeStringElement(descriptor2, 1);
                            flags |= 2;
                            continue;
                        case 2:
                            // The value decoded so far is passed back as the previous value, so a
                            // repeated key is decoded with that value available to the decoder.
                            firstResponsible = structure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, firstResponsible);
                            flags |= 4;
                            continue;
                        case 3:
                            regulationType = structure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, regulationType);
                            flags |= 8;
                            continue;
                        case 4:
                            citedTitles = structure.decodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), citedTitles);
                            flags |= 16;
                            continue;
                        case 5:
                            abbreviations = structure.decodeNullableSerializableElement(descriptor2, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), abbreviations);
                            flags |= 32;
                            continue;
                        case 6:
                            legalAreas = structure.decodeNullableSerializableElement(descriptor2, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), legalAreas);
                            flags |= 64;
                            continue;
                        case 7:
                            governmentDomains = structure.decodeNullableSerializableElement(descriptor2, 7, new ArrayListSerializer<>(StringSerializer.INSTANCE), governmentDomains);
                            flags |= 128;
                            continue;
                        case 8:
                            result = structure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, result);
                            flags |= 256;
                            continue;
                        default:
                            // An index outside 0–8 cannot map to any field, so decoding stops with
                            // an error.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so the decoder finishes the structure even if
            // the constructor then throws for a missing id.
            structure.endStructure(descriptor2);
            // Defaults and the required-id check are left to the constructor, which reads the
            // collected flags; the casts restore the element types that the untyped locals lost.
            return new BwbSearchResult(flags, id, bwbId, (String) firstResponsible, (String) regulationType, (List) citedTitles, (List) abbreviations, (List) legalAreas, (List) governmentDomains, (String) result, null);
        }
    }

    public final List<String> getAbbreviations() {
        return this.abbreviations;
    }

    public final String getBwbId() {
        return this.bwbId;
    }

    public final List<String> getCitedTitles() {
        return this.citedTitles;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getGovernmentDomains() {
        return this.governmentDomains;
    }

    public final List<String> getLegalAreas() {
        return this.legalAreas;
    }

    public final String getRegulationType() {
        return this.regulationType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BwbSearchResult)) {
            return false;
        }
        BwbSearchResult bwbSearchResult = (BwbSearchResult) obj;
        // Compares all nine fields in descriptor order, treating two nulls as equal.
        return Checks.areEqual(this.id, bwbSearchResult.id) && Checks.areEqual(this.bwbId, bwbSearchResult.bwbId) && Checks.areEqual(this.firstResponsible, bwbSearchResult.firstResponsible) && Checks.areEqual(this.regulationType, bwbSearchResult.regulationType) && Checks.areEqual(this.citedTitles, bwbSearchResult.citedTitles) && Checks.areEqual(this.abbreviations, bwbSearchResult.abbreviations) && Checks.areEqual(this.legalAreas, bwbSearchResult.legalAreas) && Checks.areEqual(this.governmentDomains, bwbSearchResult.governmentDomains) && Checks.areEqual(this.result, bwbSearchResult.result);
    }

    @Override
    public int hashCode() {
        // id and bwbId are dereferenced directly, while every later field adds 0 when null; each
        // step multiplies the running total by 31 before adding the next field's hash.
        int hashCode = ((this.id.hashCode() * 31) + this.bwbId.hashCode()) * 31;
        String str = this.firstResponsible;
        int i = 0;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.regulationType == null ? 0 : this.regulationType.hashCode())) * 31;
        List<String> list = this.citedTitles;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = this.abbreviations;
        int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<String> list3 = this.legalAreas;
        int hashCode5 = (hashCode4 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List<String> list4 = this.governmentDomains;
        int hashCode6 = (hashCode5 + (list4 == null ? 0 : list4.hashCode())) * 31;
        String str2 = this.result;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        // Labels each field with its serial name rather than its Java name, and uses the
        // descriptor's short class name.
        return "BwbSearchResultNg(id=" + this.id + ", bwbid=" + this.bwbId + ", eerstverantwoordelijke=" + this.firstResponsible + ", soortregeling=" + this.regulationType + ", citeertitels=" + this.citedTitles + ", afkortingen=" + this.abbreviations + ", rechtsgebieden=" + this.legalAreas + ", overheidsdomeinen=" + this.governmentDomains + ", result=" + this.result + ')';
    }
}
