/*
 * Holds a layer's size and its composable content function on top of a ContentNode tied to a
 * layout owner; both values are set once in the constructor and read through getters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LayerContentNode extends ContentNode {
    public final Function3<ContentScope, Composer, Integer, Unit> content;
    public final long size;

    @SuppressWarnings("unchecked")
    public LayerContentNode(LayoutNodeOwner layoutNodeOwner, long size, Function3<? super ContentScope, ? super Composer, ? super Integer, Unit> content) {
        super(layoutNodeOwner);
        this.size = size;
        // The unchecked cast narrows the wildcard function type to the field's exact type so it
        // can be called with a ContentScope and Composer.
        this.content = (Function3<ContentScope, Composer, Integer, Unit>) content;
    }

    @SuppressWarnings("unchecked")
    public LayerContentNode(LayoutNodeOwner layoutNodeOwner, long size, Function3 content, DefaultConstructorMarker marker) {
        this(layoutNodeOwner, size, content);
    }

    public final long getSize() {
        return this.size;
    }

    public final Function3<ContentScope, Composer, Integer, Unit> getContent() {
        return this.content;
    }
}
