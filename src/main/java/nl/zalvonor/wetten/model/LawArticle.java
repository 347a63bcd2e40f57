package nl.zalvonor.wetten.model;

import androidx.annotation.NonNull;

import unnamed.Intrinsics;

/**
 * A favourite article of a law document, stored embedded in its LawDoc under schema "LawArticle".
 * Immutable value type; equals and hashCode cover all three fields.
 */
public final class LawArticle {
    public final String id;

    public final String title;

    public final String namespace;

    public LawArticle(@NonNull String id, String title, @NonNull String namespace) {
        this.id = id;
        this.title = title;
        this.namespace = namespace;
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    @NonNull
    public String getNamespace() {
        return this.namespace;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LawArticle)) {
            return false;
        }
        LawArticle other = (LawArticle) o;
        return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(namespace, other.namespace);
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + (title == null ? 0 : title.hashCode())) * 31 + namespace.hashCode();
    }

    @Override
    public String toString() {
        return "LawArticle(id=" + id + ", title=" + title + ", namespace=" + namespace + ")";
    }
}
