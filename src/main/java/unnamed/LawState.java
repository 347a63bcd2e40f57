/*
 * Models three states of loading a document keyed by bwbid. LawLoading records when loading began,
 * LawLoaded holds the table of contents, an index of its items by id and the titles, and LawFailed
 * holds the exception. The interface declares no methods; each nested class carries its own bwbid
 * and id fields. Each class also has a constructor taking a flag mask, whose set bits replace
 * omitted arguments with defaults derived from bwbid or from the current time.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;

public interface LawState {
    /**
     * Equal to another LawFailed only when bwbid, exception and id all match. Exception keeps
     * Object's identity equality unless a subclass overrides it, so two failures holding different
     * exception instances with the same message are not equal.
     */
    final class LawFailed implements LawState {
        public final Exception e;
        public final String id;

        public LawFailed(String bwbid, Exception e, String id) {
            nr1.g(bwbid, "bwbid");
            nr1.g(e, "e");
            nr1.g(id, "id");
            this.bwbid = bwbid;
            this.e = e;
            this.id = id;
        }

        /**
         * Bit 4 of i marks id as omitted; it then becomes bwbid + "-failed9", so bwbid "A" gives
         * id "A-failed9".
         */
        public LawFailed(String str, Exception exc, String str2, int i, DefaultConstructorMarker constructorMarker) {
            this(str, exc, (i & 4) != 0 ? str + "-failed9" : str2);
        }

        public String getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LawFailed)) {
                return false;
            }
            if (nr1.c(getBwbid(), ((LawFailed) other).getBwbid()) && nr1.c(this.e, ((LawFailed) other).e)) {
                return nr1.c(getId(), ((LawFailed) other).getId());
            }
            return false;
        }

        public String getBwbid() {
            return this.bwbid;
        }

        public int hashCode() {
            return (((getBwbid().hashCode() * 31) + this.e.hashCode()) * 31) + getId().hashCode();
        }

        public String toString() {
            return "Failed(bwbid=" + getBwbid() + ", e=" + this.e + ", id=" + getId() + ')';
        }

        public final String bwbid;
    }

    /**
     * equals and hashCode use bwbid only. Two LawLoaded values with the same bwbid but different
     * toc, index, titles or id therefore compare equal. toString is not overridden.
     */
    final class LawLoaded implements LawState {
        public final String id;
        public final WetgevingRefs titles;
        public final List<TocItem> toc;
        public final Map<String, TocItem> tocItemById;

        public LawLoaded(String bwbid, List<TocItem> toc, Map<String, TocItem> tocItemById, WetgevingRefs titles, String id) {
            nr1.g(bwbid, "bwbid");
            nr1.g(toc, "toc");
            nr1.g(tocItemById, "tocItemById");
            nr1.g(titles, "titles");
            nr1.g(id, "id");
            this.bwbid = bwbid;
            this.toc = toc;
            this.tocItemById = tocItemById;
            this.titles = titles;
            this.id = id;
        }

        /**
         * Bit 4 replaces the omitted map with TocItems.indexById(list), built from the same list
         * stored as toc; bit 16 makes id bwbid + "-loaded1".
         */
        public LawLoaded(String str, List list, Map map, WetgevingRefs titles, String str2, int i, DefaultConstructorMarker constructorMarker) {
            this(str, list, (i & 4) != 0 ? TocItems.indexById(list) : map, titles, (i & 16) != 0 ? str + "-loaded1" : str2);
        }

        public boolean equals(Object other) {
            return (other instanceof LawLoaded) && nr1.c(((LawLoaded) other).getBwbid(), getBwbid());
        }

        public String getBwbid() {
            return this.bwbid;
        }

        public final WetgevingRefs getTitles() {
            return this.titles;
        }

        public final List<TocItem> getToc() {
            return this.toc;
        }

        public int hashCode() {
            return getBwbid().hashCode();
        }

        public final String bwbid;
    }

    /**
     * Equality covers bwbid, id and since, so two loading states for the same bwbid created at
     * different times are not equal.
     */
    final class LawLoading implements LawState {
        public final String id;
        public final long since;

        public LawLoading(String bwbid, String id, long j) {
            nr1.g(bwbid, "bwbid");
            nr1.g(id, "id");
            this.bwbid = bwbid;
            this.id = id;
            this.since = j;
        }

        public LawLoading(String str, String str2, long j, int i, DefaultConstructorMarker constructorMarker) {
            // Bit 2 gives id bwbid + "-loading6". Bit 4 stamps since with
            // SystemClock.elapsedRealtime(), milliseconds since boot, which keeps counting during
            // deep sleep and ignores wall-clock changes.
            this(str, (i & 2) != 0 ? str + "-loading6" : str2, (i & 4) != 0 ? SystemClock.elapsedRealtime() : j);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof LawLoading) && nr1.c(((LawLoading) other).getBwbid(), getBwbid()) && nr1.c(((LawLoading) other).getId(), getId()) && this.since == ((LawLoading) other).since;
        }

        public String getBwbid() {
            return this.bwbid;
        }

        public String getId() {
            return this.id;
        }

        public final long getSince() {
            return this.since;
        }

        public int hashCode() {
            return (((getBwbid().hashCode() * 31) + getId().hashCode()) * 31) + Long.hashCode(this.since);
        }

        public String toString() {
            return "LawLoading(bwbid=" + getBwbid() + ", id=" + getId() + ", since=" + this.since + ')';
        }

        public final String bwbid;
    }
}
