// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.appsearch.app.GenericDocument: an id in a namespace, a schema type and
 * named properties (string, long or nested-document arrays).
 */
public class GenericDocument {
    private final String namespace;
    private final String id;
    private final String schemaType;
    private final long creationTimestampMillis;
    private final Map<String, Object> properties;

    GenericDocument(String namespace, String id, String schemaType, long creationTimestampMillis,
            Map<String, Object> properties) {
        this.namespace = namespace;
        this.id = id;
        this.schemaType = schemaType;
        this.creationTimestampMillis = creationTimestampMillis;
        this.properties = Collections.unmodifiableMap(properties);
    }

    public static GenericDocument fromDocumentClass(Object document) throws AppSearchException {
        @SuppressWarnings("unchecked")
        DocumentClassFactory<Object> factory =
                (DocumentClassFactory<Object>) DocumentClasses.factoryOf(document.getClass());
        return factory.toGenericDocument(document);
    }

    public <T> T toDocumentClass(Class<T> documentClass) throws AppSearchException {
        return DocumentClasses.factoryOf(documentClass).fromGenericDocument(this);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getId() {
        return id;
    }

    public String getSchemaType() {
        return schemaType;
    }

    public long getCreationTimestampMillis() {
        return creationTimestampMillis;
    }

    /** Property names and values (String[], long[] or GenericDocument[]). */
    Map<String, Object> properties() {
        return properties;
    }

    public String[] getPropertyStringArray(String path) {
        // Looks up only a top-level property name; the library also resolves dotted paths into
        // nested documents.
        Object value = properties.get(path);
        return value instanceof String[] ? ((String[]) value).clone() : null;
    }

    public String getPropertyString(String path) {
        String[] values = getPropertyStringArray(path);
        return values == null || values.length == 0 ? null : values[0];
    }

    /** The first long value of the property, or 0 when it is absent. */
    public long getPropertyLong(String path) {
        Object value = properties.get(path);
        return value instanceof long[] && ((long[]) value).length > 0 ? ((long[]) value)[0] : 0L;
    }

    public GenericDocument[] getPropertyDocumentArray(String path) {
        Object value = properties.get(path);
        return value instanceof GenericDocument[] ? ((GenericDocument[]) value).clone() : null;
    }

    /**
     * Ignores creationTimestampMillis, so two documents built at different times can be equal
     * here, while the library's equality also compares the creation timestamp.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericDocument)) {
            return false;
        }
        GenericDocument doc = (GenericDocument) other;
        if (!namespace.equals(doc.namespace) || !id.equals(doc.id) || !schemaType.equals(doc.schemaType)
                || !properties.keySet().equals(doc.properties.keySet())) {
            return false;
        }
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            if (!Arrays.deepEquals(new Object[] {entry.getValue()}, new Object[] {doc.properties.get(entry.getKey())})) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (namespace.hashCode() * 31 + id.hashCode()) * 31 + schemaType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("GenericDocument(namespace=").append(namespace)
                .append(", id=").append(id).append(", schemaType=").append(schemaType);
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            text.append(", ").append(entry.getKey()).append('=')
                    .append(Arrays.deepToString(new Object[] {entry.getValue()}));
        }
        return text.append(')').toString();
    }

    public static class Builder<BuilderType extends Builder> {
        private final String namespace;
        private final String id;
        private final String schemaType;
        private final Map<String, Object> properties = new LinkedHashMap<>();
        private long creationTimestampMillis = System.currentTimeMillis();

        public Builder(String namespace, String id, String schemaType) {
            if (namespace == null || id == null || schemaType == null) {
                throw new IllegalArgumentException("namespace, id and schemaType must not be null");
            }
            this.namespace = namespace;
            this.id = id;
            this.schemaType = schemaType;
        }

        @SuppressWarnings("unchecked")
        private BuilderType self() {
            return (BuilderType) this;
        }

        public BuilderType setCreationTimestampMillis(long creationTimestampMillis) {
            this.creationTimestampMillis = creationTimestampMillis;
            return self();
        }

        /**
         * A null element in values is stored as it is; the library throws IllegalArgumentException
         * for it.
         */
        public BuilderType setPropertyString(String name, String... values) {
            properties.put(name, values.clone());
            return self();
        }

        public BuilderType setPropertyLong(String name, long... values) {
            properties.put(name, values.clone());
            return self();
        }

        public BuilderType setPropertyDocument(String name, GenericDocument... values) {
            properties.put(name, values.clone());
            return self();
        }

        public GenericDocument build() {
            return new GenericDocument(namespace, id, schemaType, creationTimestampMillis,
                    new LinkedHashMap<>(properties));
        }
    }
}
