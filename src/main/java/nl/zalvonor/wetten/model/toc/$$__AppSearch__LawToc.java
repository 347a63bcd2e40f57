package nl.zalvonor.wetten.model.toc;

import java.util.Arrays;
import java.util.List;

import unnamed.bd1;
import unnamed.bh;
import unnamed.gp0;

/**
 * This is the same mapping as for DbToc, under schema "LawToc", with a type property in place of
 * tag and nr.
 */
public final class $$__AppSearch__LawToc implements gp0<LawToc> {
    public static final String SCHEMA_NAME = "LawToc";

    @Override
    public LawToc fromGenericDocument(bd1 genericDoc) {
        String id = genericDoc.g();
        String namespace = genericDoc.h();
        String[] docIdTmp = genericDoc.s("docId");
        String docId;
        if (docIdTmp == null || docIdTmp.length == 0) {
            docId = null;
        } else {
            docId = docIdTmp[0];
        }
        int depth = (int) genericDoc.o("depth");
        String[] labelTmp = genericDoc.s("label");
        String label;
        if (labelTmp == null || labelTmp.length == 0) {
            label = null;
        } else {
            label = labelTmp[0];
        }
        String[] typeTmp = genericDoc.s("type");
        String type;
        if (typeTmp == null || typeTmp.length == 0) {
            type = null;
        } else {
            type = typeTmp[0];
        }
        // The property is named "sublabel" while the field is subLabel. Both directions and the
        // schema use the lowercase name, and they must keep agreeing.
        String[] sublabelTmp = genericDoc.s("sublabel");
        String subLabel;
        if (sublabelTmp == null || sublabelTmp.length == 0) {
            subLabel = null;
        } else {
            subLabel = sublabelTmp[0];
        }
        String[] parentIdTmp = genericDoc.s("parentId");
        String parentId;
        if (parentIdTmp == null || parentIdTmp.length == 0) {
            parentId = null;
        } else {
            parentId = parentIdTmp[0];
        }
        // Range keeps every element. An empty array gives an empty list, not null, and the list is
        // fixed-size and backed by the array.
        String[] rangeTmp = genericDoc.s("range");
        List<String> range;
        if (rangeTmp != null) {
            range = Arrays.asList(rangeTmp);
        } else {
            range = null;
        }
        // bookmarkColor is written from an int, so the cast back to int keeps the stored value.
        int bookmarkColor = (int) genericDoc.o("bookmarkColor");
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
    public bd1 toGenericDocument(LawToc dataClass) {
        // The document id comes from getLawId, while the docId property comes from getDocumentId.
        // fromGenericDocument passes the document id back as the first constructor argument.
        bd1.a<?> builder = new bd1.a<>(
                dataClass.getNamespace(),
                dataClass.getLawId(),
                SCHEMA_NAME);
        // Null text fields are not written and read back as null. depth and bookmarkColor are
        // always written.
        String docId = dataClass.getDocumentId(          );
        if (docId != null) {
            builder.p("docId", docId);
        }
        builder.o("depth", dataClass.getDepth());
        String label = dataClass.getLabel(          );
        if (label != null) {
            builder.p("label", label);
        }
        String type = dataClass.getType(          );
        if (type != null) {
            builder.p("type", type);
        }
        String subLabel = dataClass.getSubLabel(          );
        if (subLabel != null) {
            builder.p("sublabel", subLabel);
        }
        String parentId = dataClass.getParentId(          );
        if (parentId != null) {
            builder.p("parentId", parentId);
        }
        List<String> rangeCopy = dataClass.getRange(          );
        if (rangeCopy != null) {
            // toArray copies the list into a new array before it is stored.
            builder.p("range", rangeCopy.toArray(new String[0]));
        }
        builder.o("bookmarkColor", dataClass.getBookmarkColor());
        return builder.a();
    }

    /**
     * Property names must match those used in both conversion methods, including the lowercase
     * "sublabel".
     */
    @Override
    public bh getSchema() {
        // One property config per stored field, in declaration order.
        return new bh.b(SCHEMA_NAME)
                .a(new bh.h.a("docId")
                        .b(2)
                        .d(1)
                        .c(1)
                        .a())
                .a(new bh.f.a("depth")
                        .b(2)
                        .a())
                .a(new bh.h.a("label")
                        .b(2)
                        .d(1)
                        .c(2)
                        .a())
                .a(new bh.h.a("type")
                        .b(2)
                        .d(0)
                        .c(0)
                        .a())
                .a(new bh.h.a("sublabel")
                        .b(2)
                        .d(1)
                        .c(2)
                        .a())
                .a(new bh.h.a("parentId")
                        .b(2)
                        .d(0)
                        .c(0)
                        .a())
                .a(new bh.h.a("range")
                        .b(1)
                        .d(0)
                        .c(0)
                        .a())
                .a(new bh.f.a("bookmarkColor")
                        .b(2)
                        .a())
                .b();
    }
}
