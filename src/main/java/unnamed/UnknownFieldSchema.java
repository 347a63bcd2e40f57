/*
 * Abstract operations on the unknown-field set of messages passed as plain Objects: read, size,
 * write, build, add varints, merge and attach to a message.
 */
package unnamed;

public abstract class UnknownFieldSchema {
   public abstract void writeTo(Object message, MessageWriter writer);

   public abstract Object getUnknownFields(Object message);

   public abstract int getSerializedSize(Object message);

   public abstract int getSerializedSizeAsMessageSet(Object message);

   public abstract Object newBuilder();

   public abstract void makeImmutable(Object message);

   public abstract void addVarint(Object fields, int fieldNumber, long value);

   /**
    * Returns the merged set instead of changing the arguments in place, so callers must store the
    * result, for example with setToMessage.
    */
   public abstract Object merge(Object destFields, Object sourceFields);

   public abstract void setToMessage(Object message, Object fields);
}
