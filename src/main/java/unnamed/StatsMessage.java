/*
 * Message holding two optional version numbers with presence bits: bit 1 marks devVersion as set,
 * bit 2 marks mainVersion. The static setters set the bit and then store the value. A shared
 * default instance is created and registered in the static block. w answers numbered requests for
 * instances, builders, message info or the default.
 */
package unnamed;

public final class StatsMessage extends qp6 implements gs6 {
    private static final StatsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int devVersion_;
    private long mainVersion_;

    public static StatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasMainVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasDevVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    public static he6 newBuilder() {
        return (he6) DEFAULT_INSTANCE.t();
    }

    @Override // unnamed.qp6
    public final Object w(int methodToCall, Object arg0, Object arg1) {
        // Requests are numbered from 1 and the switch uses methodToCall - 1. Request 1 returns
        // byte 1, 3 returns message info built from the default instance, 4 a fresh message, 5 a
        // builder and 6 the default instance. Anything else, including 2, returns null.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return qp6.r(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StatsMessage();
            case 4:
                return new he6(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getDevVersion() {
        return this.devVersion_;
    }

    public final long getMainVersion() {
        return this.mainVersion_;
    }

    static {
        DEFAULT_INSTANCE = new StatsMessage();
        qp6.s(StatsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setDevVersion(StatsMessage statsMessage, int value) {
        // Presence is tracked apart from the value, so setting 0 still makes hasDevVersion true.
        statsMessage.bitField0_ |= 1;
        statsMessage.devVersion_ = value;
    }

    public static void setMainVersion(StatsMessage statsMessage, long value) {
        statsMessage.bitField0_ |= 2;
        statsMessage.mainVersion_ = value;
    }
}
