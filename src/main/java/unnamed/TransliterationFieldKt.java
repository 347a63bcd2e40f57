/*
 * Compose UI for a transliteration text field and a bookmarks icon button, which the field
 * receives as a composable lambda. Both functions follow the same compiled pattern: open a restart
 * group, fold the caller's bitmask with changed() checks, skip the body when nothing changed,
 * otherwise emit children, and finally register a restart lambda that calls the function again
 * with the low bit set. The field reads its text from a State and reports edits through function1.
 */
package unnamed;

import kotlin.Unit;

public final class TransliterationFieldKt {
    public static final void BookmarksBtn(final Function0<Unit> function0, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-84357932);
        // Bits masked by 14 carry function0's state. When the caller left them at zero, the
        // composer is asked: 4 means changed, 2 means unchanged. Otherwise the caller's bits are
        // kept.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the low force bit is clear, function0 is marked 2 and the
        // composer allows skipping. Because the restart lambda passes i | 1, (i2 & 11) can then
        // never equal 2.
        if ((i2 & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-84357932, i2, -1, "example.inkwell.write.transliterator.ui.inputfield.BookmarksBtn (TransliterationTextField.kt:68)");
            }
            // (i2 & 14) forwards function0's state bits into IconButton's first parameter slot.
            IconButtonKt.IconButton(function0, null, false, null, null, IconCatalog.Bookmarks.getIcon(), startRestartGroup, (i2 & 14) | 196608, 30);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarting with this lambda recomposes only the button, with the same callback and
            // mask.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit BookmarksBtnContent$lambda$0;
                    BookmarksBtnContent$lambda$0 = TransliterationFieldKt.BookmarksBtnContent$lambda$0(function0, i, (Composer) obj, ((Number) obj2).intValue());
                    return BookmarksBtnContent$lambda$0;
                }
            });
        }
    }

    public static final Unit BookmarksBtnContent$lambda$0(Function0 function0, int i, Composer composer, int i2) {
        // Setting the low bit makes the skip test fail, so the body runs again.
        BookmarksBtn(function0, composer, i | 1);
        return Unit.INSTANCE;
    }

    public static final void TransliterationTextField(final State<TextFieldValue> state, final Function0<Unit> function0, final Function1<? super TextFieldValue, Unit> function1, Sizes sizes, Function2<? super Composer, ? super Integer, Unit> function2, Composer composer, final int i, final int i2) {
        int i3;
        Sizes sizes2;
        Composer startRestartGroup = composer.startRestartGroup(1828487302);
        // Bits of i2 mark defaulted parameters: 1 state, 2 function0, 4 function1, 8 sizes, 16
        // function2. A defaulted parameter gets 6 in its three-bit field (6, 48, 384, 3072,
        // 24576), which the skip test treats like unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = (i & 14) == 0 ? i | (startRestartGroup.changed(state) ? 4 : 2) : i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            // Each parameter's field sits three bits above the previous one, so changed/unchanged
            // is 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
            i3 |= startRestartGroup.changed(function0) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changed(function1) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            sizes2 = sizes;
        } else if ((i & 7168) == 0) {
            sizes2 = sizes;
            i3 |= startRestartGroup.changed(sizes2) ? 2048 : 1024;
        } else {
            sizes2 = sizes;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((57344 & i) == 0) {
            i3 |= startRestartGroup.changed(function2) ? 16384 : 8192;
        }
        final int i4 = i3;
        // 46811 selects the force bit plus the lowest and highest bit of each field, and 9362 is
        // the lowest bit of all five. The body is skipped only when every parameter is unchanged
        // or defaulted. One changed parameter, such as 32 for function0, breaks the match.
        if ((46811 & i4) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((i2 & 8) != 0) {
                // The default Sizes is filled in only on the composing path; a restart keeps bit 8
                // in i2 and applies it again.
                sizes2 = Sizes.Default;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1828487302, i4, -1, "example.inkwell.write.transliterator.ui.inputfield.TransliterationTextField (TransliterationTextField.kt:19)");
            }
            TextFieldValue value = state.getValue();
            Function2<Composer, Integer, Unit> label = IconCatalog.Bookmarks.getLabel();
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(startRestartGroup, 659133228, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    // The lambda applies the same force-bit and unchanged test to its own mask i5.
                    if ((i5 & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(659133228, i5, -1, "example.inkwell.write.transliterator.ui.inputfield.TransliterationTextField.<anonymous> (TransliterationTextField.kt:29)");
                        }
                        // (i4 >> 3) & 14 moves function0's field from mask 112 down to the first
                        // slot, so a changed callback marked 32 reaches BookmarksBtn as 4.
                        TransliterationFieldKt.BookmarksBtnContent(function0, composer2, (i4 >> 3) & 14);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            });
            VisualTransformation visualTransformation = VisualTransformation.Companion.getNone();
            KeyboardOptions keyboardOptions = new KeyboardOptions(KeyboardCapitalization.Companion.getNone(), true, 0, ImeAction.Companion.getDefault(), 4, null);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // Four of the color arguments come from the theme's onSurface, two of them at 0.38
            // alpha; the others are passed as zero or null.
            TextFieldColors colors = textFieldDefaults.colors(0L, 0L, 0L, materialTheme.getColors(startRestartGroup, 8).getOnSurface(), 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.withAlpha(materialTheme.getColors(startRestartGroup, 8).getOnSurface(), 0.38f), ColorKt.withAlpha(materialTheme.getColors(startRestartGroup, 8).getOnSurface(), 0.38f), 0L, 0L, 0L, 0L, startRestartGroup, 0, 0, 24576, 15990775);
            // The shifted terms move the fields for function1, sizes2 and function2 into the slots
            // of the matching TextField arguments. 896 >> 3 lands on 112, 7168 >> 3 on 896, and
            // 57344 << 15 on 1879048192, which is the tenth argument's field.
            TextFieldImpl.TextField(value, function1, sizes2, false, false, null, label, null, composableLambda, function2, false, visualTransformation, keyboardOptions, null, false, 0, null, null, colors, startRestartGroup, 102236160 | ((i4 >> 3) & 112) | ((i4 >> 3) & 896) | ((i4 << 15) & 1879048192), 48, 255160);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures these final copies of the values used on this pass.
            final Sizes sizes3 = sizes2;
            final Function2<? super Composer, ? super Integer, Unit> function22 = function2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit TransliterationTextField$lambda$3;
                    TransliterationTextField$lambda$3 = TransliterationFieldKt.TransliterationTextField$lambda$3(state, function0, function1, sizes3, function22, i, i2, (Composer) obj, ((Number) obj2).intValue());
                    return TransliterationTextField$lambda$3;
                }
            });
        }
    }

    public static final Unit TransliterationTextField$lambda$3(State state, Function0 function0, Function1 function1, Sizes sizes, Function2 function2, int i, int i2, Composer composer, int i3) {
        // i | 1 forces a rerun, and i2 is passed unchanged so defaulted parameters are resolved
        // again.
        TransliterationTextField(state, function0, function1, sizes, function2, composer, i | 1, i2);
        return Unit.INSTANCE;
    }

    // Shared entry point for the bookmarks button, used from the trailing-icon lambda.
    public static final void BookmarksBtnContent(Function0 function0, Composer composer, int i) {
        BookmarksBtn(function0, composer, i);
    }
}
