package unnamed;

import java.util.Set;

/**
 * A wrapper around {@link bd1} that provides constants and methods to
 * specify document access permissions.
 */
public class VisibilityPermissions extends bd1 {

    /** Schema for this type. */
    public static final bh SCHEMA_TYPE;

    static {
        // The property name declared here must match the strings used by the builder setter and by
        // the getter.
        SCHEMA_TYPE = new bh.b("VisibilityPermissionType")
                .a(new bh.f.a("allRequiredPermissions").b(1).a())
                .b();
    }

    public VisibilityPermissions(bd1 document) {
        super(document);
    }

    /**
     * Builder for {@link VisibilityPermissions}.
     */
    public static class Builder extends bd1.a<VisibilityPermissions.Builder> {
        public Builder(String namespace, String id) {
            // This type name must equal the name in SCHEMA_TYPE.
            super(namespace, id, "VisibilityPermissionType");
        }

        /** Sets of list of permissions  required to access the document. */
        public VisibilityPermissions.Builder setAllRequiredPermissions(Set<Integer> permissions) {
            // Stored as longs; each Integer is widened without loss.
            o("allRequiredPermissions", toLongArray(permissions));
            return this;
        }

        /** Creates the {@link VisibilityPermissions} document from the data inside this builder. */
        @Override
        public VisibilityPermissions a() {
            return new VisibilityPermissions(super.a());
        }
    }

    /**
     * Returns a set of integers representing the permissions required to access this document.
     */
    public Set<Integer> getAllRequiredPermissions() {
        // If the stored array is null, the result is null rather than an empty set.
        return toIntegerSet(p("allRequiredPermissions"));
    }

    /** Converts a {@link Set} of integers to a array of longs. */
    public static long[] toLongArray(Set<Integer> set) {
        // An empty set gives an empty array. A null element throws NullPointerException when it is
        // unboxed.
        long[] result = new long[set.size()];
        int index = 0;
        for (Integer element : set) {
            result[index] = element.intValue();
            index++;
        }
        return result;
    }

    /** Converts an array of longs to a set of integers. */
    public static Set<Integer> toIntegerSet(long[] input) {
        if (input == null) {
            return null;
        }
        // The input length is passed as the size. Duplicates collapse into one entry.
        Set<Integer> result = new ei<>(input.length);
        for (long element : input) {
            // The cast keeps only the low 32 bits, so 4294967297L becomes 1.
            result.add((int) element);
        }
        return result;
    }
}
