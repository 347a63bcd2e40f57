// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.appsearch.app.PutDocumentsRequest: documents to store (or replace). */
public final class PutDocumentsRequest {
    private final List<GenericDocument> documents;

    private PutDocumentsRequest(List<GenericDocument> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<GenericDocument> getGenericDocuments() {
        return documents;
    }

    /**
     * This stub has only the varargs form of addGenericDocuments; the library's builder also takes
     * a Collection of documents.
     */
    public static final class Builder {
        private final List<GenericDocument> documents = new ArrayList<>();

        public Builder addGenericDocuments(GenericDocument... documents) {
            Collections.addAll(this.documents, documents);
            return this;
        }

        /** Converts each document-class instance through its generated factory. */
        public Builder addDocuments(Object... documents) throws AppSearchException {
            for (Object document : documents) {
                this.documents.add(GenericDocument.fromDocumentClass(document));
            }
            return this;
        }

        public Builder addDocuments(Collection<?> documents) throws AppSearchException {
            return addDocuments(documents.toArray());
        }

        public PutDocumentsRequest build() {
            return new PutDocumentsRequest(new ArrayList<>(documents));
        }
    }
}
