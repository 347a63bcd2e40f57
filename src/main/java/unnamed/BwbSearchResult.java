package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Search hit for one regulation. Fields absent from the input get the defaults set in the
 * constructor.
 */
@SerializableModel
public final class BwbSearchResult {
    public static final Companion Companion = new Companion(null);

    public final List<String> abbreviations;

    public final String bwbId;

    public final List<String> citedTitles;

    public final String id;

    public final List<String> governmentDomains;

    public final List<String> legalAreas;

    public final String regulationType;

    public final String firstResponsible;

    public final String result;

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ValueSource<BwbSearchResult> serializer() {
            return BwbSearchResult.Serializer.INSTANCE;
        }
    }

    /**
     * Bit i of flags is set when descriptor element i was present in the input. For example, input
     * with only id and citeertitels gives 1 | 16 = 17: bwbId is then looked up, regulationType
     * becomes "wet", and the remaining fields are null.
     */
    public BwbSearchResult(int flags, String id, String bwbId, String firstResponsible, String regulationType, List<String> citedTitles, List<String> abbreviations, List<String> legalAreas, List<String> governmentDomains, String result, SerializationMarker marker) {
        // Only id is required, matching the one element registered as non-optional. Without bit 1
        // this throws.
        if (1 != (flags & 1)) {
            SerialErrors.throwMissingFields(flags, 1, BwbSearchResult.Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        if ((flags & 2) == 0) {
            // A missing bwbid is filled from ValueStore keyed by id, with "" when nothing is
            // stored, so it is never null here.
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

    public static final class Serializer implements GeneratedValueSource<BwbSearchResult> {
        public static final Serializer INSTANCE = new Serializer();
        public static final Descriptor descriptor;
        public static final int STABILITY;

        static {
            // Element names here are the serial names expected in the input. Their order fixes the
            // indices used by childSerializers, deserialize and the flag bits, so all four must
            // change together.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("nl.zalvonor.wetten.model.search.BwbSearchResultNg", INSTANCE, 9);
            // The second argument marks an element as optional. Only id is mandatory.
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
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ValueSource<?>[] typeParametersSerializers() {
            return GeneratedValueSource.Defaults.typeParametersSerializers(this);
        }

        @Override
        public ValueSource<?>[] childSerializers() {
            // One serializer per descriptor element, in index order. Everything after bwbid
            // accepts null.
            TextSerializer textSerializer = TextSerializer.INSTANCE;
            return new ValueSource[]{textSerializer, textSerializer, Serializers.nullable(textSerializer), Serializers.nullable(textSerializer), Serializers.nullable(new ListValueSource<>(textSerializer)), Serializers.nullable(new ListValueSource<>(textSerializer)), Serializers.nullable(new ListValueSource<>(textSerializer)), Serializers.nullable(new ListValueSource<>(textSerializer)), Serializers.nullable(textSerializer)};
        }

        @Override
        public BwbSearchResult deserialize(ValueDecoder decoder) {
            Checks.checkParameter(decoder, "decoder");
            Descriptor descriptor2 = getDescriptor();
            StructureDecoder structure = decoder.beginStructure(descriptor2);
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
            // In the sequential path all nine elements are decoded in index order, so every flag
            // bit is set: 511 = 2^9 - 1. None of the defaults then apply.
            if (sequential) {
                id = structure.decodeString(descriptor2, 0);
                bwbId = structure.decodeString(descriptor2, 1);
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                firstResponsible = structure.decodeNullable(descriptor2, 2, textSerializer, null);
                regulationType = structure.decodeNullable(descriptor2, 3, textSerializer, null);
                citedTitles = structure.decodeNullable(descriptor2, 4, new ListValueSource<>(textSerializer), null);
                abbreviations = structure.decodeNullable(descriptor2, 5, new ListValueSource<>(textSerializer), null);
                legalAreas = structure.decodeNullable(descriptor2, 6, new ListValueSource<>(textSerializer), null);
                governmentDomains = structure.decodeNullable(descriptor2, 7, new ListValueSource<>(textSerializer), null);
                result = structure.decodeNullable(descriptor2, 8, textSerializer, null);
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
                flags = 0;
                // Elements may arrive in any order or be omitted. Each decoded element sets its
                // own bit, so the constructor can tell an omitted field from an explicit null.
                int running = 1;
                while (running != 0) {
                    int index = structure.decodeElementIndex(descriptor2);
                    switch (index) {
                        // -1 marks the end of the structure.
                        case -1:
                            running = 0;
                            continue;
                        case 0:
                            id = structure.decodeString(descriptor2, 0);
                            flags |= 1;
                            continue;
                        case 1:
                            bwbId = structure.decodeString(descriptor2, 1);
                            flags |= 2;
                            continue;
                        case 2:
                            // The current value is passed in so a repeated element decodes against
                            // what was already read.
                            firstResponsible = structure.decodeNullable(descriptor2, 2, TextSerializer.INSTANCE, firstResponsible);
                            flags |= 4;
                            continue;
                        case 3:
                            regulationType = structure.decodeNullable(descriptor2, 3, TextSerializer.INSTANCE, regulationType);
                            flags |= 8;
                            continue;
                        case 4:
                            citedTitles = structure.decodeNullable(descriptor2, 4, new ListValueSource<>(TextSerializer.INSTANCE), citedTitles);
                            flags |= 16;
                            continue;
                        case 5:
                            abbreviations = structure.decodeNullable(descriptor2, 5, new ListValueSource<>(TextSerializer.INSTANCE), abbreviations);
                            flags |= 32;
                            continue;
                        case 6:
                            legalAreas = structure.decodeNullable(descriptor2, 6, new ListValueSource<>(TextSerializer.INSTANCE), legalAreas);
                            flags |= 64;
                            continue;
                        case 7:
                            governmentDomains = structure.decodeNullable(descriptor2, 7, new ListValueSource<>(TextSerializer.INSTANCE), governmentDomains);
                            flags |= 128;
                            continue;
                        case 8:
                            result = structure.decodeNullable(descriptor2, 8, TextSerializer.INSTANCE, result);
                            flags |= 256;
                            continue;
                        default:
                            // An index outside 0..8 means the input does not match this
                            // descriptor.
                            throw new UnknownElementException(index);
                    }
                }
            }
            // endStructure must follow all element reads before the object is built.
            structure.endStructure(descriptor2);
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
        return Checks.areEqual(this.id, bwbSearchResult.id) && Checks.areEqual(this.bwbId, bwbSearchResult.bwbId) && Checks.areEqual(this.firstResponsible, bwbSearchResult.firstResponsible) && Checks.areEqual(this.regulationType, bwbSearchResult.regulationType) && Checks.areEqual(this.citedTitles, bwbSearchResult.citedTitles) && Checks.areEqual(this.abbreviations, bwbSearchResult.abbreviations) && Checks.areEqual(this.legalAreas, bwbSearchResult.legalAreas) && Checks.areEqual(this.governmentDomains, bwbSearchResult.governmentDomains) && Checks.areEqual(this.result, bwbSearchResult.result);
    }

    @Override
    public int hashCode() {
        // id and bwbId are dereferenced without null checks. The constructor guarantees id is
        // present and bwbId has a default.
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
        return "BwbSearchResultNg(id=" + this.id + ", bwbid=" + this.bwbId + ", eerstverantwoordelijke=" + this.firstResponsible + ", soortregeling=" + this.regulationType + ", citeertitels=" + this.citedTitles + ", afkortingen=" + this.abbreviations + ", rechtsgebieden=" + this.legalAreas + ", overheidsdomeinen=" + this.governmentDomains + ", result=" + this.result + ')';
    }
}
