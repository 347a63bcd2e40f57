package unnamed;

/**
 * Row of the hst table (HistoricPurchase): a purchase token, its server answer ("evsa") and a
 * status code.
 */
public final class HistoryEntity {
    private final String token;
    private final String evsa;
    private final int status;

    public HistoryEntity(String token, String evsa, int status) {
        this.token = token;
        this.evsa = evsa;
        this.status = status;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getEvsa() {
        return this.evsa;
    }

    public final int getStatus() {
        return this.status;
    }
}
