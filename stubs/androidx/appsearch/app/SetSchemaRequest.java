// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for androidx.appsearch.app.SetSchemaRequest: the schemas a database accepts. */
public final class SetSchemaRequest {
    private final List<AppSearchSchema> schemas;

    private SetSchemaRequest(List<AppSearchSchema> schemas) {
        this.schemas = Collections.unmodifiableList(schemas);
    }

    public List<AppSearchSchema> getSchemas() {
        return schemas;
    }

    /**
     * This builder keeps only schemas; the library's force-override, version, visibility and
     * migrator settings are absent here.
     */
    public static final class Builder {
        private final Map<String, AppSearchSchema> schemas = new LinkedHashMap<>();

        public Builder addSchemas(AppSearchSchema... schemas) {
            for (AppSearchSchema schema : schemas) {
                this.schemas.put(schema.getSchemaType(), schema);
            }
            return this;
        }

        /** Adds the schema of each document class, read from its generated factory. */
        public Builder addDocumentClasses(Class<?>... documentClasses) throws AppSearchException {
            for (Class<?> documentClass : documentClasses) {
                addSchemas(DocumentClasses.factoryOf(documentClass).getSchema());
            }
            return this;
        }

        public SetSchemaRequest build() {
            return new SetSchemaRequest(new ArrayList<>(schemas.values()));
        }
    }
}
