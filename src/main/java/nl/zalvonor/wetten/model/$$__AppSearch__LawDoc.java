/*
 * Maps LawDoc objects to and from AppSearch GenericDocuments of type "LawDoc", and declares that
 * type's schema. getSchema lists four properties: the string title, the string list tags, a list
 * of nested "LawArticle" documents and the long syncDate. toGenericDocument writes each non-null
 * field under those names and hands each favorite article to the LawArticle conversion through
 * GenericDocument.fromDocumentClass. fromGenericDocument reads the same names back and passes the
 * values to the LawDoc constructor. The property names in the schema, the writer and the reader
 * must stay identical for a value to survive the round trip.
 */
package nl.zalvonor.wetten.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import androidx.appsearch.app.GenericDocument;

public final class $$__AppSearch__LawDoc implements DocumentClassFactory<nl.zalvonor.wetten.model.LawDoc> {
    public static final String SCHEMA_NAME = "LawDoc";
    /** Returns the schema type name this class has. */
    @NonNull
    public String getSchemaName() {
        return SCHEMA_NAME;
    }

    /**
     * Return the {@link AppSearchSchema} instance this class has.
     */
    @NonNull
    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public AppSearchSchema getSchema() {
        // The "favoriteArticles" property refers to the "LawArticle" type, so that schema must be
        // registered together with this one; setShouldIndexNestedProperties(false) keeps the
        // articles' own properties out of this type's search index.
        AppSearchSchema schema = new AppSearchSchema.Builder(SCHEMA_NAME)
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("title")
                        .setCardinality(2)
                        .setTokenizerType(1)
                        .setIndexingType(2)
                        .build())
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("tags")
                        .setCardinality(1)
                        .setTokenizerType(1)
                        .setIndexingType(2)
                        .build())
                .addProperty(new AppSearchSchema.DocumentPropertyConfig.Builder("favoriteArticles", "LawArticle")
                        .setCardinality(1)
                        .setShouldIndexNestedProperties(false)
                        .build())
                .addProperty(new AppSearchSchema.LongPropertyConfig.Builder("syncDate")
                        .setCardinality(2)
                        .build())
                .build();
        return schema;
    }

    /**
     * Convert a {@link nl.zalvonor.wetten.model.LawDoc} instance into a {@link GenericDocument}.
     */
    @NonNull
    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public GenericDocument toGenericDocument(@NonNull nl.zalvonor.wetten.model.LawDoc dataClass) {
        // The type string is written literally here and must match SCHEMA_NAME; namespace and id
        // come straight from the object and identify the stored document.
        final GenericDocument.Builder<?> builder = new GenericDocument.Builder<>(dataClass.getNamespace(), dataClass.getId(), "LawDoc");
        // String property
        {
            String title = dataClass.getTitle();
            if (title != null) {
                builder.setPropertyString("title", (String) title);
            }
        }
        // String vector property
        {
            List<String> tags = dataClass.getTags();
            if (tags != null) {
                // toArray builds a new array, so later changes to the LawDoc's list do not reach
                // the built document.
                builder.setPropertyString("tags", (String[]) tags.toArray(new String[0]));
            }
        }
        // Embedding document property
        {
            List<nl.zalvonor.wetten.model.LawArticle> favoriteArticles = dataClass.getFavoriteArticles();
            if (favoriteArticles != null) {
                // A null list leaves the property unset, while an empty list still writes an empty
                // array.
                GenericDocument[] propertyArray0 = new GenericDocument[favoriteArticles.size()];
                int i = 0;
                for (nl.zalvonor.wetten.model.LawArticle embeddingInstance : favoriteArticles) {
                    // Each article goes through its own document class factory, so it is stored as
                    // a full nested LawArticle document with its own namespace and id.
                    propertyArray0[i] = GenericDocument.fromDocumentClass(embeddingInstance);
                    ++i;
                }
                builder.setPropertyDocument("favoriteArticles", propertyArray0);
            }
        }
        // long or int property
        {
            long syncDate = dataClass.getSyncDate();
            // syncDate is a primitive, so it is written on every call, zero included.
            builder.setPropertyLong("syncDate", syncDate);
        }
        GenericDocument doc = builder.build();
        return doc;
    }

    /**
     * Convert a {@link GenericDocument} into a {@link nl.zalvonor.wetten.model.LawDoc} instance.
     */
    @NonNull
    @Override
    @SuppressWarnings({"UnnecessaryLocalVariable"})
    public nl.zalvonor.wetten.model.LawDoc fromGenericDocument(@NonNull GenericDocument genericDoc) {
        // Namespace of the document
        String namespace = genericDoc.getNamespace();
        // Id of the document
        String id = genericDoc.getId();
        String[] values = null;
       
        // Read the value from property "title".
        String title = null;
        // Only the first stored string is used; a missing or empty title property leaves title
        // null.
        values = genericDoc.getPropertyStringArray("title");
        if (values != null && values.length != 0) {
            title = values[0];
        }
       
        // Read the value from property "tags".
        List<String> tags = null;
        values = genericDoc.getPropertyStringArray("tags");
        if (values != null) {
            // Arrays.asList wraps the returned array in a fixed-size list, so adding or removing
            // tags on the result throws UnsupportedOperationException.
            tags = Arrays.asList(values);
        }
               
        // Read the value from embedded property "favoriteArticles".
        List<nl.zalvonor.wetten.model.LawArticle> favoriteArticles = null;
        // An absent property leaves favoriteArticles null, matching the null case on the writing
        // side; otherwise each nested document is rebuilt as a LawArticle, in stored order, in a
        // fresh ArrayList.
        GenericDocument[] propertyArray2 = genericDoc.getPropertyDocumentArray("favoriteArticles");
        if (propertyArray2 != null) {
            favoriteArticles = new ArrayList<>(propertyArray2.length);
            for (int i = 0; i < propertyArray2.length; i++) {
                nl.zalvonor.wetten.model.LawArticle favoriteArticlesItem = propertyArray2[i].toDocumentClass(nl.zalvonor.wetten.model.LawArticle.class);
                favoriteArticles.add(favoriteArticlesItem);
            }
        }
               
        // Read the value from property "syncDate".
        long syncDate = genericDoc.getPropertyLong("syncDate");
               
        // Final result
        nl.zalvonor.wetten.model.LawDoc  dataClass = new nl.zalvonor.wetten.model.LawDoc(
            id,
            title,
            tags,
            favoriteArticles,
            namespace,
            syncDate);
        return dataClass;
    }
}
