/*
 * Defines an abstract base for table-of-contents items with one nested variant, ItmToc, which
 * pairs a string id, a DbToc and a TocEntry. ItmToc rejects null for all three at construction and
 * gives value-based equality, hashing and string form over them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import nl.zalvonor.wetten.model.toc.DbToc;

public abstract class TocItem2 {

	public TocItem2() {
	}

	/**
	 * Delegates to the no-argument constructor; the marker only gives subclasses a distinct
	 * signature to call with null.
	 */
	public TocItem2(DefaultConstructorMarker marker) {
		this();
	}

	public static final class ItmToc extends TocItem2 {
		public final String id;
		public final DbToc toc;
		public final TocEntry displayInfo;

		public ItmToc(String id, DbToc toc, TocEntry displayInfo) {
            // All three null checks throw before any field is assigned, so every built ItmToc
            // holds non-null fields.
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(toc, "toc");
            Intrinsics.checkNotNullParameter(displayInfo, "displayInfo");
            this.id = id;
            this.toc = toc;
            this.displayInfo = displayInfo;
        }

		public final TocEntry getDisplayInfo() {
			return this.displayInfo;
		}

		public String getId() {
			return this.id;
		}

		public final DbToc getToc() {
			return this.toc;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ItmToc)) {
				return false;
			} else {
				ItmToc that = (ItmToc)other;
				// Compares id, then toc, then displayInfo, stopping at the first mismatch; equal
				// objects always produce equal hash codes below.
				if (!Intrinsics.areEqual(this.getId(), that.getId())) {
					return false;
				} else if (!Intrinsics.areEqual(this.toc, that.toc)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.displayInfo, that.displayInfo);
				}
			}
		}

		@Override
		public int hashCode() {
			// Combines the three hashes as ((h(id) * 31 + h(toc)) * 31 + h(displayInfo)), calling
			// hashCode directly since the constructor guarantees non-null fields.
			return ((this.getId().hashCode() * 31 + this.toc.hashCode()) * 31 + this.displayInfo.hashCode());
		}

		@Override
		public String toString() {
			return "ItmToc(id=" + this.getId() + ", toc=" + this.toc + ", displayInfo=" + this.displayInfo + ")";
		}

	}
}
