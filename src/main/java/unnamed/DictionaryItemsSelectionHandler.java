/*
 * Turns a letter choice from the dictionary header into a new dictionary state. onLetterSelected
 * reads the view model's current DictionaryUiState and derives a copy through withLetter with the
 * chosen letter and its secondary letters. It then hands that copy to onSelect, which in
 * DictionaryItems is the remembered setter that writes it back into the view model.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DictionaryItemsSelectionHandler extends Lambda implements Function2 {
    public final Function1<DictionaryUiState, Unit> onSelect;
    public final CharacterDetailViewModel viewModel;

    public DictionaryItemsSelectionHandler(Function1<? super DictionaryUiState, Unit> onSelect, CharacterDetailViewModel viewModel) {
        super(2);
        this.onSelect = (Function1<DictionaryUiState, Unit>) onSelect;
        this.viewModel = viewModel;
    }

    public final void onLetterSelected(AlphabetEntry ltr, List<AlphabetEntry> secondary) {
        nr1.g(ltr, "ltr");
        nr1.g(secondary, "secondary");
        this.onSelect.invoke(this.viewModel.getDictionaryState().getValue().withLetter(ltr, secondary));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        onLetterSelected((AlphabetEntry) o, (List) o1);
        return hy4.a;
    }
}
