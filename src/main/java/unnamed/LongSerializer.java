/*
 * A shared singleton that reads a Long from a Decoder and gives a primitive LONG descriptor named
 * kotlin.Long.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LongSerializer implements ValueSource<Long> {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Long deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Boxes the decoded primitive long.
        return Long.valueOf(decoder.decodeLong());
    }
}
