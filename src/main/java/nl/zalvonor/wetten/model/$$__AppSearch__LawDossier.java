package nl.zalvonor.wetten.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import androidx.appsearch.app.GenericDocument;

public final class $$__AppSearch__LawDossier implements DocumentClassFactory<nl.zalvonor.wetten.model.LawDossier> {
    public static final String SCHEMA_NAME = "LawDossier";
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
        // Because "docs" refers to the "LawDoc" type, that schema, and the "LawArticle" schema it
        // refers to in turn, must be registered together with this one.
        AppSearchSchema schema = new AppSearchSchema.Builder(SCHEMA_NAME)
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("title")
                        .setCardinality(2)
                        .setTokenizerType(1)
                        .setIndexingType(2)
                        .build())
                .addProperty(new AppSearchSchema.LongPropertyConfig.Builder("pos")
                        .setCardinality(2)
                        .build())
                .addProperty(new AppSearchSchema.DocumentPropertyConfig.Builder("docs", "LawDoc")
                        .setCardinality(1)
                        .setShouldIndexNestedProperties(false)
                        .build())
                .build();
        return schema;
    }

    /**
     * Convert a {@link nl.zalvonor.wetten.model.LawDossier} instance into a {@link GenericDocument}.
     */
    @NonNull
    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public GenericDocument toGenericDocument(@NonNull nl.zalvonor.wetten.model.LawDossier dataClass) {
        // The type name here repeats SCHEMA_NAME and has to be kept in step with it.
        final GenericDocument.Builder<?> builder = new GenericDocument.Builder<>(dataClass.getNamespace(), dataClass.getId(), "LawDossier");
        // String property
        {
            String title = dataClass.getTitle();
            if (title != null) {
                builder.setPropertyString("title", (String) title);
            }
        }
        // long or int property
        {
            int pos = dataClass.getPosition();
            // The int position is widened to long for storage; the reader casts it back to int,
            // which is exact for any value written here.
            builder.setPropertyLong("pos", pos);
        }
        // Embedding document property
        {
            List<nl.zalvonor.wetten.model.LawDoc> docs = dataClass.getDocs();
            if (docs != null) {
                // A null list leaves "docs" unset, while an empty list writes an empty array.
                GenericDocument[] propertyArray0 = new GenericDocument[docs.size()];
                int i = 0;
                for (nl.zalvonor.wetten.model.LawDoc embeddingInstance : docs) {
                    // Each LawDoc is converted whole by its own factory, tags, favorite articles
                    // and sync date included.
                    propertyArray0[i] = GenericDocument.fromDocumentClass(embeddingInstance);
                    ++i;
                }
                builder.setPropertyDocument("docs", propertyArray0);
            }
        }
        GenericDocument doc = builder.build();
        return doc;
    }

    /**
     * Convert a {@link GenericDocument} into a {@link nl.zalvonor.wetten.model.LawDossier} instance.
     */
    @NonNull
    @Override
    @SuppressWarnings({"UnnecessaryLocalVariable"})
    public nl.zalvonor.wetten.model.LawDossier fromGenericDocument(@NonNull GenericDocument genericDoc) {
        // Namespace of the document
        String namespace = genericDoc.getNamespace();
        // Id of the document
        String id = genericDoc.getId();
        String[] values = null;
       
        // Read the value from property "title".
        String title = null;
        // Only the first title string is kept; without one, title stays null.
        values = genericDoc.getPropertyStringArray("title");
        if (values != null && values.length != 0) {
            title = values[0];
        }
       
        // Read the value from property "pos".
        int pos = (int)genericDoc.getPropertyLong("pos");
               
        // Read the value from embedded property "docs".
        List<nl.zalvonor.wetten.model.LawDoc> docs = null;
        // An absent property leaves docs null; otherwise each nested document is rebuilt as a
        // LawDoc, with its favorite articles rebuilt inside it, and collected in a modifiable
        // ArrayList.
        GenericDocument[] propertyArray2 = genericDoc.getPropertyDocumentArray("docs");
        if (propertyArray2 != null) {
            docs = new ArrayList<>(propertyArray2.length);
            for (int i = 0; i < propertyArray2.length; i++) {
                nl.zalvonor.wetten.model.LawDoc docsItem = propertyArray2[i].toDocumentClass(nl.zalvonor.wetten.model.LawDoc.class);
                docs.add(docsItem);
            }
        }
               
        // Final result
        nl.zalvonor.wetten.model.LawDossier  dataClass = new nl.zalvonor.wetten.model.LawDossier(
            title,
            id,
            pos,
            docs,
            namespace);
        return dataClass;
    }
}
