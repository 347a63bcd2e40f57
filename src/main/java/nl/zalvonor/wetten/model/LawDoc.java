/*
 * Holds one stored law document in final fields: id, title, optional tags and favorite articles, a
 * namespace and a sync time. The six-argument constructor is the one the AppSearch factory calls.
 * The masked constructor and copy$default fill arguments from bit masks, and copy returns a new
 * instance instead of changing this one. equals, hashCode and toString all cover the same six
 * fields.
 */
package nl.zalvonor.wetten.model;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class LawDoc {
     public final String id;

    public final String title;
    public final List<String> tags;

    public final List<LawArticle> favoriteArticles;

    public final String namespace;

    /**
     * When the masked constructor supplies the default, this is uptime since boot, so it counts
     * from each restart of the device rather than from a calendar date.
     */
    public final long syncDate;

    public LawDoc(@NonNull String id,
                            @NonNull String title,
                            List<String> tags,
                            List<LawArticle> favoriteArticles,
                            @NonNull String namespace,
                            long syncDate) {
        this.id = id;
        this.title = title;
        this.tags = tags;
        this.favoriteArticles = favoriteArticles;
        this.namespace = namespace;
        this.syncDate = syncDate;
    }

    // Default-argument form: mask bits 4, 8, 0x10 and 0x20 select the defaults of
    // tags, favoriteArticles, namespace and syncDate.
    public LawDoc(String id,
                  String title,
                  List<String> tags,
                  List<LawArticle> favoriteArticles,
                  String namespace,
                  long syncDate,
                  int mask,
                  DefaultConstructorMarker marker) {
        // Bits 1 and 2 are ignored, so id and title always come from the arguments. With bit 0x20
        // the sync date is SystemClock.elapsedRealtime(), milliseconds since boot. For example,
        // mask 0x30 gives namespace "zalvonor" and the current uptime.
        this(id, title, (mask & 4) != 0 ? null : tags, (mask & 8) != 0 ? null : favoriteArticles,
                (mask & 0x10) != 0 ? "zalvonor" : namespace,
                (mask & 0x20) != 0 ? SystemClock.elapsedRealtime() : syncDate);
    }

    // Copy with defaults: each set mask bit keeps the matching value of doc.
    public static LawDoc copy$default(LawDoc doc, String id, String title, List<String> tags,
                                      List<LawArticle> favoriteArticles, String namespace, long syncDate,
                                      int mask, Object marker) {
        // For example, mask 0x21 keeps doc.id and doc.syncDate and takes title, tags,
        // favoriteArticles and namespace from the arguments; mask 0 uses all six arguments.
        return doc.copy((mask & 1) != 0 ? doc.id : id, (mask & 2) != 0 ? doc.title : title,
                (mask & 4) != 0 ? doc.tags : tags, (mask & 8) != 0 ? doc.favoriteArticles : favoriteArticles,
                (mask & 0x10) != 0 ? doc.namespace : namespace, (mask & 0x20) != 0 ? doc.syncDate : syncDate);
    }

    /**
     * The lists are passed by reference, so the original and the copy share the same tags and
     * favoriteArticles objects.
     */
    public final LawDoc copy(@NonNull String id,
                             @NonNull String title,
                             List<String> tags,
                             List<LawArticle> favoriteArticles,
                             @NonNull String namespace,
                             long syncDate) {
        return new LawDoc(id, title, tags, favoriteArticles, namespace, syncDate);
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    @NonNull
    public String getTitle() {
        return this.title;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public List<LawArticle> getFavoriteArticles() {
        return this.favoriteArticles;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public long getSyncDate() {
        return syncDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LawDoc)) {
            return false;
        }
        LawDoc other = (LawDoc) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, other.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(favoriteArticles, other.favoriteArticles)) {
            return false;
        }
        if (!Intrinsics.areEqual(namespace, other.namespace)) {
            return false;
        }
        // syncDate is compared exactly, so two documents with the same content but synced at
        // different times are not equal.
        return syncDate == other.syncDate;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 in declaration order; null tags or
        // favoriteArticles add 0, but id, title and namespace must be non-null here.
        int result = (id.hashCode() * 31 + title.hashCode()) * 31;
        result = (result + (tags == null ? 0 : tags.hashCode())) * 31;
        return ((result + (favoriteArticles != null ? favoriteArticles.hashCode() : 0)) * 31 + namespace.hashCode()) * 31
                + Long.hashCode(syncDate);
    }

    @Override
    public String toString() {
        return "LawDoc(id=" + id + ", title=" + title + ", tags=" + tags + ", favoriteArticles=" + favoriteArticles
                + ", namespace=" + namespace + ", syncDate=" + syncDate + ")";
    }
}
