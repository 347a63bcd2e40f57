/*
 * Describes the loading state of a table of contents identified by a string id, in one of three
 * forms: not present (NullToc), in progress (LoadingToc) or finished with its entries (LoadedToc).
 * Each form is an immutable value whose id is passed through Checks.checkParameter on
 * construction. Equality requires the same class, so a NullToc and a LoadingToc with the same id
 * are never equal. T is used only by LoadedToc's list, but every form carries it so that all three
 * share the type TocLoadState<T>.
 */
package unnamed;

import java.util.List;

public interface TocLoadState<T> {

    public static final class NullToc<T> implements TocLoadState<T> {
        public final String id;

        public NullToc(String id) {
            Checks.checkParameter(id, "id");
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NullToc)) return false;
            NullToc<T> other = (NullToc) o;

            if(!Checks.areEqual(this.getId(), other.getId())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.getId().hashCode();
        }

        @Override
        public String toString() {
            // The toString labels differ from the class names, so log output shows "Nul",
            // "StillLoading" and "SimpleTocLoaded".
            return "Nul(id=" + this.getId() + ")";
        }
    }

    public static final class LoadingToc<T> implements TocLoadState<T> {
        public final String id;

        public LoadingToc(String id) {
            Checks.checkParameter(id, "id");
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadingToc)) return false;
            LoadingToc<T> other = (LoadingToc<T>) o;

            if(!Checks.areEqual(this.getId(), other.getId())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.getId().hashCode();
        }

        @Override
        public String toString() {
            return "StillLoading(id=" + this.getId() + ")";
        }
    }

    public static final class LoadedToc<T> implements TocLoadState<T> {
        public final String id;
        public final List<T> toc;

        /**
         * Stores the given list reference itself, cast from List<? extends T> to List<T>, so later
         * changes to that list show up in this state.
         */
        public LoadedToc(String id, List<? extends T> toc) {
            Checks.checkParameter(id, "id");
            Checks.checkParameter(toc, "toc");
            this.id = id;
            this.toc = (List<T>) toc;
        }

        public String getId() {
            return this.id;
        }

        public final List<T> getToc() {
            return this.toc;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadedToc)) return false;
            LoadedToc<T> other = (LoadedToc<T>) o;

            if(!Checks.areEqual(this.getId(), other.getId())) return false;
            if(!Checks.areEqual(this.toc, other.toc)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the id hash and the list hash as id*31 + toc, so two loaded states with the
            // same id but different entries normally hash differently.
            return this.getId().hashCode() * 31 + this.toc.hashCode();
        }

        @Override
        public String toString() {
            return "SimpleTocLoaded(id=" + this.getId() + ", toc=" + this.toc + ")";
        }
    }
}
