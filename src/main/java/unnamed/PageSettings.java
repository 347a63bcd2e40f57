/*
 * Protocol-buffer message classes for paging settings. PageSettings holds the page size, a debug
 * flag, an optional SnippetSpec, repeated type-property masks, repeated result groupings and a
 * byte threshold per page; ResultGrouping and SnippetSpec are nested messages built the same way.
 * Each message keeps a shared default instance and answers the message runtime through dispatch.
 * Builders call copyOnWrite, then static forwards that run the message's own setters. Singular
 * setters record presence in bitField0_, and repeated fields are replaced by a modifiable copy
 * before the first add.
 */
package unnamed;

public final class PageSettings extends
        ProtoMessage<PageSettings, PageSettings.Builder> implements
        MessageOrBuilder {
    /**
     * Wire field numbers 1 to 6; the names listed in BUILD_MESSAGE_INFO follow this numbering,
     * from numPerPage (1) to numTotalBytesPerPageThreshold (6).
     */
    public static final int DEBUG_INFO_FIELD_NUMBER = 2;
    public static final int NUM_PER_PAGE_FIELD_NUMBER = 1;
    public static final int NUM_TOTAL_BYTES_PER_PAGE_THRESHOLD_FIELD_NUMBER = 6;
    /**
     * Created lazily in the GET_PARSER case; being volatile, a thread that reads it as non-null
     * also sees the fully built parser.
     */
    private static volatile Parser<PageSettings> PARSER;
    public static final int RESULT_GROUPINGS_FIELD_NUMBER = 5;
    public static final int SNIPPET_SPEC_FIELD_NUMBER = 3;
    public static final int TYPE_PROPERTY_MASKS_FIELD_NUMBER = 4;
    /**
     * Shared template: Builders are constructed from it and newBuilder asks it for one, so its
     * field values are where new messages start.
     */
    private static final PageSettings DEFAULT_INSTANCE = new PageSettings();
    /**
     * Presence bits for singular fields: setNumPerPage sets 0x1 and setSnippetSpec sets 0x4.
     */
    private int bitField0_;
    private boolean debugInfo_;
    private SnippetSpec snippetSpec_;
    /**
     * An unset numPerPage reads as 10 and an unset byte threshold reads as Integer.MAX_VALUE, not
     * zero.
     */
    private int numPerPage_ = 10;
    /**
     * Both repeated fields start as the shared empty list; the ensure*IsMutable methods swap in a
     * modifiable copy before anything is added.
     */
    private MessageMerger.FieldList<TypePropertyMask> typePropertyMasks_ = ProtoMessage.emptyList();
    private MessageMerger.FieldList<ResultGrouping> resultGroupings_ = ProtoMessage.emptyList();
    private int numTotalBytesPerPageThreshold_ = Integer.MAX_VALUE;

    static {
        ProtoMessage.registerDefaultInstance(PageSettings.class, DEFAULT_INSTANCE);
    }

    public static PageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static forwards that Builder calls with its instance; each one just runs the instance method
     * of the same name.
     */
    public static void setNumPerPage(PageSettings instance, int numPerPage) {
        instance.setNumPerPage(numPerPage);
    }

    public static void setSnippetSpec(PageSettings instance, SnippetSpec snippetSpec) {
        instance.setSnippetSpec(snippetSpec);
    }

    public static void addTypePropertyMask(PageSettings instance, TypePropertyMask mask) {
        instance.addTypePropertyMask(mask);
    }

    public static void clearTypePropertyMasks(PageSettings instance) {
        instance.clearTypePropertyMasks();
    }

    public static void addResultGrouping(PageSettings instance, ResultGrouping resultGrouping) {
        instance.addResultGrouping(resultGrouping);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(ProtoMessage.MethodToInvoke method,
                                 Object arg0, Object arg1) {
        // Single entry point for the message runtime. Each listed MethodToInvoke value has its own
        // case, and any other value throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                {
                    // Field names in field-number order. Each repeated message field is followed
                    // by its element class so the runtime knows which type its entries have.
                    Object[] objects = {"bitField0_", "numPerPage_", "debugInfo_", "snippetSpec_", "typePropertyMasks_",
                            TypePropertyMask.class, "resultGroupings_", ResultGrouping.class, "numTotalBytesPerPageThreshold_"};
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE,
                            "",
                            objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Creates the shared parser once, with double-checked locking.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PageSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 on every call, and the SET case ignores its arguments, so no
                // initialization state is stored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void addResultGrouping(ResultGrouping resultGrouping) {
        // getClass() on a null argument throws NullPointerException, so a null grouping is
        // rejected before the list is touched.
        resultGrouping.getClass();
        ensureResultGroupingsIsMutable();
        this.resultGroupings_.add(resultGrouping);
    }

    public final void addTypePropertyMask(TypePropertyMask mask) {
        // Same null rejection as in addResultGrouping, done before the mask list is copied or
        // changed.
        mask.getClass();
        ensureTypePropertyMasksIsMutable();
        this.typePropertyMasks_.add(mask);
    }

    public final void clearTypePropertyMasks() {
        // Replaces the list instead of clearing it, so the next add goes through
        // ensureTypePropertyMasksIsMutable again.
        this.typePropertyMasks_ = ProtoMessage.emptyList();
    }

    public final void ensureResultGroupingsIsMutable() {
        MessageMerger.FieldList<ResultGrouping> fieldList = this.resultGroupings_;
        // Copies only when the current list is not modifiable, so adds after the first one reuse
        // the same copy.
        if (!fieldList.isModifiable()) {
            this.resultGroupings_ = ProtoMessage.mutableCopy(fieldList);
        }
    }

    public final void ensureTypePropertyMasksIsMutable() {
        MessageMerger.FieldList<TypePropertyMask> fieldList = this.typePropertyMasks_;
        if (!fieldList.isModifiable()) {
            this.typePropertyMasks_ = ProtoMessage.mutableCopy(fieldList);
        }
    }

    public final void setNumPerPage(int n) {
        // The presence bit is set even when n equals the default 10, so an explicit 10 is recorded
        // as set.
        this.bitField0_ |= 0x1;
        this.numPerPage_ = n;
    }

    public final void setSnippetSpec(SnippetSpec localSnippetSpec) {
        // The null check comes before any assignment, so a null spec leaves both the field and its
        // presence bit unchanged.
        localSnippetSpec.getClass();
        this.snippetSpec_ = localSnippetSpec;
        this.bitField0_ |= 0x4;
    }

    /**
     * Every mutator first calls copyOnWrite so the change lands on the builder's own instance,
     * then forwards to the static helper and returns this for chaining.
     */
    public static final class Builder extends
            ProtoMessage.BaseBuilder<PageSettings, Builder> implements
            MessageOrBuilder {
        public Builder() {
            super(PageSettings.getDefaultInstance());
        }

        public Builder addResultGrouping(ResultGrouping.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built into a ResultGrouping at this point, and that built
            // message is what gets added.
            PageSettings.addResultGrouping(instance, builderForValue.build());
            return this;
        }

        public Builder addTypePropertyMask(TypePropertyMask mask) {
            copyOnWrite();
            PageSettings.addTypePropertyMask(instance, mask);
            return this;
        }

        public Builder clearTypePropertyMasks() {
            copyOnWrite();
            PageSettings.clearTypePropertyMasks(instance);
            return this;
        }

        public Builder setNumPerPage(int value) {
            copyOnWrite();
            PageSettings.setNumPerPage(instance, value);
            return this;
        }

        public Builder setSnippetSpec(SnippetSpec.Builder builderForValue) {
            copyOnWrite();
            // As with result groupings, the SnippetSpec builder is built here and the resulting
            // message is stored, which also sets presence bit 0x4.
            PageSettings.setSnippetSpec(instance, builderForValue.build());
            return this;
        }
    }

    /**
     * Nested message holding a list of namespace strings and a maximum result count. It uses the
     * same default instance, lazy parser and copy-on-write builder pattern as PageSettings.
     */
    public static final class ResultGrouping extends
            ProtoMessage<ResultGrouping, ResultGrouping.Builder> implements
            MessageOrBuilder {
        public static final int MAX_RESULTS_FIELD_NUMBER = 2;
        public static final int NAMESPACES_FIELD_NUMBER = 1;
        private static volatile Parser<ResultGrouping> PARSER;
        private static final ResultGrouping DEFAULT_INSTANCE = new ResultGrouping();
        private int bitField0_;
        /**
         * Presence is tracked by bit 0x1 of bitField0_, which setMaxResults sets.
         */
        private int maxResults_;
        private MessageMerger.FieldList<String> namespaces_ = ProtoMessage.emptyList();

        static {
            ProtoMessage.registerDefaultInstance(ResultGrouping.class, DEFAULT_INSTANCE);
        }

        public static void addAllNamespaces(ResultGrouping resultGrouping,
                                            Iterable iterable) {
            resultGrouping.addAllNamespaces(iterable);
        }

        public static void setMaxResults(ResultGrouping resultGrouping, int maxResults) {
            resultGrouping.setMaxResults(maxResults);
        }

        public static ResultGrouping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dispatch(ProtoMessage.MethodToInvoke
                                             method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResultGrouping();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        // Listed in field-number order: namespaces (1), then maxResults (2).
                        Object[] objects = {"bitField0_", "namespaces_", "maxResults_"};
                        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE,
                                "", objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        // Creates the shared parser once, with double-checked locking.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ResultGrouping.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final void addAllNamespaces(Iterable<String> values) {
            // The list is made modifiable first so that addAllTo can append every value to it.
            this.ensureNamespacesIsMutable();
            ProtoUtils.addAllTo(values, this.namespaces_);
        }

        public final void ensureNamespacesIsMutable() {
            MessageMerger.FieldList<String> fieldList = this.namespaces_;
            if (!fieldList.isModifiable()) {
                this.namespaces_ = ProtoMessage.mutableCopy(fieldList);
            }
        }

        public final void setMaxResults(int maxResults) {
            // The bit is set even for a value of 0, so an explicit zero counts as present.
            this.bitField0_ |= 0x1;
            this.maxResults_ = maxResults;
        }

        public static final class Builder extends
                ProtoMessage.BaseBuilder<ResultGrouping, Builder> implements MessageOrBuilder {
            public Builder() {
                super(ResultGrouping.getDefaultInstance());
            }

            public Builder addAllNamespaces(Iterable<String> values) {
                copyOnWrite();
                ResultGrouping.addAllNamespaces(instance, values);
                return this;
            }

            public Builder setMaxResults(int value) {
                copyOnWrite();
                ResultGrouping.setMaxResults(instance, value);
                return this;
            }
        }
    }

    /**
     * Nested message of three int limits, each with its own presence bit: 0x1 for numToSnippet,
     * 0x2 for numMatchesPerProperty and 4 for maxWindowUtf32Length.
     */
    public static final class SnippetSpec extends
            ProtoMessage<SnippetSpec, SnippetSpec.Builder> implements
            MessageOrBuilder {
        public static final int MAX_WINDOW_UTF32_LENGTH_FIELD_NUMBER = 3;
        public static final int NUM_MATCHES_PER_PROPERTY_FIELD_NUMBER = 2;
        public static final int NUM_TO_SNIPPET_FIELD_NUMBER = 1;
        private static volatile Parser<SnippetSpec> PARSER;
        private static final SnippetSpec DEFAULT_INSTANCE = new SnippetSpec();
        private int bitField0_;
        private int maxWindowUtf32Length_;
        private int numMatchesPerProperty_;
        private int numToSnippet_;

        static {
            ProtoMessage.registerDefaultInstance(SnippetSpec.class, DEFAULT_INSTANCE);
        }

        public static SnippetSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setNumToSnippet(SnippetSpec snippetSpec, int numToSnippet) {
            snippetSpec.setNumToSnippet(numToSnippet);
        }

        public static void setNumMatchesPerProperty(SnippetSpec instance, int numMatchesPerProperty) {
            instance.setNumMatchesPerProperty(numMatchesPerProperty);
        }

        public static void setMaxWindowUtf32Length(SnippetSpec instance, int value) {
            instance.setMaxWindowUtf32Length(value);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dispatch(ProtoMessage.MethodToInvoke
                                             method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SnippetSpec();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        // Field-number order again: numToSnippet (1), numMatchesPerProperty (2),
                        // maxWindowUtf32Length (3).
                        Object[] objects = {"bitField0_", "numToSnippet_", "numMatchesPerProperty_", "maxWindowUtf32Length_"};
                        return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        // Creates the shared parser once, with double-checked locking.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SnippetSpec.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final void setMaxWindowUtf32Length(int value) {
            // The bits are independent, so setting numToSnippet and then this value leaves
            // bitField0_ at 1 | 4 = 5.
            this.bitField0_ |= 4;
            this.maxWindowUtf32Length_ = value;
        }

        public final void setNumMatchesPerProperty(int numMatchesPerProperty) {
            this.bitField0_ |= 0x2;
            this.numMatchesPerProperty_ = numMatchesPerProperty;
        }

        public final void setNumToSnippet(int numToSnippet) {
            this.bitField0_ |= 0x1;
            this.numToSnippet_ = numToSnippet;
        }

        /**
         * Same copy-on-write-then-forward pattern as PageSettings.Builder, one method per limit.
         */
        public static final class Builder extends
                ProtoMessage.BaseBuilder<SnippetSpec, Builder> implements
                MessageOrBuilder {
            public Builder() {
                super(SnippetSpec.getDefaultInstance());
            }

            public Builder setMaxWindowUtf32Length(int value) {
                copyOnWrite();
                SnippetSpec.setMaxWindowUtf32Length(instance, value);
                return this;
            }

            public Builder setNumMatchesPerProperty(int num) {
                copyOnWrite();
                SnippetSpec.setNumMatchesPerProperty(instance, num);
                return this;
            }

            public Builder setNumToSnippet(int num) {
                copyOnWrite();
                SnippetSpec.setNumToSnippet(instance, num);
                return this;
            }
        }
    }
}
