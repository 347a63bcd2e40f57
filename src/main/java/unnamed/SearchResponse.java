/*
 * Defines a search reply message on the ProtoMessage runtime: a status, a repeated list of Result
 * entries (each a document, snippet and score), optional DebugInfo, a next-page token and query
 * statistics. Each message class answers the runtime through dynamicMethod, which hands out new
 * instances, builders, its field layout, a lazily built shared parser and its default instance.
 * Callers read through getters that substitute default instances for unset message fields, build
 * replies via newBuilder and the Builder's setStatus, and decode bytes with parseFrom. Static
 * blocks register each default instance when its class initializes.
 */
package unnamed;

public final class SearchResponse extends ProtoMessage<SearchResponse, SearchResponse.Builder>
    implements MessageOrBuilder {
  /**
   * A single hit holding a document, a snippet of property matches and a double score, all read
   * through getters.
   */
  public static final class Result extends ProtoMessage<Result, Result.Builder>
      implements MessageOrBuilder {
    private static final Result DEFAULT_INSTANCE = new Result();

    public static final int DOCUMENT_FIELD_NUMBER = 1;

    private DocumentProto document_;

    public static final int SNIPPET_FIELD_NUMBER = 2;

    private PropertyMatchList snippet_;

    public static final int SCORE_FIELD_NUMBER = 3;

    private double score_;

    private int bitField0_;

    public static Result getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public DocumentProto getDocument() {
      // Never returns null: an unset document yields the shared DocumentProto default instance.
      return (document_ == null) ? DocumentProto.getDefaultInstance() : document_;
    }

    public PropertyMatchList getSnippet() {
      // An unset snippet yields PropertyMatchList's empty instance instead of null.
      return (snippet_ == null) ? PropertyMatchList.getEmptyInstance() : snippet_;
    }

    public double getScore() {
      return score_;
    }

    /**
     * Presence is read from bit 0x4 of bitField0_ rather than from score_, so a score of 0.0 can
     * still count as set when that bit is on.
     */
    public boolean hasScore() {
      return (bitField0_ & 0x4) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method,
          Object arg1, Object arg2) {
      // Dispatches the runtime's per-type requests; any MethodToInvoke not listed falls through to
      // UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Result();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in declaration order, led by the presence mask, describe this message's
            // layout to newMessageInfo.
            Object[] objects = new Object[] {
                "bitField0_",
                "document_",
                "snippet_",
                "score_",
            };
            java.lang.String info =
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          MessageParser<Result> parser = PARSER;
          // Double-checked locking: the volatile PARSER is read without a lock first, then
          // rechecked under the class lock, so racing threads end up sharing one stored
          // DefaultParser.
          if (parser == null) {
            synchronized (Result.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultParser<Result>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Always reports the message as initialized with the value 1; the paired SET request
          // below does nothing and returns null.
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile MessageParser<Result> PARSER;

    /**
     * Builder for {@link Result}.
     */
    public static final class Builder extends
        ProtoMessage.MessageBuilder<Result, Builder> implements
        MessageOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    static {
      // Runs once at class initialization, after DEFAULT_INSTANCE above exists, because static
      // initializers execute in textual order.
      ProtoMessage.registerDefaultInstance(
          Result.class, DEFAULT_INSTANCE);
    }
  }

  /**
   * Carries only the executed query string, under field number 3, which starts empty rather than
   * null.
   */
  public static final class DebugInfo extends ProtoMessage<DebugInfo, DebugInfo.Builder>
      implements MessageOrBuilder {
    private static final DebugInfo DEFAULT_INSTANCE = new DebugInfo();

    public static final int EXECUTED_QUERY_FIELD_NUMBER = 3;

    private String executedQuery_ = "";

    private int bitField0_;

    public static DebugInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method,
          Object arg1, Object arg2) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DebugInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "executedQuery_",
            };
            java.lang.String info =
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          MessageParser<DebugInfo> parser = PARSER;
          if (parser == null) {
            // Same lazy, lock-guarded parser creation as in Result, synchronized on the DebugInfo
            // class.
            synchronized (DebugInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultParser<DebugInfo>(
                        DEFAULT_INSTANCE);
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


    private static volatile MessageParser<DebugInfo> PARSER;

    /**
     * Builder for {@link DebugInfo}.
     */
    public static final class Builder extends
        ProtoMessage.MessageBuilder<DebugInfo, Builder> implements
        MessageOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    static {
      ProtoMessage.registerDefaultInstance(
          DebugInfo.class, DEFAULT_INSTANCE);
    }
  }

  private static final SearchResponse DEFAULT_INSTANCE = new SearchResponse();

  public static final int STATUS_FIELD_NUMBER = 1;

  private StatusProto status_;

  public static final int RESULTS_FIELD_NUMBER = 2;
  /**
   * Starts as the shared empty list, so results_ is never null and getResultsCount returns 0 on a
   * fresh message.
   */
  private MessageMerger.MessageList<Result> results_ = emptyProtobufList();

  public static final int DEBUG_INFO_FIELD_NUMBER = 3;
  private SearchResponse.DebugInfo debugInfo_;

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 4;

  /**
   * Zero unless a value is present; getNextPageToken checks no presence bit, so 0 and unset read
   * the same.
   */
  private long nextPageToken_;

  public static final int QUERY_STATS_FIELD_NUMBER = 5;

  private QueryStatsProto queryStats_;

  /**
   * Presence mask for the top-level fields; setStatus turns on bit 0x1.
   */
  private int bitField0_;

  public static SearchResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public StatusProto getStatus() {
    return (status_ == null) ? StatusProto.getDefaultInstance() : status_;
  }

  public final void setStatus(
      StatusProto value) {
    // Throws NullPointerException on a null value before anything changes, so this setter never
    // stores null.
    value.getClass();
    status_ = value;
    // Marks status as present only after the value is stored.
    bitField0_ |= 0x1;
  }

  /**
   * Static entry that Builder.setStatus uses to reach the setter on the builder's wrapped
   * instance.
   */
  public static void applyStatus(SearchResponse self,
      StatusProto status) {
    self.setStatus(status);
  }

  public Result getResult(
      int index) {
    // Delegates straight to the list, so valid indexes run from 0 to getResultsCount() minus 1.
    return results_.get(index);
  }

  public int getResultsCount() {
    return results_.size();
  }

  public long getNextPageToken() {
    return nextPageToken_;
  }

  public QueryStatsProto getQueryStats() {
    return (queryStats_ == null) ? QueryStatsProto.getDefaultInstance() : queryStats_;
  }

  public static Builder newBuilder() {
    // The cast relies on createBuilder returning this class's Builder, which the NEW_BUILDER case
    // constructs.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SearchResponse parseFrom(byte[] data, ExtensionRegistry extensionRegistry)
      throws InvalidMessageException {
    // Decodes a whole byte array against the default instance's layout; malformed input surfaces
    // as InvalidMessageException.
    return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  /**
   * Handles the message runtime's per-type operations (instances, builders, schema, parser).
   */
  @Override
  public final Object dynamicMethod(MethodToInvoke method,
        Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "status_",
              "results_",
              Result.class,
              "debugInfo_",
              "nextPageToken_",
              "queryStats_",
          };
          java.lang.String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        MessageParser<SearchResponse> parser = PARSER;
        if (parser == null) {
          // Locks on the SearchResponse class so concurrent first calls create the parser once;
          // later calls skip the lock via the volatile read.
          synchronized (SearchResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<SearchResponse>(
                      DEFAULT_INSTANCE);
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


  private static volatile MessageParser<SearchResponse> PARSER;

  /**
   * Builder for {@link SearchResponse}.
   */
  public static final class Builder extends
      ProtoMessage.MessageBuilder<SearchResponse, Builder> implements
      MessageOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setStatus(StatusProto.Builder value) {
      // Calls copyOnWrite before this.instance is modified, then stores value.build() through
      // applyStatus, which sets presence bit 0x1; a null builder fails at build(), and returning
      // this lets calls chain.
      copyOnWrite();
      SearchResponse.applyStatus(
          this.instance, value.build());
      return this;
    }

  }

  static {
    // Registers the top-level default instance; DEFAULT_INSTANCE is declared above this block, so
    // it is already created.
    ProtoMessage.registerDefaultInstance(
        SearchResponse.class, DEFAULT_INSTANCE);
  }
}
