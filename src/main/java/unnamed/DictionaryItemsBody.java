/*
 * Fills a lazy list with the paged dictionary entries. invoke casts its argument to LazyListScope,
 * and populateItems hands the held LazyPagingItems to LazyPagingItemsKt.items, with
 * DictionaryEntryRow.content rendering each Word-to-Sense-list entry. DictionaryScreen passes an
 * instance as the content of showDictionaryItems, whose list appends these rows after its header
 * item.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

public final class DictionaryItemsBody extends Lambda implements Function1 {
    public final LazyPagingItems<Map.Entry<Word, List<Sense>>> items;

    public DictionaryItemsBody(LazyPagingItems<Map.Entry<Word, List<Sense>>> items) {
        super(1);
        this.items = items;
    }

    public final void populateItems(LazyListScope listScope) {
        nr1.g(listScope, "$this$DictionaryItems");
        LazyPagingItemsKt.items(listScope, this.items, null, DictionaryEntryRow.content);
    }

    @Override
    public Object invoke(Object o) {
        populateItems((LazyListScope) o);
        return hy4.a;
    }
}
