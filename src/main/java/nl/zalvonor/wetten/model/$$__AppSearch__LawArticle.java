package nl.zalvonor.wetten.model;

import androidx.annotation.NonNull;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import androidx.appsearch.app.GenericDocument;

/**
 * Maps LawArticle to and from the "LawArticle" schema. The property name "title" must stay the
 * same in getSchema, toGenericDocument and fromGenericDocument, or values written by one will not
 * be found by another.
 */
public final class $$__AppSearch__LawArticle implements DocumentClassFactory<nl.zalvonor.wetten.model.LawArticle> {
    public static final String SCHEMA_NAME = "LawArticle";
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
        AppSearchSchema schema = new AppSearchSchema.Builder(SCHEMA_NAME)
                .addProperty(new AppSearchSchema.StringPropertyConfig.Builder("title")
                        .setCardinality(2)
                        .setTokenizerType(1)
                        .setIndexingType(2)
                        .build())
                .build();
        return schema;
    }

    /**
     * Convert a {@link nl.zalvonor.wetten.model.LawArticle} instance into a {@link GenericDocument}.
     */
    @NonNull
    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public GenericDocument toGenericDocument(@NonNull nl.zalvonor.wetten.model.LawArticle dataClass) {
        // The schema type is written as a literal here, so it must be kept equal to SCHEMA_NAME.
        final GenericDocument.Builder<?> builder = new GenericDocument.Builder<>(dataClass.getNamespace(), dataClass.getId(), "LawArticle");
        // String property
        {
            String title = dataClass.getTitle();
            // A null title is left out of the document instead of being stored, so reading the
            // document back gives a null title.
            if (title != null) {
                builder.setPropertyString("title", (String) title);
            }
        }
        GenericDocument doc = builder.build();
        return doc;
    }

    /**
     * Convert a {@link GenericDocument} into a {@link nl.zalvonor.wetten.model.LawArticle} instance.
     */
    @NonNull
    @Override
    @SuppressWarnings({"UnnecessaryLocalVariable"})
    public nl.zalvonor.wetten.model.LawArticle fromGenericDocument(@NonNull GenericDocument genericDoc) {
        // Namespace of the document
        String namespace = genericDoc.getNamespace();
        // Id of the document
        String id = genericDoc.getId();
        String[] values = null;
       
        // Read the value from property "title".
        String title = null;
        values = genericDoc.getPropertyStringArray("title");
        // A missing or empty "title" property yields null; if several values are present, only the
        // first is kept.
        if (values != null && values.length != 0) {
            title = values[0];
        }
       
        // Final result
        nl.zalvonor.wetten.model.LawArticle  dataClass = new nl.zalvonor.wetten.model.LawArticle(
            id,
            title,
            namespace);
        return dataClass;
    }
}
