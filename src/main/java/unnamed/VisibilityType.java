package unnamed;

import java.util.Set;

public class VisibilityType extends bd1 {
    public VisibilityType(bd1 genericDocument) {
        super(genericDocument);
    }

    public static final bh SCHEMA = new bh.b("VisibilityType").a(
            new bh.a.a_2("notPlatformSurfaceable").b(2).a()).a(
                    new bh.h.a("packageName").b(1).a()).a(
                            new bh.c.a("sha256Cert").b(1).a()).a(
                                    new bh.f.a("role").b(1).a()).a(
                                            new bh.f.a("permission").b(1).a()).b();
    /** Returns the stored package names. */
    public String[] getPackageNames() {
        String[] packageNames = s("packageName");
        return x73.f(packageNames);
    }

    /** Returns the stored SHA-256 certs. */
    public byte[][] getSha256Certs() {
        byte[][] sha256Certs = m("sha256Cert");
        return x73.f(sha256Certs);
    }

    /** Returns the stored permissions, or null if none are set. */
    public Set<Integer> getPermissions() {
        return toIntSet(p("permission"));
    }

    /** Returns the stored roles, or null if none are set. */
    public Set<Integer> getRoles() {
        return toIntSet(p("role"));
    }

    /** Returns whether this document is not surfaceable on the platform. */
    public boolean isNotPlatformSurfaceable() {
        return j("notPlatformSurfaceable");
    }

    /**
     * Null in gives null out, and an empty array gives an empty set; each long is narrowed by
     * cast, so 4294967297 becomes 1 and values that differ only in the high bits merge.
     */
    public static Set<Integer> toIntSet(long[] longRoles) {
        if (longRoles == null) {
            return null;
        }

        Set<Integer> intRoles = new ei<>(longRoles.length);
        for (long role : longRoles) {
            intRoles.add((int) role);
        }
        return intRoles;
    }

    public static class Builder extends bd1.a<Builder> {
        /**
         * A set, so an entry equal to one already added is stored only once.
         */
        private final Set<gw2> entries = new ei<>();

        /** Creates a new {@link VisibilityType.Builder}. */
        public Builder(String namespace) {
            super("", namespace, "VisibilityType");
        }

        /** Adds an entry to the list of {@link gw2} set for this document. */
        public Builder addEntry(gw2 entry) {
            x73.f(entry);
            entries.add(entry);
            return this;
        }

        /** Sets whether this document is not surfaceable on the platform. */
        public Builder setNotPlatformSurfaceable(boolean notPlatformSurfaceable) {
            return k("notPlatformSurfaceable", notPlatformSurfaceable);
        }

        /**
         * Builds and returns a {@link VisibilityType} document based on the {@link gw2}
         * entries set for this document.
         */
        @Override
        public VisibilityType a() {
            String[] packages = new String[entries.size()];
            // The 32-byte inner arrays are replaced below by entry.c(), whatever its length.
            byte[][] certs = new byte[entries.size()][32];
            int i = 0;
            // One index keeps each package name at the same position as its cert.
            for (gw2 entry : entries) {
                packages[i] = entry.b();
                certs[i] = entry.c();
                i++;
            }
            // Written from entries on every build; with no entries both arrays are empty.
            p("packageName", packages);
            l("sha256Cert", certs);
            return new VisibilityType(super.a());
        }
    }
}
