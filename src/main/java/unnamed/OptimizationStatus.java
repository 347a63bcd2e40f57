/*
 * Message class in the style of generated protobuf-lite code, with status as field 1 and
 * optimizeStats as field 2. dynamicMethod answers each request that ProtoMessage makes, such as
 * creating instances or builders, supplying message info and handing out the parser. One default
 * instance, made and registered in the static initializer, serves as the prototype for newBuilder,
 * the parser and parseFrom. Presence of status is recorded in bitField0_, and the getters never
 * return null.
 */
package unnamed;

public final class OptimizationStatus extends ProtoMessage<OptimizationStatus, OptimizationStatus.Builder> implements MessageOrBuilder {
    private static final OptimizationStatus DEFAULT_INSTANCE;
    public static final int OPTIMIZE_STATS_FIELD_NUMBER = 2;
    private static volatile Parser<OptimizationStatus> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Bit 1 is set whenever status is stored.
     */
    private int bitField0_;
    private OptimizeStats2 optimizeStats_;
    private StatusValue status_;

    public static OptimizationStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Any request not listed here throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OptimizationStatus();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "status_", "optimizeStats_"};
                return newMessageInfo(
                        DEFAULT_INSTANCE, "", objects
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation: the volatile PARSER is read once, and if it is
                // null the class lock is taken and PARSER is read again. A parser is created only
                // if it is still null, so threads racing on the first call share one parser.
                Parser<OptimizationStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (OptimizationStatus.class) {
                        Parser current = PARSER;
                        parser = current;
                        if (current == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so this message never counts as uninitialized, and the set
                // request is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * When optimizeStats is unset this returns OptimizeStats2.getInstance() instead of null.
     */
    public OptimizeStats2 getOptimizeStats() {
        OptimizeStats2 optimizeStats = this.optimizeStats_;
        if (optimizeStats == null) {
            optimizeStats = OptimizeStats2.getInstance();
        }
        return optimizeStats;
    }

    /**
     * When status is unset this returns StatusValue's default instance instead of null.
     */
    public StatusValue getStatus() {
        StatusValue statusValue = this.status_;
        if (statusValue == null) {
            statusValue = StatusValue.getDefaultInstance();
        }
        return statusValue;
    }

    public final void storeStatus(StatusValue status) {
        // Throws NullPointerException for a null status before any field or bit is changed.
        status.getClass();
        this.status_ = status;
        this.bitField0_ |= 1;
    }

    public static void setStatus(OptimizationStatus optimizationStatus, StatusValue statusValue) {
        optimizationStatus.storeStatus(statusValue);
    }

    static {
        OptimizationStatus defaultInstance = new OptimizationStatus();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(OptimizationStatus.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static final class Builder extends ProtoMessage.GeneratedBuilder<OptimizationStatus, Builder> implements MessageOrBuilder {
        /**
         * The marker argument is ignored, and NEW_BUILDER passes null here.
         */
        public Builder(BuilderMarker builderMarker) {
            this();
        }

        public Builder() {
            super(OptimizationStatus.getDefaultInstance());
        }

        public Builder setStatus(StatusValue.Builder builder) {
            // copyOnWrite is called before the nested builder is built and stored, which also sets
            // presence bit 1.
            copyOnWrite();
            OptimizationStatus.setStatus(this.instance, builder.build());
            return this;
        }
    }

    public static OptimizationStatus parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
        return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
