package unnamed;

/**
 * A letter row's data (ItemHolder: the alphabet code it is listed under, its letter, the row it is
 * shown by), with a named letter, and whether the row shows its transliteration.
 */
public interface ItemHolderBase<T extends NamedMediaItem> extends ItemHolder<T> {
    boolean isTransliterated();
}
