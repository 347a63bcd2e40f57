/*
 * Abstract BaseWrapper holding a name fixed at construction; the DefaultConstructorMarker
 * constructor ignores its marker and delegates.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NamedWrapper<T> extends BaseWrapper<T> {
    public final String name;

    public NamedWrapper(String name) {
        super((DefaultConstructorMarker) null);
        this.name = name;
    }

    public NamedWrapper(String name, DefaultConstructorMarker marker) { this(name); }

    public final String getName() { return this.name; }
}
