package unnamed;

/**
 * Row of the prc table (PremiumCar): the stored purchase state ("pst") with its server answer
 * ("evsa"). BillingDataSource publishes the stored row as its state.
 */
public final class PrcEntity {
    private final String evsa;
    private final int pst;
    private final int id;

    public PrcEntity(String evsa, int pst, int id) {
        this.evsa = evsa;
        this.pst = pst;
        this.id = id;
    }

    public final String getEvsa() {
        return this.evsa;
    }

    public final int getPst() {
        return this.pst;
    }

    public final int getId() {
        return this.id;
    }
}
