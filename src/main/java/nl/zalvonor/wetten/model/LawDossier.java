/*
 * Holds one named group of LawDoc entries in final fields, together with an id, a sort position
 * and a namespace. The AppSearch factory calls the five-argument constructor, the masked
 * constructor fills in defaults, and copy and copy$default produce changed copies. getPosition
 * exposes pos, which the factory stores under the "pos" property.
 */
package nl.zalvonor.wetten.model;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class LawDossier {
    public final String title;
    public final String id;
    public final int pos;

    public final List<LawDoc> docs;

    public final String namespace;

    public LawDossier(String title, String id, int pos, List<LawDoc> docs, String namespace) {
        this.title = title;
        this.id = id;
        this.pos = pos;
        this.docs = docs;
        this.namespace = namespace;

    }

    // Default-argument form: mask bits 2, 4, 8 and 0x10 select the defaults of
    // id (a random UUID), pos, docs and namespace.
    public LawDossier(String title, String id, int pos, List<LawDoc> docs, String namespace, int mask,
                      DefaultConstructorMarker marker) {
        // Bit 1 is ignored, so title always comes from the argument, and each call with bit 2 set
        // draws a new random UUID. For example, mask 0x1E keeps only title and gives pos 0, null
        // docs and namespace "zalvonor".
        this(title, (mask & 2) != 0 ? UUID.randomUUID().toString() : id, (mask & 4) != 0 ? 0 : pos,
                (mask & 8) != 0 ? null : docs, (mask & 0x10) != 0 ? "zalvonor" : namespace);
    }

    // Copy with defaults: each set mask bit keeps the matching value of dossier.
    public static LawDossier copy$default(LawDossier dossier, String title, String id, int pos, List<LawDoc> docs,
                                          String namespace, int mask, Object marker) {
        // For example, mask 0x1B keeps every field of dossier except pos, which gives a copy
        // placed at a new position.
        return dossier.copy((mask & 1) != 0 ? dossier.title : title, (mask & 2) != 0 ? dossier.id : id,
                (mask & 4) != 0 ? dossier.pos : pos, (mask & 8) != 0 ? dossier.docs : docs,
                (mask & 0x10) != 0 ? dossier.namespace : namespace);
    }

    /**
     * The docs list is passed by reference, so the original and the copy share it.
     */
    public final LawDossier copy(String title, String id, int pos, List<LawDoc> docs, String namespace) {
        return new LawDossier(title, id, pos, docs, namespace);
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return pos;
    }

    public String getId() {
        return id;
    }

    public List<LawDoc> getDocs() {
        return docs;
    }

    @NonNull
    public String getNamespace() {
        return namespace;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LawDossier)) {
            return false;
        }
        LawDossier other = (LawDossier) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        // pos takes part in equality, so the same dossier at another position is not equal.
        if (pos != other.pos) {
            return false;
        }
        if (!Intrinsics.areEqual(docs, other.docs)) {
            return false;
        }
        if (!Intrinsics.areEqual(namespace, other.namespace)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null title or docs adds 0, while id and namespace must be non-null; the fields are
        // combined with multiplier 31 in declaration order.
        int result = (((title == null ? 0 : title.hashCode()) * 31 + id.hashCode()) * 31 + pos) * 31;
        return (result + (docs != null ? docs.hashCode() : 0)) * 31 + namespace.hashCode();
    }

    @Override
    public String toString() {
        return "LawDossier(title=" + title + ", id=" + id + ", pos=" + pos + ", docs=" + docs + ", namespace="
                + namespace + ")";
    }
}
