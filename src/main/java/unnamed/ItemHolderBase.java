package unnamed;

/**
 * A letter row's data: the alphabet code it is listed under, its letter, the row it is shown by, and
 * whether the row shows its transliteration.
 */
public interface ItemHolderBase<T extends NamedMediaItem> {
    short getCode();

    T getCharacter();

    MessageRow getSimpleItem();

    boolean isTransliterated();
}
