package unnamed;

/** One card of a letter's detail list: the adapter picks the card's holder by its view type. */
public interface DetailContent extends LetterItem {
    int getViewType();
}
