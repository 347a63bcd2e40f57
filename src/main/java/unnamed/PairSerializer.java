/*
 * Describes a Kotlin Pair for serialization. Its descriptor, named kotlin.Pair, is built once in
 * the constructor through PairDescriptorBuilder, and toResult combines a key and a value into a
 * Pair.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.Pair;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.TuplesKt;

/**
 * A [KSerializer] for [Pair] using already defined serializers for 2 different types.
 */
public final class PairSerializer<K, V> extends KeyValueSerializer<K, V, Pair<? extends K, ? extends V>> {
    public PairSerializer(KSerializer<K> keySerializer, KSerializer<V> valueSerializer){
        super(keySerializer, valueSerializer, null);
        // These checks run after super, so a null serializer reaches the superclass constructor
        // before it is rejected here.
        Intrinsics.checkNotNullParameter(keySerializer,"keySerializer");Intrinsics.checkNotNullParameter(valueSerializer,"valueSerializer");

        // No type parameter descriptors are passed; the element descriptors come from the builder.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Pair", new SerialDescriptor[0], new PairDescriptorBuilder(keySerializer, valueSerializer));
    }

    @Override
    public Pair<K,V> toResult(K k, V v) {
        return TuplesKt.to(k,v);
    }

    public final SerialDescriptor descriptor;
    @Override public SerialDescriptor getDescriptor(){return this.descriptor;}
}
