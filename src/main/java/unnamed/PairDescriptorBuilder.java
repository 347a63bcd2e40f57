/*
 * Element order is fixed: first at index 0 and second at index 1, each taken from the matching
 * serializer given to the constructor. Both are added with an empty annotation list and marked as
 * not optional. invoke casts its argument to ClassSerialDescriptorBuilder and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Lambda;

/** Adds the "first" and "second" elements to the descriptor of a pair. */
public final class PairDescriptorBuilder extends Lambda implements Function1 {public final KSerializer keySerializer, valueSerializer;public PairDescriptorBuilder(KSerializer keySerializer, KSerializer valueSerializer) {super(1); this.keySerializer = keySerializer; this.valueSerializer = valueSerializer;}

    @Override
    public Object invoke(Object p1) {buildDescriptor((ClassSerialDescriptorBuilder) p1); return Unit.INSTANCE;}

    public final void buildDescriptor(ClassSerialDescriptorBuilder it) {

        Intrinsics.checkNotNullParameter(it, "$this$buildClassSerialDescriptor");
        it.element("first", keySerializer.getDescriptor(), Collections.emptyList(), false);
        it.element("second", valueSerializer.getDescriptor(), Collections.emptyList(), false);
    }

}
