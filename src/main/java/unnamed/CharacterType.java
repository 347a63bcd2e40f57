package unnamed;

/**
 * A row of a letter list (ItemList): a letter or a section header. Premium rows belong to the full
 * version and are shown locked without a purchase.
 */
public interface CharacterType {
    boolean isPremium();
}
