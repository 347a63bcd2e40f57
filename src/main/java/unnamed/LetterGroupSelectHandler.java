/*
 * Handles a tap on a letter group in the letter index. It replaces the view model's dictionary
 * state with withGroup applied to the tapped pair, then calls refresh on the paged entries so they
 * are loaded again. Because the state is written first, the reload starts only after the new group
 * is stored.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;
import java.util.Map;

public final class LetterGroupSelectHandler extends Lambda implements Function1 {
    public final CharacterDetailViewModel viewModel;
    public final LazyPagingItems<Map.Entry<Word, List<Sense>>> items;

    public LetterGroupSelectHandler(CharacterDetailViewModel viewModel, LazyPagingItems<Map.Entry<Word, List<Sense>>> items) {
        super(1);
        this.viewModel = viewModel;
        this.items = items;
    }

    public final void selectLetterGroup(Pair<AlphabetEntry, ? extends List<AlphabetEntry>> it) {
        nr1.g(it, "it");
        this.viewModel.getDictionaryState().setValue(((DictionaryUiState) this.viewModel.getDictionaryState().getValue()).withGroup(it));
        this.items.refresh();
    }

    @Override
    public Object invoke(Object o) {
        selectLetterGroup((Pair) o);
        return hy4.a;
    }
}
