/*
 * Composes a language bar in two layers. LangBarWithRotate builds a remembered rotate action and a
 * switch-language callback bound to the view model, then calls LangBar. LangBar turns two
 * view-model flows into State objects and hands everything to LanguageBarKt.LanguageBar inside a
 * CompositionLocalProvider. Both functions follow the same protocol: open a restart group, fold a
 * three-bit changed code per parameter into a dirty mask, skip the body when every parameter is
 * unchanged, and register a restart lambda that calls the function again with the same arguments.
 * Before each inner call, the dirty bits are shifted so every parameter's code lands in its slot
 * in the callee.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class LangBarKt {
    /**
     * Each parameter owns a three-bit slot in parameterMask starting at bit 1: vm uses 14,
     * switchLangs 112, and each later mask is the previous one shifted left by 3. A caller that
     * already knows a parameter's state fills its slot. An empty slot makes this method ask the
     * composer with changed(), which stores 4 (shifted) for changed or 2 (shifted) for unchanged.
     * Bit 0 is set only by the restart lambda.
     */
    public static final void LangBar(final MainViewModel vm, final Function0<Unit> switchLangs, final Function1<? super SwitchLanguageState, Unit> togglingLanguages, final MutableState<Integer> switchRotate, final Function0<Unit> settings, final Function0<Unit> rotateIt, final Function0<Unit> purchase, Composer composer, final int parameterMask) {
        int changed;
        Composer _composer = composer;
        nr1.g(vm, "vm");
        nr1.g(switchLangs, "switchLangs");
        nr1.g(togglingLanguages, "togglingLanguages");
        nr1.g(switchRotate, "switchRotate");
        nr1.g(settings, "settings");
        nr1.g(purchase, "purchase");
        Composer groupComposer = _composer.startRestartGroup(2006647104);
        // Record for each parameter whether it changed since the last composition.
        if ((parameterMask & 14) == 0) {
            changed = parameterMask | (groupComposer.changed(vm) ? 4 : 2);
        } else {
            changed = parameterMask;
        }
        if ((parameterMask & 112) == 0) {
            changed |= groupComposer.changed(switchLangs) ? 32 : 16;
        }
        if ((parameterMask & 896) == 0) {
            changed |= groupComposer.changed(togglingLanguages) ? 256 : 128;
        }
        if ((parameterMask & 7168) == 0) {
            changed |= groupComposer.changed(switchRotate) ? 2048 : 1024;
        }
        if ((parameterMask & 57344) == 0) {
            changed |= groupComposer.changed(settings) ? 16384 : 8192;
        }
        if ((parameterMask & 458752) == 0) {
            changed |= groupComposer.changed(rotateIt) ? 131072 : 65536;
        }
        // purchase's slot (bits 19-21, mask 3670016) is handled in one expression: when the caller
        // left it empty, changed() adds 1048576 or 524288.
        final int dirty = (parameterMask & 3670016) == 0 ? changed | (groupComposer.changed(purchase) ? 1048576 : 524288) : changed;
        // Skip the body when nothing changed and the composer allows skipping.
        if ((2995931 & dirty) != 599186 || !groupComposer.getSkipping()) {
            // s90.Z gets this group's key 2006647104 and the dirty mask, and the matching s90.Y
            // after the body runs under the same s90.O() condition, so the two stay paired.
            if (s90.O()) {
                s90.Z(2006647104, dirty, -1, "net.lorbetix.write.transliterator.spinners.LangBar (LangBar.kt:31)");
            }
            // The content lambda captures the State objects themselves, not their current values,
            // and passes them on to LanguageBar.
            final State languageState = m64.b(vm.getFavoriteStatusFlow(), null, groupComposer, 8, 1);
            final State itemsState = m64.b(vm.getSelectableItemsFlow(), null, groupComposer, 8, 1);
            // Content lambda for the provider; it captures all seven parameters, both states and
            // dirty. Its own test (i2 & 11) != 2 runs the body unless the incoming flags hold
            // exactly 2 in bits 0, 1 and 3 and the composer allows skipping.
            final class LangBarContent extends Lambda implements Function2 {
                public LangBarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object num) {
                    content((Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int i2) {
                    if ((i2 & 11) != 2 || !composer2.getSkipping()) {
                        if (s90.O()) {
                            s90.Z(-974637568, i2, -1, "net.lorbetix.write.transliterator.spinners.LangBar.<anonymous> (LangBar.kt:47)");
                        }
                        MainViewModel mainViewModel = vm;
                        MutableState<Integer> rotateState = switchRotate;
                        State<SwitchLanguageState> state = languageState;
                        Function0<Unit> onSwitchLangs = switchLangs;
                        Function1<? super SwitchLanguageState, Unit> onToggleLanguages = togglingLanguages;
                        State<SelectableItemList> state2 = itemsState;
                        Function0<Unit> onSettings = settings;
                        Function0<Unit> onRotate = rotateIt;
                        Function0<Unit> onPurchase = purchase;
                        int i3 = dirty;
                        // The flags move each dirty slot into LanguageBar's parameter order. vm
                        // stays at 14. switchRotate moves down 6 bits, from 7168 to 112.
                        // switchLangs, togglingLanguages, settings, rotateIt and purchase each
                        // move up 6 bits, e.g. switchLangs goes from 112 to 7168. The two State
                        // arguments get no bits, so their slots 896 and 458752 stay empty.
                        LanguageBarKt.LanguageBar(mainViewModel, rotateState, state, onSwitchLangs, onToggleLanguages, state2, onSettings, onRotate, onPurchase, composer2, (i3 & 14) | (i3 >> 6 & 112) | ((i3 << 6) & 7168) | ((i3 << 6) & 57344) | ((i3 << 6) & 3670016) | ((i3 << 6) & 29360128) | ((i3 << 6) & 234881024));
                        if (s90.O()) {
                            s90.Y();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            // The content lambda is wrapped under key -974637568, the same key its trace call
            // uses. CompositionLocalProvider runs it with one provided value in place, built from
            // the current value of the local read through groupComposer.consume.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{cd0.a().c(v20.l(groupComposer.consume(b82.a()).i()))}, (Function2) f70.b(groupComposer, -974637568, true, new LangBarContent()), groupComposer, 56);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            // When the body is skipped, skipToGroupEnd keeps the previously composed content.
            groupComposer.skipToGroupEnd();
        }
        // A null scope leaves nothing to register the restart lambda with, so none is created.
        ScopeUpdateScope updateScope = groupComposer.endRestartGroup();
        if (updateScope != null) {
            final class LangBarRestart extends Lambda implements Function2 {
                public LangBarRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object num) {
                    content((Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int i2) {
                    // parameterMask | 1 sets bit 0, which lies inside the skip mask 2995931, so
                    // the re-invocation always runs the body; the other slots keep the original
                    // caller's flags.
                    LangBarKt.LangBar(vm, switchLangs, togglingLanguages, switchRotate, settings, rotateIt, purchase, composer2, parameterMask | 1);
                }
            }
            updateScope.updateScope(new LangBarRestart());
        }
    }

    /**
     * Uses LangBar's slot layout over five parameters: vm 14, rotateBtn 112, settings 896,
     * rotateIt 7168, purchase 57344. 9362 = 2+16+128+1024+8192 is the all-unchanged pattern, and
     * 46811 = 5*9362+1 is the mask it is compared under, so bit 0 again forces the body.
     */
    public static final void LangBarWithRotate(final MainViewModel vm, final MutableState<Integer> rotateBtn, final Function0<Unit> settings, final Function0<Unit> rotateIt, final Function0<Unit> purchase, Composer composer, final int parameterMask) {
        int dirty;
        Composer _composer = composer;
        nr1.g(vm, "vm");
        nr1.g(rotateBtn, "rotateBtn");
        nr1.g(settings, "settings");
        nr1.g(purchase, "purchase");
        Composer groupComposer = _composer.startRestartGroup(744034983);
        // Record for each parameter whether it changed since the last composition.
        if ((parameterMask & 14) == 0) {
            dirty = (groupComposer.changed(vm) ? 4 : 2) | parameterMask;
        } else {
            dirty = parameterMask;
        }
        if ((parameterMask & 112) == 0) {
            dirty |= groupComposer.changed(rotateBtn) ? 32 : 16;
        }
        if ((parameterMask & 896) == 0) {
            dirty |= groupComposer.changed(settings) ? 256 : 128;
        }
        if ((parameterMask & 7168) == 0) {
            dirty |= groupComposer.changed(rotateIt) ? 2048 : 1024;
        }
        if ((parameterMask & 57344) == 0) {
            dirty |= groupComposer.changed(purchase) ? 16384 : 8192;
        }
        if ((dirty & 46811) != 9362 || !groupComposer.getSkipping()) {
            if (s90.O()) {
                s90.Z(744034983, dirty, -1, "net.lorbetix.write.transliterator.spinners.LangBar (LangBar.kt:15)");
            }
            // The replaceable group with key 511388516 holds the remembered rotate action; its
            // start and end must stay paired around the lookup and the update.
            groupComposer.startReplaceableGroup(511388516);
            // Bitwise | instead of || makes both changed() calls run on every pass, so both inputs
            // are always checked.
            boolean inputsChanged = groupComposer.changed(rotateBtn) | groupComposer.changed(vm);
            Object cached = groupComposer.rememberedValue();
            // Recreate the rotate action only when its inputs changed.
            if (inputsChanged || cached == Composer.Companion.getEmpty()) {
                // Increments rotateBtn by one before asking the view model to rotate, so a value
                // of 3 becomes 4. Because it captures rotateBtn and vm, it is rebuilt whenever
                // either of them changes.
                final class RotateAction extends Lambda implements Function0 {
                    public RotateAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        rotate();
                        return Unit.INSTANCE;
                    }

                    public final void rotate() {
                        MutableState<Integer> mutableState = rotateBtn;
                        mutableState.setValue(Integer.valueOf(mutableState.getValue().intValue() + 1));
                        MainViewModelExtensions.rotate(vm);
                    }
                }
                cached = new RotateAction();
                // Storing the lambda lets later passes reuse the same instance through
                // rememberedValue until an input changes. LangBar then receives an identical
                // switchLangs and can find it unchanged.
                groupComposer.updateRememberedValue(cached);
            }
            groupComposer.endReplaceableGroup();
            final Function0 rotateAction = (Function0) cached;
            // Callable bound to vm that forwards each SwitchLanguageState to
            // MainViewModelExtensions.switchLanguageState. An argument of another type makes the
            // cast in invoke throw ClassCastException. Unlike rotateAction, a new one is created
            // on every pass.
            final class SwitchLanguageReference extends FunctionReferenceImpl implements Function1 {
                public SwitchLanguageReference(Object receiver) {
                    super(1, receiver, MainViewModelExtensions.class, "switchLanguageState", "switchLanguageState(Lnet/lorbetix/write/MainViewModel;Lnet/lorbetix/write/ui/alphabetselection/SwitchLanguageState;)V", 1);
                }

                @Override
                public Object invoke(Object obj) {
                    switchLanguage((SwitchLanguageState) obj);
                    return Unit.INSTANCE;
                }

                public final void switchLanguage(SwitchLanguageState p0) {
                    nr1.g(p0, "p0");
                    MainViewModelExtensions.switchLanguageState((MainViewModel) this.receiver, p0);
                }
            }
            SwitchLanguageReference switchLanguage = new SwitchLanguageReference(vm);
            int i3 = dirty << 6;
            // rotateAction fills LangBar's switchLangs slot and switchLanguage fills
            // togglingLanguages. Their slots 112 and 896 get no bits, so LangBar checks them
            // itself with changed(). The rest move up 6 bits: rotateBtn 112 to 7168 as
            // switchRotate, settings 896 to 57344, rotateIt 7168 to 458752, purchase 57344 to
            // 3670016; vm stays at 14.
            LangBar(vm, rotateAction, switchLanguage, rotateBtn, settings, rotateIt, purchase, groupComposer, (dirty & 14) | (i3 & 7168) | (i3 & 57344) | (i3 & 458752) | (i3 & 3670016));
            if (s90.O()) {
                s90.Y();
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = groupComposer.endRestartGroup();
        if (updateScope != null) {
            final class LangBarWithRotateRestart extends Lambda implements Function2 {
                public LangBarWithRotateRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object num) {
                    content((Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int i4) {
                    // As in LangBar, bit 0 makes the re-invocation run its body.
                    LangBarKt.LangBarWithRotate(vm, rotateBtn, settings, rotateIt, purchase, composer2, parameterMask | 1);
                }
            }
            updateScope.updateScope(new LangBarWithRotateRestart());
        }
    }
}
