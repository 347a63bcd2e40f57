/*
 * Sets content under a root and tracks registered roots and bound references, leaving most members
 * abstract for subclasses to supply. The remaining hooks do nothing unless overridden, and
 * getProviders returns whatever w90.a() yields.
 */
package unnamed;

import java.util.Set;

public abstract class CompositionScope {
    public abstract void setContent(me0 scopeProvider, rb1<? super q90, ? super Integer, hy4> content);

    public abstract void unregisterReference(vi2 reference);

    public void prepare() {
    }

    public abstract boolean isActive();

    public m03<ba0<Object>, da4<Object>> getProviders() {
        return w90.a();
    }

    public abstract int getCompoundHash();

    public abstract mf0 getApplier();

    public abstract void removeReference(vi2 reference);

    public abstract void registerRoot(me0 root);

    public abstract void bindReference(vi2 reference, ui2 referenceSet);

    /**
     * Returns null for every reference unless a subclass overrides it, so callers must cope with a
     * reference that has no state.
     */
    public ui2 findReferenceState(vi2 reference) {
        nr1.g(reference, "reference");
        return null;
    }

    public void recordInvalidated(Set<x90> table) {
        nr1.g(table, "table");
    }

    public void onComposerEnter(q90 composer) {
        nr1.g(composer, "composer");
    }

    public void onDispose() {
    }

    public void onComposerExit(q90 composer) {
        nr1.g(composer, "composer");
    }

    public abstract void unregisterRoot(me0 root);
}
