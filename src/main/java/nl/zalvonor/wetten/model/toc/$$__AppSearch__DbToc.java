/*
 * Converts DbToc values to and from AppSearch GenericDocuments of schema type "DbToc" and declares
 * that schema. fromGenericDocument takes id and namespace from the document's metadata and every
 * other field from a property of the same name. It then builds the DbToc with its 11-argument
 * constructor. toGenericDocument goes the other way: it writes each non-null string, always writes
 * both ints, and writes range as a string array. The property keys are repeated as literals in all
 * three methods, so renaming one means changing it in each.
 */
package nl.zalvonor.wetten.model.toc;

import java.util.Arrays;
import java.util.List;

import androidx.appsearch.app.GenericDocument;
import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;

/**
 * Has no instance fields, so one instance can serve any number of conversions in either direction.
 */
public final class $$__AppSearch__DbToc implements DocumentClassFactory<DbToc> {
    /**
     * Used both as the schema type of each document built and as the name of the schema returned
     * by getSchema, which ties stored documents to that schema.
     */
    public static final String SCHEMA_NAME = "DbToc";

    @Override
    public DbToc fromGenericDocument(GenericDocument genericDoc) {
        // Id and namespace are document metadata rather than properties; they become the first and
        // last constructor arguments.
        String id = genericDoc.getId();
        String namespace = genericDoc.getNamespace();
        // For each single-valued string property, a missing or empty array gives null, and extra
        // values are dropped. For example, ["a","b"] yields "a".
        String[] docIdTmp = genericDoc.getPropertyStringArray("docId");
        String docId;
        if (docIdTmp == null || docIdTmp.length == 0) {
            docId = null;
        } else {
            docId = docIdTmp[0];
        }
        // getPropertyLong yields 0 when the property is absent. The cast to int keeps only the low
        // 32 bits, so a stored 4294967297 would come back as 1.
        int depth = (int) genericDoc.getPropertyLong("depth");
        String[] labelTmp = genericDoc.getPropertyStringArray("label");
        String label;
        if (labelTmp == null || labelTmp.length == 0) {
            label = null;
        } else {
            label = labelTmp[0];
        }
        String[] tagTmp = genericDoc.getPropertyStringArray("tag");
        String tag;
        if (tagTmp == null || tagTmp.length == 0) {
            tag = null;
        } else {
            tag = tagTmp[0];
        }
        String[] nrTmp = genericDoc.getPropertyStringArray("nr");
        String nr;
        if (nrTmp == null || nrTmp.length == 0) {
            nr = null;
        } else {
            nr = nrTmp[0];
        }
        String[] sublabelTmp = genericDoc.getPropertyStringArray("sublabel");
        String sublabel;
        if (sublabelTmp == null || sublabelTmp.length == 0) {
            sublabel = null;
        } else {
            sublabel = sublabelTmp[0];
        }
        String[] parentIdTmp = genericDoc.getPropertyStringArray("parentId");
        String parentId;
        if (parentIdTmp == null || parentIdTmp.length == 0) {
            parentId = null;
        } else {
            parentId = parentIdTmp[0];
        }
        // Unlike the single strings, range keeps every value. An empty array gives an empty list
        // rather than null. Arrays.asList returns a fixed-size list backed by the array.
        String[] rangeTmp = genericDoc.getPropertyStringArray("range");
        List<String> range;
        if (rangeTmp != null) {
            range = Arrays.asList(rangeTmp);
        } else {
            range = null;
        }
        int bookmarkColor = (int) genericDoc.getPropertyLong("bookmarkColor");
        // The argument order must follow the DbToc constructor, which takes namespace last even
        // though it is read second here.
        return new DbToc(
                id,
                docId,
                depth,
                label,
                tag,
                nr,
                sublabel,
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
    public GenericDocument toGenericDocument(DbToc dataClass) {
        // The builder takes namespace, id and schema type in that order; getSchema must already be
        // registered for SCHEMA_NAME for the document to be stored.
        GenericDocument.Builder<?> builder = new GenericDocument.Builder<>(
                dataClass.getNamespace(),
                dataClass.getId(),
                SCHEMA_NAME);
        // A null field is left out rather than written, and fromGenericDocument turns an absent
        // property back into null, so null survives the round trip.
        String docId = dataClass.getDocId(          );
        if (docId != null) {
            builder.setPropertyString("docId", docId);
        }
        // depth and bookmarkColor are written unconditionally; the int is widened to long, so
        // reading it back with the int cast gives the same value.
        builder.setPropertyLong("depth", dataClass.getDepth());
        String label = dataClass.getLabel(          );
        if (label != null) {
            builder.setPropertyString("label", label);
        }
        String tag = dataClass.getTag(          );
        if (tag != null) {
            builder.setPropertyString("tag", tag);
        }
        String nr = dataClass.getNr(          );
        if (nr != null) {
            builder.setPropertyString("nr", nr);
        }
        String sublabel = dataClass.getSublabel(          );
        if (sublabel != null) {
            builder.setPropertyString("sublabel", sublabel);
        }
        String parentId = dataClass.getParentId(          );
        if (parentId != null) {
            builder.setPropertyString("parentId", parentId);
        }
        // The list is copied into a new array; an empty list writes an empty array, which reads
        // back as an empty list rather than null.
        List<String> rangeCopy = dataClass.getRange(          );
        if (rangeCopy != null) {
            builder.setPropertyString("range", rangeCopy.toArray(new String[0]));
        }
        builder.setPropertyLong("bookmarkColor", dataClass.getBookmarkColor());
        return builder.build();
    }

    /**
     * The property names here must match the keys used in both conversion methods. range is the
     * only property with a different cardinality value, and it is also the only one written and
     * read as a whole array.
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
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("tag")
                        .setCardinality(2)
                        .setTokenizerType(0)
                        .setIndexingType(0)
                        .build())
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("nr")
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
