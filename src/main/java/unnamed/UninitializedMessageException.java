package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.util.List;

/**
 * Unchecked exception for a message that lacks required fields. Callers that need a checked parse
 * error convert it with asInvalidProtocolBufferException.
 */
public class UninitializedMessageException extends RuntimeException
{
    /**
     * Construct an {@code UninitializedMessageException} for the given (lite) message.
     * There is no list of missing fields available.
     */
    public UninitializedMessageException(MessageLite message)
    {
        super("Message was missing required fields.  (Lite runtime could not " +
              "determine which fields were missing).");
        missingFields = null;
    }

    /**
     * Converts this exception to an {@link InvalidProtocolBufferException} with the same message.
     *
     * @return a {@code InvalidProtocolBufferException} carrying this exception's message.
     */
    public InvalidProtocolBufferException asInvalidProtocolBufferException()
    {
        // Only the message text carries over. The missing-field list is not passed on.
        return new InvalidProtocolBufferException(getMessage());
    }

    /** The missing fields; always null here. */
    public final List<String> missingFields;
}
