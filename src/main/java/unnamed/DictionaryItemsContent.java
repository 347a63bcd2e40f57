/*
 * Composes the header item at the top of the dictionary list. itemContent reads the current
 * DictionaryUiState from the shared State and remembers a DictionaryItemsSelectionHandler keyed on
 * onSelect and the view model. It passes that handler, the current letter, a padded modifier and
 * onBack to DictionaryHeaderKt.showDictionaryHeader. ItemsListContent in DictionaryScreenKt builds
 * one instance and registers it before the caller's rows.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DictionaryItemsContent extends Lambda implements Function3 {
    public final CharacterDetailViewModel viewModel;
    public final Function1<DictionaryUiState, Unit> onSelect;
    /**
     * Changed-bit word of the enclosing DictionaryItems call; only its lowest group (mask 14, the
     * view model's bits) is forwarded to the header.
     */
    public final int flags;
    public final Function0<Unit> onBack;
    public final State<DictionaryUiState> state;

    public DictionaryItemsContent(CharacterDetailViewModel viewModel, Function1<? super DictionaryUiState, Unit> onSelect, int flags, Function0<Unit> onBack, State<DictionaryUiState> state) {
        super(3);
        this.viewModel = viewModel;
        this.onSelect = (Function1<DictionaryUiState, Unit>) onSelect;
        this.flags = flags;
        this.onBack = onBack;
        this.state = state;
    }

    public final void itemContent(LazyItemScope item, Composer composer, int i) {
        nr1.g(item, "$this$item");
        // The body is skipped only when the bits under mask 81 read exactly 16 and the composer
        // reports it may skip; i = 16 gives 16 & 81 = 16, while i = 17 gives 17 and forces the
        // body to run.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1490493558, i, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryItems.<anonymous>.<anonymous>.<anonymous> (DictionaryScreen.kt:157)");
            }
            CharacterDetailViewModel characterDetailViewModel = this.viewModel;
            // Read on every run of the body, so the header's letter follows each new value of the
            // state.
            DictionaryUiState current = DictionaryScreenKt.readDictionaryState(this.state);
            Modifier modifier = pw2.k(Modifier.Companion, DictionaryScreenKt.getItemSpacing(), 0.0f, 2, null);
            Function1<DictionaryUiState, Unit> function1 = this.onSelect;
            CharacterDetailViewModel characterDetailViewModel2 = this.viewModel;
            composer.startReplaceableGroup(511388516);
            // The handler is rebuilt when onSelect or the view model differs from the last run, or
            // when the slot is still empty; otherwise the header keeps getting the same callback
            // object.
            boolean changed = composer.changed(function1) | composer.changed(characterDetailViewModel2);
            Object handler = composer.rememberedValue();
            if (changed || handler == Composer.Companion.getEmpty()) {
                handler = new DictionaryItemsSelectionHandler(function1, characterDetailViewModel2);
                composer.updateRememberedValue(handler);
            }
            composer.endReplaceableGroup();
            // flags & 14 forwards the view model's change bits from DictionaryItems, and 384 sets
            // bits 7 and 8 in the third argument's group.
            DictionaryHeaderKt.showDictionaryHeader(characterDetailViewModel, current.getLetter(), modifier, (Function2) handler, this.onBack, composer, this.flags & 14 | 384, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        itemContent((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return hy4.a;
    }
}
