/*
 * Holds a protobuf-lite style message with two optional submessages, a status and put-document
 * statistics, on top of the shared ProtoMessage runtime. One default instance is registered when
 * the class loads. Builders and parsing start from that instance, and dispatch answers the
 * runtime's requests for new instances, builders, field layout and the parser. Whether status was
 * set is tracked in bit 1 of bitField0_.
 */
package unnamed;

public final class DocumentStatusMessage extends ProtoMessage<DocumentStatusMessage, DocumentStatusMessage.DocumentStatusBuilder> implements ProtoMessageOrBuilder {
    private static final DocumentStatusMessage DEFAULT_INSTANCE = new DocumentStatusMessage();
    public static final int PUT_DOCUMENT_STATS_FIELD_NUMBER = 2;
    private static volatile ProtoParser<DocumentStatusMessage> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private PutDocumentStats putDocumentStats_;
    private StatusProto status_;

    public static final class DocumentStatusBuilder extends ProtoMessage.Builder<DocumentStatusMessage, DocumentStatusBuilder> implements ProtoMessageOrBuilder {
        public DocumentStatusBuilder() {
            super(DocumentStatusMessage.getDefaultInstance());
        }

        public DocumentStatusBuilder setStatusFromBuilder(StatusProto.Builder builder) {
            // copyOnWrite must run before this.instance is touched, since the builder's instance
            // may be shared with messages it has already built.
            copyOnWrite();
            DocumentStatusMessage.assignStatus((DocumentStatusMessage) this.instance, builder.build());
            return this;
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(DocumentStatusMessage.class, DEFAULT_INSTANCE);
    }

    public static void assignStatus(DocumentStatusMessage documentStatusMessage, StatusProto status) {
        documentStatusMessage.setStatus(status);
    }

    public static DocumentStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DocumentStatusBuilder newBuilder() {
        return (DocumentStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DocumentStatusMessage parseFrom(byte[] bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
        return (DocumentStatusMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public final void setStatus(StatusProto status) {
        // getClass() is called only to force a NullPointerException on a null status, before any
        // field changes.
        status.getClass();
        this.status_ = status;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dispatch(ProtoMessage.Operation operation, Object arg, Object arg2) {
        ProtoParser<DocumentStatusMessage> parser;
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentStatusMessage();
            case NEW_BUILDER:
                return new DocumentStatusBuilder();
            case BUILD_MESSAGE_INFO:
                // The presence bitfield comes first, followed by the fields numbered 1 and 2 in
                // order.
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "status_", "putDocumentStats_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The shared parser is created lazily with double-checked locking. The volatile
                // field is read once without a lock, and only a null result takes the class lock
                // and checks again, so concurrent callers end up with one parser.
                ProtoParser<DocumentStatusMessage> current = PARSER;
                if (current == null) {
                    synchronized (DocumentStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return current;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 makes initialization checks always pass, and the request to store
                // that result is ignored by returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PutDocumentStats getPutDocumentStats() {
        // Unset submessages stay null, so both getters substitute the type's default instance and
        // never return null.
        PutDocumentStats putDocumentStats = this.putDocumentStats_;
        if (putDocumentStats == null) {
            putDocumentStats = PutDocumentStats.getDefaultInstance();
        }
        return putDocumentStats;
    }

    public StatusProto getStatus() {
        StatusProto status = this.status_;
        if (status == null) {
            status = StatusProto.getDefaultInstance();
        }
        return status;
    }
}
