/*
 * Converts LawToc values to and from AppSearch GenericDocuments of schema type "LawToc" and
 * declares that schema. The reading side takes id and namespace from the document's metadata and
 * eight fields from properties. It builds the LawToc with its 10-argument constructor, taking only
 * the first value of each string property, truncating the two longs to int and taking range as a
 * whole list. The writing side writes non-null strings, always writes depth and bookmarkColor, and
 * uses getLawId as the document id. The keys appear as literals in all three methods and must stay
 * in step.
 */
package nl.zalvonor.wetten.model.toc;

import java.util.Arrays;
import java.util.List;

import androidx.appsearch.app.GenericDocument;
import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;

/**
 * Holds no instance state, so a single instance can serve every conversion.
 */
public final class $$__AppSearch__LawToc implements DocumentClassFactory<LawToc> {
    /**
     * Serves as the schema type of built documents and the name of the declared schema, so
     * documents written here match getSchema.
     */
    public static final String SCHEMA_NAME = "LawToc";

    @Override
    public LawToc fromGenericDocument(GenericDocument genericDoc) {
        String id = genericDoc.getId();
        String namespace = genericDoc.getNamespace();
        // A missing or empty array becomes null and only the first value is kept, the same rule
        // used for label, type, sublabel and parentId below.
        String[] docIdTmp = genericDoc.getPropertyStringArray("docId");
        String docId;
        if (docIdTmp == null || docIdTmp.length == 0) {
            docId = null;
        } else {
            docId = docIdTmp[0];
        }
        // Absent longs read as 0; the int cast keeps the low 32 bits, so values beyond int range
        // do not survive.
        int depth = (int) genericDoc.getPropertyLong("depth");
        String[] labelTmp = genericDoc.getPropertyStringArray("label");
        String label;
        if (labelTmp == null || labelTmp.length == 0) {
            label = null;
        } else {
            label = labelTmp[0];
        }
        String[] typeTmp = genericDoc.getPropertyStringArray("type");
        String type;
        if (typeTmp == null || typeTmp.length == 0) {
            type = null;
        } else {
            type = typeTmp[0];
        }
        // The property key is lowercase "sublabel" while the local and the getter spell it
        // subLabel; the key must stay identical in getSchema and toGenericDocument.
        String[] sublabelTmp = genericDoc.getPropertyStringArray("sublabel");
        String subLabel;
        if (sublabelTmp == null || sublabelTmp.length == 0) {
            subLabel = null;
        } else {
            subLabel = sublabelTmp[0];
        }
        String[] parentIdTmp = genericDoc.getPropertyStringArray("parentId");
        String parentId;
        if (parentIdTmp == null || parentIdTmp.length == 0) {
            parentId = null;
        } else {
            parentId = parentIdTmp[0];
        }
        // The whole array is kept; an empty array yields an empty fixed-size list, and only a
        // missing property yields null.
        String[] rangeTmp = genericDoc.getPropertyStringArray("range");
        List<String> range;
        if (rangeTmp != null) {
            range = Arrays.asList(rangeTmp);
        } else {
            range = null;
        }
        int bookmarkColor = (int) genericDoc.getPropertyLong("bookmarkColor");
        // The argument order follows the LawToc constructor, with namespace last.
        return new LawToc(
                id,
                docId,
                depth,
                label,
                type,
                subLabel,
                parentId,
                range,
                bookmarkColor,
                namespace
                );
    }

    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    @Override
    public GenericDocument toGenericDocument(LawToc dataClass) {
        // getLawId supplies the document id; fromGenericDocument hands that id back as the first
        // constructor argument.
        GenericDocument.Builder<?> builder = new GenericDocument.Builder<>(
                dataClass.getNamespace(),
                dataClass.getLawId(),
                SCHEMA_NAME);
        // The value from getDocumentId is stored under the key "docId", which is the key
        // fromGenericDocument reads.
        String docId = dataClass.getDocumentId(          );
        if (docId != null) {
            builder.setPropertyString("docId", docId);
        }
        // Written even when 0, so an explicit 0 and a missing value read back the same way.
        builder.setPropertyLong("depth", dataClass.getDepth());
        String label = dataClass.getLabel(          );
        if (label != null) {
            builder.setPropertyString("label", label);
        }
        String type = dataClass.getType(          );
        if (type != null) {
            builder.setPropertyString("type", type);
        }
        String subLabel = dataClass.getSubLabel(          );
        if (subLabel != null) {
            builder.setPropertyString("sublabel", subLabel);
        }
        String parentId = dataClass.getParentId(          );
        if (parentId != null) {
            builder.setPropertyString("parentId", parentId);
        }
        // Copied into a new array; skipping null keeps the property absent, so it reads back as
        // null.
        List<String> rangeCopy = dataClass.getRange(          );
        if (rangeCopy != null) {
            builder.setPropertyString("range", rangeCopy.toArray(new String[0]));
        }
        builder.setPropertyLong("bookmarkColor", dataClass.getBookmarkColor());
        return builder.build();
    }

    /**
     * The property names must match the keys used in both conversion methods. range alone has a
     * different cardinality value and is the only property handled as a whole array.
     */
    @Override
    public AppSearchSchema getSchema() {
        // One property config per stored field, in declaration order.
        return new AppSearchSchema.Builder(SCHEMA_NAME)
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("docId")
                        .setCardinality(2)
                        .setTokenizerType(1)
                        .setIndexingType(1)
                        .build())
                .addProperty(new AppSearchSchema.LongPropertyConfig.Builder("depth")
                        .setCardinality(2)
                        .build())
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("label")
                        .setCardinality(2)
                        .setTokenizerType(1)
                        .setIndexingType(2)
                        .build())
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("type")
                        .setCardinality(2)
                        .setTokenizerType(0)
                        .setIndexingType(0)
                        .build())
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("sublabel")
                        .setCardinality(2)
                        .setTokenizerType(1)
                        .setIndexingType(2)
                        .build())
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("parentId")
                        .setCardinality(2)
                        .setTokenizerType(0)
                        .setIndexingType(0)
                        .build())
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("range")
                        .setCardinality(1)
                        .setTokenizerType(0)
                        .setIndexingType(0)
                        .build())
                .addProperty(new AppSearchSchema.LongPropertyConfig.Builder("bookmarkColor")
                        .setCardinality(2)
                        .build())
                .build();
    }
}
