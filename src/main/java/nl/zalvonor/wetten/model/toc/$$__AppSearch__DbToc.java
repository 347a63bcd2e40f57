package nl.zalvonor.wetten.model.toc;

import java.util.Arrays;
import java.util.List;

import unnamed.bd1;
import unnamed.bh;
import unnamed.gp0;

/**
 * Maps DbToc to and from a generic document under schema "DbToc". The property names here must
 * match the names in getSchema and in both conversion methods, or a value is written under one
 * name and read under another.
 */
public final class $$__AppSearch__DbToc implements gp0<DbToc> {
    public static final String SCHEMA_NAME = "DbToc";

    @Override
    public DbToc fromGenericDocument(bd1 genericDoc) {
        String id = genericDoc.g();
        String namespace = genericDoc.h();
        // Text properties are read as arrays. Only the first element is kept, and a missing or
        // empty array becomes null. The same rule applies to every single-valued text field below.
        String[] docIdTmp = genericDoc.s("docId");
        String docId;
        if (docIdTmp == null || docIdTmp.length == 0) {
            docId = null;
        } else {
            docId = docIdTmp[0];
        }
        // toGenericDocument writes depth from an int, so casting back to int keeps every stored
        // value.
        int depth = (int) genericDoc.o("depth");
        String[] labelTmp = genericDoc.s("label");
        String label;
        if (labelTmp == null || labelTmp.length == 0) {
            label = null;
        } else {
            label = labelTmp[0];
        }
        String[] tagTmp = genericDoc.s("tag");
        String tag;
        if (tagTmp == null || tagTmp.length == 0) {
            tag = null;
        } else {
            tag = tagTmp[0];
        }
        String[] nrTmp = genericDoc.s("nr");
        String nr;
        if (nrTmp == null || nrTmp.length == 0) {
            nr = null;
        } else {
            nr = nrTmp[0];
        }
        String[] sublabelTmp = genericDoc.s("sublabel");
        String sublabel;
        if (sublabelTmp == null || sublabelTmp.length == 0) {
            sublabel = null;
        } else {
            sublabel = sublabelTmp[0];
        }
        String[] parentIdTmp = genericDoc.s("parentId");
        String parentId;
        if (parentIdTmp == null || parentIdTmp.length == 0) {
            parentId = null;
        } else {
            parentId = parentIdTmp[0];
        }
        // Unlike the single-valued fields, range keeps every element, and an empty array gives an
        // empty list rather than null. Arrays.asList returns a fixed-size list backed by the
        // array, so add and remove on it throw.
        String[] rangeTmp = genericDoc.s("range");
        List<String> range;
        if (rangeTmp != null) {
            range = Arrays.asList(rangeTmp);
        } else {
            range = null;
        }
        // This is the same int round trip as depth.
        int bookmarkColor = (int) genericDoc.o("bookmarkColor");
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
    public bd1 toGenericDocument(DbToc dataClass) {
        bd1.a<?> builder = new bd1.a<>(
                dataClass.getNamespace(),
                dataClass.getId(),
                SCHEMA_NAME);
        // Null text fields are left out of the document, and fromGenericDocument reads them back
        // as null.
        String docId = dataClass.getDocId(          );
        if (docId != null) {
            builder.p("docId", docId);
        }
        // depth and bookmarkColor are always written, even when zero.
        builder.o("depth", dataClass.getDepth());
        String label = dataClass.getLabel(          );
        if (label != null) {
            builder.p("label", label);
        }
        String tag = dataClass.getTag(          );
        if (tag != null) {
            builder.p("tag", tag);
        }
        String nr = dataClass.getNr(          );
        if (nr != null) {
            builder.p("nr", nr);
        }
        String sublabel = dataClass.getSublabel(          );
        if (sublabel != null) {
            builder.p("sublabel", sublabel);
        }
        String parentId = dataClass.getParentId(          );
        if (parentId != null) {
            builder.p("parentId", parentId);
        }
        List<String> rangeCopy = dataClass.getRange(          );
        if (rangeCopy != null) {
            // toArray builds a new array, so later changes to the list do not reach the built
            // document.
            builder.p("range", rangeCopy.toArray(new String[0]));
        }
        builder.o("bookmarkColor", dataClass.getBookmarkColor());
        return builder.a();
    }

    /**
     * Names must stay in step with those read in fromGenericDocument and written in
     * toGenericDocument.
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
                .a(new bh.h.a("tag")
                        .b(2)
                        .d(0)
                        .c(0)
                        .a())
                .a(new bh.h.a("nr")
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
