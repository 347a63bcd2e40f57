package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

/**
 * An ordered collection (list) of items.
 */
public interface ItemList<T extends CharacterType> extends List<T>, KMappedMarker {
    /**
     * Returns -1 by default, see DefaultImpls.
     */
    int getSpanSize(int position);

    /**
     * Returns the item view type of the item at the [index].
     */
    int getItemViewType(int index);

    boolean isSectionHeader(int index);

    /**
     * Has no default implementation, unlike isSectionHeader.
     */
    boolean isPlaceholder(int index);

    /** Whether the row at [position] is shown locked without a purchase: the row's own flag. */
    default boolean isPremium(int position) {
        return get(position).isPremium();
    }

    /** Whether the row at [position] takes the whole width (a span size of 0, as a header). */
    default boolean isWide(int position) {
        return getSpanSize(position) == 0;
    }

    /** The index, among the letters the detail screen pages, of the row at [position]. */
    default int tagAt(int position) {
        return position;
    }

    final class DefaultImpls {
        public static <T extends CharacterType> int getSpanSize(ItemList<T> list, int position) {
            return -1;
        }

        public static <T extends CharacterType> boolean isSectionHeader(ItemList<T> list, int index) {
            return false;
        }
    }
}
