// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for androidx.appsearch.app.GetByDocumentIdRequest: ids to read from one namespace. */
public final class GetByDocumentIdRequest {
    private final String namespace;
    private final Set<String> ids;

    private GetByDocumentIdRequest(String namespace, Set<String> ids) {
        this.namespace = namespace;
        this.ids = Collections.unmodifiableSet(ids);
    }

    public String getNamespace() {
        return namespace;
    }

    public Set<String> getIds() {
        return ids;
    }

    /**
     * Unlike the library's builder, this one has no projections and no addIds overload that takes
     * a Collection.
     */
    public static final class Builder {
        private final String namespace;
        private final Set<String> ids = new LinkedHashSet<>();

        public Builder(String namespace) {
            this.namespace = namespace;
        }

        public Builder addIds(String... ids) {
            Collections.addAll(this.ids, ids);
            return this;
        }

        public GetByDocumentIdRequest build() {
            return new GetByDocumentIdRequest(namespace, new LinkedHashSet<>(ids));
        }
    }
}
