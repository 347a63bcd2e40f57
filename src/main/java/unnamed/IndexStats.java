/*
 * Protocol-buffer-style message holding storage statistics for an index: document counts, sizes of
 * its stores, mappers and caches, a namespace count and a repeated list of per-namespace storage
 * info. The ProtoMessage runtime drives it through dynamicMethod, which supplies new instances,
 * builders, the field layout, the shared default instance and a lazily created parser. The default
 * instance is built and registered when the class initializes, and every builder starts from it.
 */
package unnamed;

import java.util.List;

public final class IndexStats extends ProtoMessage<IndexStats, IndexStats.Builder> implements MessageOrBuilder {
    private int bitField0_;
    /**
     * Each *_FIELD_NUMBER constant gives the field number of the field declared after it, numbered
     * 1 to 14.
     */
    public static final int NUM_ALIVE_DOCUMENTS_FIELD_NUMBER = 1;
    private int numAliveDocuments_;
    public static final int NUM_DELETED_DOCUMENTS_FIELD_NUMBER = 2;
    private int numDeletedDocuments_;
    public static final int NUM_EXPIRED_DOCUMENTS_FIELD_NUMBER = 3;
    private int numExpiredDocuments_;
    public static final int DOCUMENT_STORE_SIZE_FIELD_NUMBER = 4;
    private long documentStoreSize_;
    public static final int DOCUMENT_LOG_SIZE_FIELD_NUMBER = 5;
    private long documentLogSize_;
    public static final int KEY_MAPPER_SIZE_FIELD_NUMBER = 6;
    private long keyMapperSize_;
    public static final int DOCUMENT_ID_MAPPER_SIZE_FIELD_NUMBER = 7;
    private long documentIdMapperSize_;
    public static final int SCORE_CACHE_SIZE_FIELD_NUMBER = 8;
    private long scoreCacheSize_;
    public static final int FILTER_CACHE_SIZE_FIELD_NUMBER = 9;
    private long filterCacheSize_;
    public static final int CORPUS_MAPPER_SIZE_FIELD_NUMBER = 10;
    private long corpusMapperSize_;
    public static final int CORPUS_SCORE_CACHE_SIZE_FIELD_NUMBER = 11;
    private long corpusScoreCacheSize_;
    public static final int NAMESPACE_ID_MAPPER_SIZE_FIELD_NUMBER = 12;
    private long namespaceIdMapperSize_;
    public static final int NUM_NAMESPACES_FIELD_NUMBER = 13;
    private int numNamespaces_;
    public static final int NAMESPACE_STORAGE_INFO_FIELD_NUMBER = 14;
    /**
     * Starts as the shared empty list, so an unset repeated field reads as empty rather than null.
     */
    private MessageMerger.ProtobufList<NamespaceStorageInfo> namespaceStorageInfo_ = ProtoMessage.emptyProtobufList();

    public List<NamespaceStorageInfo> getNamespaceStorageInfoList() {
        return this.namespaceStorageInfo_;
    }

    public static final class Builder extends ProtoMessage.Builder<IndexStats, Builder> implements MessageOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(IndexStats.defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(ProtoMessage.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IndexStats();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The strings name the declared fields exactly and in declaration order,
                // bitField0_ first, with the element class of the repeated field placed right
                // after its name.
                Object[] objects = new Object[]{"bitField0_", "numAliveDocuments_", "numDeletedDocuments_",
                        "numExpiredDocuments_", "documentStoreSize_", "documentLogSize_", "keyMapperSize_",
                        "documentIdMapperSize_", "scoreCacheSize_", "filterCacheSize_", "corpusMapperSize_",
                        "corpusScoreCacheSize_", "namespaceIdMapperSize_", "numNamespaces_", "namespaceStorageInfo_",
                        NamespaceStorageInfo.class};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is first read without the lock, and
                // only a caller that still sees null while holding the lock creates the parser, so
                // all callers share one instance.
                Parser<IndexStats> parser = PARSER;
                if (parser == null) {
                    synchronized (IndexStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, and the matching SET request is ignored, so nothing is stored
                // per instance.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request from the runtime is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    private static final IndexStats DEFAULT_INSTANCE;

    static {
        // Runs at class initialization, which a Builder's call to defaultInstance() triggers
        // first, so builders never see a null default.
        IndexStats indexStats = new IndexStats();
        DEFAULT_INSTANCE = indexStats;
        ProtoMessage.registerDefaultInstance(IndexStats.class, indexStats);
    }

    public static IndexStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IndexStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IndexStats> PARSER;
}
