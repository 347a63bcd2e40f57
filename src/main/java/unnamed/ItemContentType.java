/*
 * Gives the lazy list a content type for each row, so rows are reused only for items of the same
 * kind: ArticleItem gives "article", LinkItem "block", TitleItem "title" and ContentItem "txt".
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ItemContentType extends Lambda implements Function1 {
    public final List items;

    public ItemContentType(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        return typeAt(((Number) o).intValue());
    }

    public final Object typeAt(int index) {
        TocItem item = (TocItem) items.get(index);
        String type;
        if (item instanceof TocItem.ArticleItem) {
            type = "article";
        } else if (item instanceof TocItem.LinkItem) {
            type = "block";
        } else if (item instanceof TocItem.ArticleItem.ArticleEntry.TitleItem) {
            type = "title";
        } else {
            if (!(item instanceof TocItem.ContentItem)) {
                // Any other TocItem subtype makes the lookup fail with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            type = "txt";
        }
        return type;
    }
}
