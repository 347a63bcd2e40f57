// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.Collections;
import java.util.Set;

/** Stand-in for androidx.appsearch.app.SetSchemaResponse: which schema types were deleted. */
public final class SetSchemaResponse {
    private final Set<String> deletedTypes;

    SetSchemaResponse(Set<String> deletedTypes) {
        this.deletedTypes = Collections.unmodifiableSet(deletedTypes);
    }

    public Set<String> getDeletedTypes() {
        return deletedTypes;
    }
}
