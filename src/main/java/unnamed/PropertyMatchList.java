/*
 * A message type holding a repeated list of property matches, where each match has a property name
 * and a repeated list of snippet matches. The base ProtoMessage drives creation, building and
 * parsing by calling dispatchMethod with an Operation, and each class answers from its own shared
 * default instance. That instance is built and registered with the base class in a static block,
 * so it exists before any builder or parser asks for it. Parsers are created lazily, once per
 * class.
 */
package unnamed;

public final class PropertyMatchList extends
        ProtoMessage<PropertyMatchList, PropertyMatchList.Builder> implements
        ProtoMessageOrBuilder {
    /**
     * The empty message returned by getDefaultInstance and getEmptyInstance and used as the
     * builder's starting point; it is registered by class so the base class can find it by type.
     */
    private static final PropertyMatchList DEFAULT_INSTANCE;
    public static final int ENTRIES_FIELD_NUMBER = 1;
    /**
     * Volatile so that a parser stored under the lock in dispatchMethod is seen fully by threads
     * that read it without taking the lock.
     */
    private static volatile MessageParser<PropertyMatchList> PARSER;
    private MessageMerger.ProtoList<PropertyMatchList.PropertyMatch> entries_;

    static {
        PropertyMatchList propertyMatchList = new PropertyMatchList();
        DEFAULT_INSTANCE = propertyMatchList;
        ProtoMessage.registerDefaultInstance(PropertyMatchList.class, propertyMatchList);
    }

    public PropertyMatchList() {
        // Starting with an empty list rather than null lets getEntriesCount return 0 and lets
        // getEntries index the list without a null check.
        this.entries_ = ProtoMessage.emptyProtobufList();
    }

    public static final class PropertyMatch extends
            ProtoMessage<PropertyMatch, PropertyMatch.Builder> implements
            ProtoMessageOrBuilder {
        private static final PropertyMatch DEFAULT_INSTANCE;
        private static volatile MessageParser<PropertyMatch> PARSER;
        private int bitField0_;
        public static final int PROPERTY_NAME_FIELD_NUMBER = 1;
        private String propertyName_;
        public static final int SNIPPET_MATCHES_FIELD_NUMBER = 2;
        private MessageMerger.ProtoList<SnippetMatch> snippetMatches_;

        static {
            PropertyMatch propertyMatch = new PropertyMatch();
            DEFAULT_INSTANCE = propertyMatch;
            ProtoMessage.registerDefaultInstance(PropertyMatch.class, propertyMatch);
        }

        public PropertyMatch() {
            // A fresh match returns an empty name and an empty snippet list instead of null.
            this.propertyName_ = "";
            this.snippetMatches_ = ProtoMessage.emptyProtobufList();
        }

        public static PropertyMatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final String getPropertyName() {
            return this.propertyName_;
        }

        /**
         * Valid indices run from 0 to getSnippetMatchesCount() minus 1.
         */
        public final SnippetMatch getSnippetMatches(int i) {
            return this.snippetMatches_.get(i);
        }

        public final int getSnippetMatchesCount() {
            return this.snippetMatches_.size();
        }

        @Override
        public final Object dispatchMethod(ProtoMessage.Operation methodToInvoke, Object obj,
                Object obj2) {
            // The obj and obj2 arguments are not read for any operation handled here.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PropertyMatch();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // The strings name the fields declared above, and SnippetMatch.class gives the
                    // element type of snippetMatches_, so renaming a field means updating this
                    // array too.
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "propertyName_", "snippetMatches_", SnippetMatch.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the first read skips the lock once a parser exists,
                    // and the second read inside the lock stops two racing threads from each
                    // creating one.
                    MessageParser<PropertyMatch> parser = PARSER;
                    if (parser == null) {
                        synchronized (PropertyMatch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<PropertyMatchList.PropertyMatch>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Returns 1 unconditionally, so every instance counts as initialized, and the
                    // SET case stores nothing.
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends
                ProtoMessage.Builder<PropertyMatch, PropertyMatch.Builder> implements
                ProtoMessageOrBuilder {
            public Builder() {
                super(PropertyMatch.getDefaultInstance());
            }
        }
    }

    public static PropertyMatchList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the very same object as getDefaultInstance, a message whose entries list is empty.
     */
    public static PropertyMatchList getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Valid indices run from 0 to getEntriesCount() minus 1.
     */
    public final PropertyMatchList.PropertyMatch getEntries(int i) {
        return this.entries_.get(i);
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    @Override
    public final Object dispatchMethod(ProtoMessage.Operation methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PropertyMatchList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Only the repeated entries_ field and its element class PropertyMatch are listed,
                // because this message declares no bit field and no singular fields.
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"entries_", PropertyMatch.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locks on the outer class, which is a different monitor from the one the
                    // nested PropertyMatch parser uses, so the two lazy initializations never
                    // block each other.
                    synchronized (PropertyMatchList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends
            ProtoMessage.Builder<PropertyMatchList, PropertyMatchList.Builder> implements
            ProtoMessageOrBuilder {
        public Builder() {
            super(PropertyMatchList.getDefaultInstance());
        }
    }
}
