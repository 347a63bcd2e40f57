// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.appsearch.app.AppSearchSchema: a schema type and its properties. */
public final class AppSearchSchema {
    private final String schemaType;
    private final List<PropertyConfig> properties;

    private AppSearchSchema(String schemaType, List<PropertyConfig> properties) {
        this.schemaType = schemaType;
        this.properties = Collections.unmodifiableList(properties);
    }

    public String getSchemaType() {
        return schemaType;
    }

    public List<PropertyConfig> getProperties() {
        return properties;
    }

    public static final class Builder {
        private final String schemaType;
        private final List<PropertyConfig> properties = new ArrayList<>();

        public Builder(String schemaType) {
            this.schemaType = schemaType;
        }

        /**
         * Duplicate property names are accepted here; the library's builder throws
         * IllegalSchemaException for a name defined twice.
         */
        public Builder addProperty(PropertyConfig propertyConfig) {
            properties.add(propertyConfig);
            return this;
        }

        public AppSearchSchema build() {
            return new AppSearchSchema(schemaType, new ArrayList<>(properties));
        }
    }

    /** One property: its name, cardinality and (for strings) how it is indexed. */
    public abstract static class PropertyConfig {
        public static final int CARDINALITY_REPEATED = 1;
        public static final int CARDINALITY_OPTIONAL = 2;
        public static final int CARDINALITY_REQUIRED = 3;

        private final String name;
        private final int cardinality;

        PropertyConfig(String name, int cardinality) {
            this.name = name;
            this.cardinality = cardinality;
        }

        public String getName() {
            return name;
        }

        public int getCardinality() {
            return cardinality;
        }
    }

    public static final class StringPropertyConfig extends PropertyConfig {
        public static final int INDEXING_TYPE_NONE = 0;
        public static final int INDEXING_TYPE_EXACT_TERMS = 1;
        public static final int INDEXING_TYPE_PREFIXES = 2;
        public static final int TOKENIZER_TYPE_NONE = 0;
        public static final int TOKENIZER_TYPE_PLAIN = 1;

        private final int indexingType;
        private final int tokenizerType;

        StringPropertyConfig(String name, int cardinality, int indexingType, int tokenizerType) {
            super(name, cardinality);
            this.indexingType = indexingType;
            this.tokenizerType = tokenizerType;
        }

        public int getIndexingType() {
            return indexingType;
        }

        public int getTokenizerType() {
            return tokenizerType;
        }

        public static final class Builder {
            private final String name;
            private int cardinality = CARDINALITY_OPTIONAL;
            private int indexingType = INDEXING_TYPE_NONE;
            private int tokenizerType = TOKENIZER_TYPE_NONE;

            public Builder(String propertyName) {
                this.name = propertyName;
            }

            /**
             * Any int is kept here; the library rejects a cardinality outside REPEATED to REQUIRED
             * with IllegalArgumentException.
             */
            public Builder setCardinality(int cardinality) {
                this.cardinality = cardinality;
                return this;
            }

            public Builder setIndexingType(int indexingType) {
                this.indexingType = indexingType;
                return this;
            }

            public Builder setTokenizerType(int tokenizerType) {
                this.tokenizerType = tokenizerType;
                return this;
            }

            /**
             * Builds any combination; the library's build() throws IllegalStateException when
             * TOKENIZER_TYPE_NONE comes with an indexing type other than NONE, or a tokenizer
             * comes with INDEXING_TYPE_NONE.
             */
            public StringPropertyConfig build() {
                return new StringPropertyConfig(name, cardinality, indexingType, tokenizerType);
            }
        }
    }

    public static final class LongPropertyConfig extends PropertyConfig {
        LongPropertyConfig(String name, int cardinality) {
            super(name, cardinality);
        }

        public static final class Builder {
            private final String name;
            private int cardinality = CARDINALITY_OPTIONAL;

            public Builder(String propertyName) {
                this.name = propertyName;
            }

            public Builder setCardinality(int cardinality) {
                this.cardinality = cardinality;
                return this;
            }

            public LongPropertyConfig build() {
                return new LongPropertyConfig(name, cardinality);
            }
        }
    }

    public static final class DocumentPropertyConfig extends PropertyConfig {
        private final String schemaType;
        private final boolean shouldIndexNestedProperties;

        DocumentPropertyConfig(String name, int cardinality, String schemaType, boolean shouldIndexNestedProperties) {
            super(name, cardinality);
            this.schemaType = schemaType;
            this.shouldIndexNestedProperties = shouldIndexNestedProperties;
        }

        public String getSchemaType() {
            return schemaType;
        }

        public boolean shouldIndexNestedProperties() {
            return shouldIndexNestedProperties;
        }

        public static final class Builder {
            private final String name;
            private final String schemaType;
            private int cardinality = CARDINALITY_OPTIONAL;
            private boolean shouldIndexNestedProperties;

            public Builder(String propertyName, String schemaType) {
                this.name = propertyName;
                this.schemaType = schemaType;
            }

            public Builder setCardinality(int cardinality) {
                this.cardinality = cardinality;
                return this;
            }

            public Builder setShouldIndexNestedProperties(boolean indexNestedProperties) {
                this.shouldIndexNestedProperties = indexNestedProperties;
                return this;
            }

            public DocumentPropertyConfig build() {
                return new DocumentPropertyConfig(name, cardinality, schemaType, shouldIndexNestedProperties);
            }
        }
    }
}
