package unnamed;

import java.util.List;

/**
 * Applies a letter choice to the state read at call time. It therefore builds on the latest value,
 * not one captured when the handler was made.
 */
public final class DictionaryItemsSelectionHandler extends gy1 implements rb1 {
    public final db1<DictionaryUiState, hy4> onSelect;
    public final CharacterDetailViewModel viewModel;

    public DictionaryItemsSelectionHandler(db1<? super DictionaryUiState, hy4> onSelect, CharacterDetailViewModel viewModel) {
        super(2);
        this.onSelect = (db1<DictionaryUiState, hy4>) onSelect;
        this.viewModel = viewModel;
    }

    public final void onLetterSelected(AlphabetEntry ltr, List<AlphabetEntry> secondary) {
        nr1.g(ltr, "ltr");
        nr1.g(secondary, "secondary");
        this.onSelect.P(((DictionaryUiState) this.viewModel.getDictionaryState().getValue()).withLetter(ltr, secondary));
    }

    @Override
    public Object o0(Object o, Object o1) {
        onLetterSelected((AlphabetEntry) o, (List) o1);
        return hy4.a;
    }
}
