/*
 * Renders one switch item of the settings list by resolving two things from its key, each in its
 * own replaceable group: the state that drives the checked value and the change handler.
 * "KEY_DARK_MODE" uses DarkModeEnabledState with DarkModeToggleHandler. "hideDossierHelp" collects
 * the view model's dossier-help flow and uses HelpToggleHandler. Any other key gets a fixed false
 * state and NoOpToggleHandler. Both results then go to SimpleSwitchPref with the item's title and
 * description resources.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/* compiled from: WettenSettingsOverlay.kt */
public final class PreferenceRowContent extends Lambda implements Function3 {
    public final WettenViewModel $vm;
    public final Function0<Unit> $openLicense;
    public final int $changed;
    public final State<SettingsState> $settings$delegate;
    public final State<Boolean> $showShadow$delegate;

    public PreferenceRowContent(WettenViewModel wettenViewModel, Function0<Unit> openLicense, int i,
            State<SettingsState> state, State<Boolean> state2) {
        super(3);
        this.$vm = wettenViewModel;
        this.$openLicense = openLicense;
        this.$changed = i;
        this.$settings$delegate = state;
        this.$showShadow$delegate = state2;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderRow((ListItem.SwitchItem) o, (Composer) o1, ((Number) o2).intValue());
        return hy4.a;
    }

    public final void renderRow(ListItem.SwitchItem pref, Composer composer, int changed) {
        nr1.g(pref, "pref");
        // Same skip rule as the group-item renderer: the item is compared only when bits 0xe of
        // changed are unset, and the group is skipped when the masked flags equal 18.
        if ((((changed & 0xe) == 0 ? (composer.changed(pref) ? 4 : 2) | changed : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-1570290237, changed, -1,
                        "example.juris.wetten.ui.settings.WettenSettingsOverlay.<anonymous>.<anonymous> (WettenSettingsOverlay.kt:129)");
            }
            String key = pref.getKey();
            State checkedState;
            if (nr1.c(key, "KEY_DARK_MODE")) {
                composer.startReplaceableGroup(1490449098);
                String cacheKey = pref.getKey();
                State<SettingsState> settings = this.$settings$delegate;
                State<Boolean> showShadow = this.$showShadow$delegate;
                // Remembered keyed on the item key, so an item with a different key rebuilds the
                // derived state instead of reusing the old one.
                composer.startReplaceableGroup(1157296644);
                boolean invalid = composer.changed(cacheKey);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = m64.c(new DarkModeEnabledState(settings, showShadow));
                    composer.updateRememberedValue(cached);
                }
                composer.endReplaceableGroup();
                checkedState = (State) cached;
            } else if (nr1.c(key, "hideDossierHelp")) {
                composer.startReplaceableGroup(1490449256);
                // Collects the dossier-help flow into state. The group opened just above is closed
                // by the shared endReplaceableGroup after the branches.
                checkedState = m64.b(this.$vm.getDossierHelpHidden(), null, composer, 8, 1);
            } else {
                composer.startReplaceableGroup(1490449305);
                String cacheKey = pref.getKey();
                composer.startReplaceableGroup(1157296644);
                boolean invalid = composer.changed(cacheKey);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    // An unrecognised key gets a switch whose value is fixed at false, remembered
                    // per key.
                    cached = new ConstantState<>(Boolean.FALSE);
                    composer.updateRememberedValue(cached);
                }
                composer.endReplaceableGroup();
                checkedState = (ConstantState) cached;
            }
            // Closes the one outer group that whichever branch ran has opened, so each branch must
            // open exactly one group that it leaves unclosed.
            composer.endReplaceableGroup();
            String handlerKey = pref.getKey();
            Function1 onChecked;
            // The dark-mode key is tested first, so the negated test that follows sends every
            // remaining key except "hideDossierHelp" to the no-op handler.
            if (nr1.c(handlerKey, "KEY_DARK_MODE")) {
                composer.startReplaceableGroup(1490449474);
                WettenViewModel viewModel = this.$vm;
                Function0<Unit> openLicense = this.$openLicense;
                // Rebuilt when the view model or the openLicense instance changes.
                composer.startReplaceableGroup(511388516);
                boolean invalid = composer.changed(viewModel) | composer.changed(openLicense);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = new DarkModeToggleHandler(viewModel, openLicense);
                    composer.updateRememberedValue(cached);
                }
                composer.endReplaceableGroup();
                onChecked = (Function1) cached;
                composer.endReplaceableGroup();
            } else if (!nr1.c(handlerKey, "hideDossierHelp")) {
                // An empty group is still opened, so this branch leaves the same group structure
                // as the other two.
                composer.startReplaceableGroup(1490449898);
                composer.endReplaceableGroup();
                onChecked = NoOpToggleHandler.INSTANCE;
            } else {
                composer.startReplaceableGroup(1490449818);
                WettenViewModel viewModel = this.$vm;
                // The help handler is keyed only on the view model, because that is all it
                // captures.
                composer.startReplaceableGroup(1157296644);
                boolean invalid = composer.changed(viewModel);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = new HelpToggleHandler(viewModel);
                    composer.updateRememberedValue(cached);
                }
                composer.endReplaceableGroup();
                onChecked = (Function1) cached;
                composer.endReplaceableGroup();
            }
            // The checked value is unboxed from whichever state was chosen above.
            SettingsOverlayKt.SimpleSwitchPref(pref.getTitleRes(), pref.getDescriptionRes(),
                    (Boolean) checkedState.getValue(), onChecked, composer, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}
