/*
 * Stand-in for androidx.appsearch (AppSearch), which is not served here: a small in-process store
 * with the members the app calls (session for a named database, schemas, put, get by id, remove,
 * search by query in namespaces). Documents live in memory for the app's run, per database; they
 * are not written to disk. This is not a copy of the library.
 */
package androidx.appsearch.app;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A session on one in-memory database. Queries: terms separated by spaces must all match, groups
 * separated by " OR " are alternatives; "prop:value" matches a document whose string property
 * prop holds value (or a word of it); a bare term matches a word (by prefix) of any indexed string
 * property; the empty query matches every document. Results come in the order stored.
 */
public final class InProcessAppSearchSession implements AppSearchSession {
    private static final Map<String, Database> DATABASES = new HashMap<>();

    private final Database db;
    private boolean closed;

    private InProcessAppSearchSession(Database db) {
        this.db = db;
    }

    /** Opens a session on the database stored under {@code key}, creating it on first use. */
    public static InProcessAppSearchSession open(String key) {
        synchronized (DATABASES) {
            Database db = DATABASES.get(key);
            if (db == null) {
                db = new Database();
                DATABASES.put(key, db);
            }
            return new InProcessAppSearchSession(db);
        }
    }

    private static final class Database {
        final Map<String, AppSearchSchema> schemas = new LinkedHashMap<>();
        /** namespace -> id -> document, in the order first stored. */
        final Map<String, Map<String, GenericDocument>> namespaces = new LinkedHashMap<>();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("AppSearchSession has already been closed");
        }
    }

    @Override
    public ListenableFuture<SetSchemaResponse> setSchemaAsync(SetSchemaRequest request) {
        checkOpen();
        // Only removed types that still hold documents are refused here; the library also refuses
        // incompatible changes to kept types unless the schema is forced.
        synchronized (db) {
            Set<String> kept = new HashSet<>();
            for (AppSearchSchema schema : request.getSchemas()) {
                kept.add(schema.getSchemaType());
            }
            for (Map<String, GenericDocument> docs : db.namespaces.values()) {
                for (GenericDocument doc : docs.values()) {
                    if (!kept.contains(doc.getSchemaType())) {
                        return Futures.immediateFailedFuture(new AppSearchException(
                                AppSearchResult.RESULT_INVALID_ARGUMENT,
                                "Schema type " + doc.getSchemaType() + " still has documents"));
                    }
                }
            }
            db.schemas.clear();
            for (AppSearchSchema schema : request.getSchemas()) {
                db.schemas.put(schema.getSchemaType(), schema);
            }
            // No documents are ever deleted by a schema change in this stub, so the deleted-types
            // set is always empty.
            return Futures.immediateFuture(new SetSchemaResponse(Collections.emptySet()));
        }
    }

    @Override
    public ListenableFuture<AppSearchBatchResult<String, Void>> putAsync(PutDocumentsRequest request) {
        checkOpen();
        AppSearchBatchResult.Builder<String, Void> result = new AppSearchBatchResult.Builder<>();
        synchronized (db) {
            for (GenericDocument doc : request.getGenericDocuments()) {
                if (!db.schemas.containsKey(doc.getSchemaType())) {
                    result.setFailure(doc.getId(), AppSearchResult.RESULT_NOT_FOUND,
                            "Schema type " + doc.getSchemaType() + " not found");
                    continue;
                }
                Map<String, GenericDocument> docs = db.namespaces.get(doc.getNamespace());
                if (docs == null) {
                    docs = new LinkedHashMap<>();
                    db.namespaces.put(doc.getNamespace(), docs);
                }
                // The library checks a document's properties against its schema before storing it;
                // this stub checks only that the type exists.
                docs.put(doc.getId(), doc);
                result.setSuccess(doc.getId(), null);
            }
        }
        return Futures.immediateFuture(result.build());
    }

    @Override
    public ListenableFuture<AppSearchBatchResult<String, GenericDocument>> getByDocumentIdAsync(
            GetByDocumentIdRequest request) {
        checkOpen();
        AppSearchBatchResult.Builder<String, GenericDocument> result = new AppSearchBatchResult.Builder<>();
        synchronized (db) {
            Map<String, GenericDocument> docs = db.namespaces.get(request.getNamespace());
            for (String id : request.getIds()) {
                GenericDocument doc = docs == null ? null : docs.get(id);
                if (doc == null) {
                    result.setFailure(id, AppSearchResult.RESULT_NOT_FOUND,
                            "Document (" + request.getNamespace() + ", " + id + ") not found");
                } else {
                    result.setSuccess(id, doc);
                }
            }
        }
        return Futures.immediateFuture(result.build());
    }

    @Override
    public SearchResults search(String queryExpression, SearchSpec searchSpec) {
        checkOpen();
        List<SearchResult> matches = new ArrayList<>();
        synchronized (db) {
            // The spec's ranking strategy and snippet count are ignored, so results keep stored
            // order, whereas the library sorts by the chosen ranking, such as newest first by
            // creation time.
            for (GenericDocument doc : documentsIn(searchSpec)) {
                if (matches(doc, queryExpression)) {
                    matches.add(new SearchResult(doc));
                }
            }
        }
        return new SearchResults(matches, searchSpec.getResultCountPerPage());
    }

    @Override
    public ListenableFuture<AppSearchBatchResult<String, Void>> removeAsync(RemoveByDocumentIdRequest request) {
        checkOpen();
        AppSearchBatchResult.Builder<String, Void> result = new AppSearchBatchResult.Builder<>();
        synchronized (db) {
            Map<String, GenericDocument> docs = db.namespaces.get(request.getNamespace());
            for (String id : request.getIds()) {
                if (docs != null && docs.remove(id) != null) {
                    result.setSuccess(id, null);
                } else {
                    result.setFailure(id, AppSearchResult.RESULT_NOT_FOUND,
                            "Document (" + request.getNamespace() + ", " + id + ") not found");
                }
            }
        }
        return Futures.immediateFuture(result.build());
    }

    @Override
    public ListenableFuture<Void> removeAsync(String queryExpression, SearchSpec searchSpec) {
        checkOpen();
        synchronized (db) {
            List<String> filter = searchSpec.getFilterNamespaces();
            for (Map.Entry<String, Map<String, GenericDocument>> ns : db.namespaces.entrySet()) {
                if (!filter.isEmpty() && !filter.contains(ns.getKey())) {
                    continue;
                }
                Iterator<GenericDocument> it = ns.getValue().values().iterator();
                while (it.hasNext()) {
                    if (matches(it.next(), queryExpression)) {
                        it.remove();
                    }
                }
            }
        }
        return Futures.immediateFuture(null);
    }

    @Override
    public void close() {
        closed = true;
    }

    private List<GenericDocument> documentsIn(SearchSpec spec) {
        List<GenericDocument> docs = new ArrayList<>();
        List<String> filter = spec.getFilterNamespaces();
        for (Map.Entry<String, Map<String, GenericDocument>> ns : db.namespaces.entrySet()) {
            if (filter.isEmpty() || filter.contains(ns.getKey())) {
                docs.addAll(ns.getValue().values());
            }
        }
        return docs;
    }

    private boolean matches(GenericDocument doc, String query) {
        String q = query == null ? "" : query.trim();
        if (q.isEmpty()) {
            return true;
        }
        for (String group : q.split("\\s+OR\\s+")) {
            boolean all = true;
            // A leading minus does not negate a term here: "-foo" is looked up as a word prefix,
            // and since words hold only letters and digits it never matches.
            for (String term : group.trim().split("\\s+")) {
                if (!term.isEmpty() && !matchesTerm(doc, term)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesTerm(GenericDocument doc, String term) {
        int colon = term.indexOf(':');
        if (colon > 0) {
            String property = term.substring(0, colon);
            String value = unquote(term.substring(colon + 1));
            String[] values = doc.getPropertyStringArray(property);
            if (values == null) {
                return false;
            }
            for (String v : values) {
                if (v.equalsIgnoreCase(value) || words(v).contains(value.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
            return false;
        }
        return containsWord(doc, unquote(term).toLowerCase(Locale.ROOT));
    }

    /** Whether an indexed string property of doc (or of its indexed nested documents) has a word starting with prefix. */
    private boolean containsWord(GenericDocument doc, String prefix) {
        AppSearchSchema schema = db.schemas.get(doc.getSchemaType());
        for (Map.Entry<String, Object> property : doc.properties().entrySet()) {
            AppSearchSchema.PropertyConfig config = configOf(schema, property.getKey());
            Object value = property.getValue();
            if (value instanceof String[]) {
                if (config instanceof AppSearchSchema.StringPropertyConfig
                        && ((AppSearchSchema.StringPropertyConfig) config).getIndexingType()
                        == AppSearchSchema.StringPropertyConfig.INDEXING_TYPE_NONE) {
                    continue;
                }
                for (String v : (String[]) value) {
                    for (String word : words(v)) {
                        if (word.startsWith(prefix)) {
                            return true;
                        }
                    }
                }
            } else if (value instanceof GenericDocument[]) {
                if (config instanceof AppSearchSchema.DocumentPropertyConfig
                        && !((AppSearchSchema.DocumentPropertyConfig) config).shouldIndexNestedProperties()) {
                    continue;
                }
                for (GenericDocument nested : (GenericDocument[]) value) {
                    if (containsWord(nested, prefix)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static AppSearchSchema.PropertyConfig configOf(AppSearchSchema schema, String name) {
        if (schema != null) {
            for (AppSearchSchema.PropertyConfig config : schema.getProperties()) {
                if (config.getName().equals(name)) {
                    return config;
                }
            }
        }
        return null;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
