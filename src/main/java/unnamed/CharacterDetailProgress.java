package unnamed;

/**
 * Row of the gld table (GoldStatus): the stored licence key ("sit") under its row id. The licence
 * checks read the key through getKey().
 */
public final class CharacterDetailProgress implements PurchaseKey, CodeValue, UnlockKey {
    private final int sit;
    private int id;

    public CharacterDetailProgress(int sit) {
        this.sit = sit;
    }

    public final int getSit() {
        return this.sit;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /** The licence key the entitlement checks compare with the check digit. */
    public final int getKey() {
        return this.sit;
    }

    /** The key as the catalogue card reads it. */
    @Override
    public int getSeed() {
        return this.sit;
    }

    /** The key as the description card reads it. */
    @Override
    public int getNumber() {
        return this.sit;
    }

    /** The key as the image card and the detail list read it. */
    @Override
    public int getCode() {
        return this.sit;
    }
}
