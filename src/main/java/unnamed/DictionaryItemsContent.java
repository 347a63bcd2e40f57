package unnamed;

/**
 * Header item of the list. It reads the current state on each run and passes DictionaryHeader a
 * cached selection handler plus the back action.
 */
public final class DictionaryItemsContent extends gy1 implements sb1 {
    public final CharacterDetailViewModel viewModel;
    public final db1<DictionaryUiState, hy4> onSelect;
    public final int flags;
    public final bb1<hy4> onBack;
    public final da4<DictionaryUiState> state;

    public DictionaryItemsContent(CharacterDetailViewModel viewModel, db1<? super DictionaryUiState, hy4> onSelect, int flags, bb1<hy4> onBack, da4<DictionaryUiState> state) {
        super(3);
        this.viewModel = viewModel;
        this.onSelect = (db1<DictionaryUiState, hy4>) onSelect;
        this.flags = flags;
        this.onBack = onBack;
        this.state = state;
    }

    public final void itemContent(m12 item, q90 composer, int i) {
        nr1.g(item, "$this$item");
        // 81 is 1 + 16 + 64. A value of 16, with composer.u(), lets the header be skipped.
        if ((i & 81) == 16 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(1490493558, i, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryItems.<anonymous>.<anonymous>.<anonymous> (DictionaryScreen.kt:157)");
            }
            CharacterDetailViewModel characterDetailViewModel = this.viewModel;
            DictionaryUiState current = DictionaryScreenKt.readDictionaryState(this.state);
            vg2 modifier = pw2.k(vg2.i, DictionaryScreenKt.getItemSpacing(), 0.0f, 2, null);
            db1<DictionaryUiState, hy4> function1 = this.onSelect;
            CharacterDetailViewModel characterDetailViewModel2 = this.viewModel;
            composer.e(511388516);
            boolean changed = composer.Q(function1) | composer.Q(characterDetailViewModel2);
            Object handler = composer.g();
            // The handler is rebuilt only when onSelect or viewModel changes.
            if (changed || handler == q90.a_4.a()) {
                handler = new DictionaryItemsSelectionHandler(function1, characterDetailViewModel2);
                composer.I(handler);
            }
            composer.M();
            // flags & 14 forwards viewModel's slot from DictionaryItems as the header's slot 0;
            // 384 is fixed.
            DictionaryItemsRowKt.DictionaryHeader(characterDetailViewModel, current, modifier, (rb1) handler, this.onBack, composer, this.flags & 14 | 384, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object M(Object o, Object o1, Object o2) {
        itemContent((m12) o, (q90) o1, ((Number) o2).intValue());
        return hy4.a;
    }
}
