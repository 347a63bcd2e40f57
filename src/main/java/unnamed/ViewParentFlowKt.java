/*
 * Yields a view's ancestors lazily, from its direct parent upward, by calling getParent repeatedly
 * through a function reference. generateSequence stops at the first null, so the sequence ends at
 * the top of the chain and is empty when the view has no parent.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.sequences.Sequence;

import android.view.View;
import android.view.ViewParent;

public final class ViewParentFlowKt {

    public static final Sequence<ViewParent> parentFlow(View view) {
        nr1.g(view, "<this>");
        return SequencesKt.generateSequence(view.getParent(), ParentReference.INSTANCE);
    }

    // Reference to ViewParent::getParent, used to walk up the parent chain.
    public static final class ParentReference extends FunctionReferenceImpl implements Function1 {
        public static final ParentReference INSTANCE = new ParentReference();

        public ParentReference() {
            super(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
        }

        @Override
        public final Object invoke(Object viewParent) {
            // A null is never passed in here, because generateSequence stops before applying the
            // function to a null element.
            nr1.g(viewParent, "p0");
            return ((ViewParent) viewParent).getParent();
        }
    }
}
