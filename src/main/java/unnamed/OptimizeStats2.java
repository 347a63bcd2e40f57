package unnamed;

/**
 * Stats for Optimize calls.
 */
public final class OptimizeStats2 extends ProtoMessage<OptimizeStats2, OptimizeStats2.Builder> implements rf2 {
    private int bitField0_;
    /**
     * <pre>
     * Total latency of Optimize call.
     * </pre>
     */
    public static final int LATENCY_MS_FIELD_NUMBER = 1;
    private int latencyMs_;
    /**
     * <pre>
     * Latency of optimizing document store.
     * </pre>
     *
     * <code>int32 document_store_optimize_latency_ms = 2;</code>
     */
    public static final int DOCUMENT_STORE_OPTIMIZE_LATENCY_MS_FIELD_NUMBER = 2;
    private int documentStoreOptimizeLatencyMs_;
    /**
     * <pre>
     * Latency of restoring document store.
     * </pre>
     *
     * <code>int32 index_restoration_latency_ms = 3;</code>
     */
    public static final int INDEX_RESTORATION_LATENCY_MS_FIELD_NUMBER = 3;
    private int indexRestorationLatencyMs_;
    /**
     * <pre>
     * Number of documents before Optimize.
     * </pre>
     *
     * <code>int32 num_original_documents = 4;</code>
     */
    public static final int NUM_ORIGINAL_DOCUMENTS_FIELD_NUMBER = 4;
    private int numOriginalDocuments_;
    /**
     * <pre>
     * Number of deleted documents that are removed during Optimize.
     * </pre>
     *
     * <code>int32 num_deleted_documents = 5;</code>
     */
    public static final int NUM_DELETED_DOCUMENTS_FIELD_NUMBER = 5;
    private int numDeletedDocuments_;
    /**
     * <pre>
     * Number of expired documents that are removed during Optimize.
     * </pre>
     *
     * <code>int32 num_expired_documents = 6;</code>
     */
    public static final int NUM_EXPIRED_DOCUMENTS_FIELD_NUMBER = 6;
    private int numExpiredDocuments_;
    /**
     * <pre>
     * Size of storage before Optimize.
     * </pre>
     *
     * <code>int64 storage_size_before = 7;</code>
     */
    public static final int STORAGE_SIZE_BEFORE_FIELD_NUMBER = 7;
    private long storageSizeBefore_;
    /**
     * <pre>
     * Size of storage after Optimize.
     * </pre>
     *
     * <code>int64 storage_size_after = 8;</code>
     */
    public static final int STORAGE_SIZE_AFTER_FIELD_NUMBER = 8;
    private long storageSizeAfter_;
    /**
     * <pre>
     * Time since last Optimize.
     * </pre>
     *
     * <code>int64 time_since_last_optimize_ms = 9;</code>
     */
    public static final int TIME_SINCE_LAST_OPTIMIZE_MS_FIELD_NUMBER = 9;
    private long timeSinceLastOptimizeMs_;
    /**
     * <pre>
     * Mode used for restoring index.
     * </pre>
     */
    public static final int INDEX_RESTORATION_MODE_FIELD_NUMBER = 10;
    private int indexRestorationMode_;
    public static final class Builder extends
            ProtoMessage.a<OptimizeStats2, OptimizeStats2.Builder> implements
            rf2 {
        public Builder() {
            super(OptimizeStats2.getDefaultInstance());
        }


    }
    public enum IndexRestorationMode
            implements wq1.c {
        INDEX_TRANSLATION(0),
        FULL_INDEX_REBUILD(1),
        ;

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static IndexRestorationMode forNumber(int value) {
            switch (value) {
                case 0: return INDEX_TRANSLATION;
                case 1: return FULL_INDEX_REBUILD;
                default: return null;
            }
        }

        public static final wq1.d<
                IndexRestorationMode> internalValueMap =
                new wq1.d<
                        IndexRestorationMode>() {
                    @Override
                    public IndexRestorationMode a(int number) {
                        return IndexRestorationMode.forNumber(number);
                    }
                };

        public static wq1.e getVerifier() {
            return IndexRestorationModeVerifier.INSTANCE;
        }

        public static final class IndexRestorationModeVerifier implements
                wq1.e {
            public static final wq1.e INSTANCE = new IndexRestorationModeVerifier();
            @Override
            public boolean a(int number) {
                return IndexRestorationMode.forNumber(number) != null;
            }
        };

        public final int value;

        private IndexRestorationMode(int value) {
            this.value = value;
        }

    }

    @Override
    public final Object D(
            ProtoMessage.f method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OptimizeStats2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "latencyMs_",
                        "documentStoreOptimizeLatencyMs_",
                        "indexRestorationLatencyMs_",
                        "numOriginalDocuments_",
                        "numDeletedDocuments_",
                        "numExpiredDocuments_",
                        "storageSizeBefore_",
                        "storageSizeAfter_",
                        "timeSinceLastOptimizeMs_",
                        "indexRestorationMode_",
                        IndexRestorationMode.getVerifier(),
                };
                String info =
                        "";
                return ProtoMessage.T(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                qy2<OptimizeStats2> parser = PARSER;
                if (parser == null) {
                    synchronized (OptimizeStats2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new ProtoMessage.b<OptimizeStats2>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * <pre>
     * Total latency of Optimize call.
     * </pre>
     */
    public int getLatencyMs() {
        return latencyMs_;
    }

    /**
     * <pre>
     * Latency of optimizing document store.
     * </pre>
     *
     * <code>int32 document_store_optimize_latency_ms = 2;</code>
     * @return The documentStoreOptimizeLatencyMs.
     */
    public int getDocumentStoreOptimizeLatencyMs() {
        return documentStoreOptimizeLatencyMs_;
    }

    /**
     * <pre>
     * Latency of restoring document store.
     * </pre>
     *
     * <code>int32 index_restoration_latency_ms = 3;</code>
     * @return The indexRestorationLatencyMs.
     */
    public int getIndexRestorationLatencyMs() {
        return indexRestorationLatencyMs_;
    }

    /**
     * <pre>
     * Number of documents before Optimize.
     * </pre>
     *
     * <code>int32 num_original_documents = 4;</code>
     * @return The numOriginalDocuments.
     */
    public int getNumOriginalDocuments() {
        return numOriginalDocuments_;
    }

    /**
     * <pre>
     * Number of deleted documents that are removed during Optimize.
     * </pre>
     *
     * <code>int32 num_deleted_documents = 5;</code>
     * @return The numDeletedDocuments.
     */
    public int getNumDeletedDocuments() {
        return numDeletedDocuments_;
    }

    /**
     * <pre>
     * Number of expired documents that are removed during Optimize.
     * </pre>
     *
     * <code>int32 num_expired_documents = 6;</code>
     * @return The numExpiredDocuments.
     */
    public int getNumExpiredDocuments() {
        return numExpiredDocuments_;
    }

    /**
     * <pre>
     * Size of storage before Optimize.
     * </pre>
     *
     * <code>int64 storage_size_before = 7;</code>
     * @return The storageSizeBefore.
     */
    public long getStorageSizeBefore() {
        return storageSizeBefore_;
    }

    /**
     * <pre>
     * Size of storage after Optimize.
     * </pre>
     *
     * <code>int64 storage_size_after = 8;</code>
     * @return The storageSizeAfter.
     */
    public long getStorageSizeAfter() {
        return storageSizeAfter_;
    }

    /**
     * <pre>
     * Time since last Optimize.
     * </pre>
     *
     * <code>int64 time_since_last_optimize_ms = 9;</code>
     * @return The timeSinceLastOptimizeMs.
     */
    public long getTimeSinceLastOptimizeMs() {
        return timeSinceLastOptimizeMs_;
    }

    public static OptimizeStats2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptimizeStats2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final OptimizeStats2 DEFAULT_INSTANCE;
    static {
        OptimizeStats2 defaultInstance = new OptimizeStats2();
        DEFAULT_INSTANCE = defaultInstance;
        OptimizeStats2.X(OptimizeStats2.class, defaultInstance);
    }
    private static volatile qy2<OptimizeStats2> PARSER;
}
