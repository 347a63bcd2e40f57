/*
 * Serializes float arrays and hands per-element work to the built-in float serializer given to the
 * base class. Decoding appends one float at a time to a FloatArrayBuilder, and toBuilder lets an
 * existing array seed the builder.
 */
package unnamed;

public final class FloatArraySerializer extends PrimitiveArraySerializer<Float, float[], FloatArrayBuilder> {
   public static final FloatArraySerializer INSTANCE = new FloatArraySerializer();

   public FloatArraySerializer() {
      super(BuiltinSerializers.serializer(FloatCompanionObject.INSTANCE));
   }

   @Override
   public float[] empty() {
      return new float[0];
   }

   @Override
   public void readElement(Decoder decoder, int index, FloatArrayBuilder builder, boolean checkIndex) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(builder, "builder");
      // The decoded value is appended at the builder's end. index is only passed on to the
      // decoder, and checkIndex is not read.
      builder.append$kotlinx_serialization_core(decoder.decodeFloatElement(this.getDescriptor(), index));
   }

   @Override
   public FloatArrayBuilder toBuilder(float[] $this$toBuilder) {
      Intrinsics.checkNotNullParameter($this$toBuilder, "<this>");
      return new FloatArrayBuilder($this$toBuilder);
   }
}
