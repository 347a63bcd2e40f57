/*
 * Per-message-type operations on messages passed as plain Objects: create, merge from another
 * message or a byte range, check, size, write, compare, hash and make immutable.
 */
package unnamed;

public interface MessageSchema<T> {
   void makeImmutable(Object message);

   void writeTo(Object message, MessageWriter writer);

   boolean isInitialized(Object message);

   int getSerializedSize(Object message);

   Object newInstance();

   void mergeFrom(Object message, Object other);

   void mergeFromBytes(Object message, byte[] data, int pos, int limit, ParseContext parseContext) throws InvalidMessageException;

   boolean messagesEqual(Object first, Object second);

   int getHashCode(Object message);
}
