/*
 * Renders one group item of the settings list inside SettingsScreen, choosing a branch from the
 * item key. "text_color" shows a clickable row whose summary names both colours, with
 * ColorPreviewContent as the preview. "KEY_DARK_MODE" shows a switch backed by a remembered
 * DarkModeEnabledState and a DarkModeToggleHandler. Any other key shows placeholder text. Each
 * branch opens its own replaceable group, so Compose can swap branches cleanly when an item's key
 * differs.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;

/* compiled from: WettenSettingsOverlay.kt */
public final class PreferenceItemContent extends Lambda implements Function3 {
    public final State<SettingsState> $settings$delegate;
    public final Function1<Boolean, Unit> $setOpenDialog;
    public final WettenViewModel $vm;
    public final Function0<Unit> $openLicense;
    public final int $changed;
    public final State<Short> $index$delegate;
    public final State<Boolean> $showShadow$delegate;

    public PreferenceItemContent(State<SettingsState> state, Function1<? super Boolean, Unit> setOpenDialog,
            WettenViewModel wettenViewModel, Function0<Unit> openLicense, int i, State<Short> state2, State<Boolean> state3) {
        super(3);
        this.$settings$delegate = state;
        this.$setOpenDialog = (Function1<Boolean, Unit>) setOpenDialog;
        this.$vm = wettenViewModel;
        this.$openLicense = openLicense;
        this.$changed = i;
        this.$index$delegate = state2;
        this.$showShadow$delegate = state3;
    }

    /**
     * Reads the remembered dark-mode state as a primitive boolean for the switch's checked value.
     */
    public static final boolean renderItem$lambda$1(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderItem((ListItem.GroupItem) o, (Composer) o1, ((Number) o2).intValue());
        return hy4.a;
    }

    public final void renderItem(ListItem.GroupItem pr, Composer composer, int changed) {
        nr1.g(pr, "pr");
        // When bits 0xe of changed are unset, they are filled with 4 if the composer sees pr as
        // changed and 2 otherwise. For example, changed = 16 with an unchanged pr gives 18, and 18
        // & 0x5b = 18, so the group is skipped while the composer is skipping.
        if ((((changed & 0xe) == 0 ? (composer.changed(pr) ? 4 : 2) | changed : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-1106299026, changed, -1,
                        "example.juris.wetten.ui.settings.WettenSettingsOverlay.<anonymous>.<anonymous> (WettenSettingsOverlay.kt:151)");
            }
            String key = pr.getKey();
            if (nr1.c(key, "text_color")) {
                composer.startReplaceableGroup(1490450101);
                // The light colour is the configured primary colour, or the theme's surface colour
                // when none is set. The dark colour below works the same way, using the secondary
                // colour or onSurface.
                Color primaryColor = ColorPrefsKt.primaryColorOrNull(
                        ((SettingsState) this.$settings$delegate.getValue()).getColorPrefs());
                // Each fallback sits in its own inner group because the theme is read only when no
                // colour is configured, and the group keeps the slot layout the same on both
                // paths.
                composer.startReplaceableGroup(1490450137);
                long light = primaryColor == null ? ColorSchemes.surface(ad2.a.a(composer, 8)) : Color2.unbox(primaryColor);
                composer.endReplaceableGroup();
                Color secondaryColor = ColorPrefsKt.secondaryColorOrNull(
                        ((SettingsState) this.$settings$delegate.getValue()).getColorPrefs());
                composer.startReplaceableGroup(1490450275);
                long dark = secondaryColor == null ? ColorSchemes.onSurface(ad2.a.a(composer, 8)) : Color2.unbox(secondaryColor);
                composer.endReplaceableGroup();
                Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
                String title = StringResources_androidKt.stringResource(net.lorbetix.nederlandsewet.R.string.textColor, composer, 0);
                nr1.f(resources, "res");
                // The summary reads "<dark> on <light>", with each colour formatted through
                // ColorFormatKt.formatColor using the current context's resources.
                String summary = ColorFormatKt.formatColor(resources, dark) + " on "
                        + ColorFormatKt.formatColor(resources, light);
                Function2<Composer, Integer, Unit> leading = SettingsLambdas.INSTANCE.getLeadingContent();
                // The preview lambda is registered under key 533747340 and captures the index
                // state together with the colours chosen above.
                Object preview = f70.b(composer, 533747340, true,
                        new ColorPreviewContent(this.$index$delegate, dark, light));
                Function1<Boolean, Unit> setOpenDialog = this.$setOpenDialog;
                // The click action is remembered and rebuilt only when setOpenDialog changes. A
                // click passes true to the setter, which sets the overlay's open-dialog flag.
                composer.startReplaceableGroup(1157296644);
                boolean invalid = composer.changed(setOpenDialog);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = new TrueClickAction(setOpenDialog);
                    composer.updateRememberedValue(cached);
                }
                composer.endReplaceableGroup();
                SettingsCategoryKt.SettingsClickableItem(title, summary, leading, (Function2) preview, 0.0F, 0.0F,
                        (Function0) cached, composer, 3456, 48);
                composer.endReplaceableGroup();
            } else if (!nr1.c(key, "KEY_DARK_MODE")) {
                // Reached for any key other than "text_color" and "KEY_DARK_MODE". The text
                // includes the key so the unhandled item is visible on screen.
                composer.startReplaceableGroup(1490453443);
                km4.c("TODO: not implemented: " + pr.getKey(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, null, composer, 0, 0, 65534);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1490451027);
                State<SettingsState> settings = this.$settings$delegate;
                State<Boolean> showShadow = this.$showShadow$delegate;
                // Remembered with no key. The derived state is created on first composition and
                // reused on every later one.
                composer.startReplaceableGroup(-492369756);
                Object cached = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (cached == companion.getEmpty()) {
                    cached = m64.c(new DarkModeEnabledState(settings, showShadow));
                    composer.updateRememberedValue(cached);
                }
                composer.endReplaceableGroup();
                State enabled$delegate = (State) cached;
                String title = StringResources_androidKt.stringResource(net.lorbetix.nederlandsewet.R.string.pref_title_dark_mode, composer, 0);
                String description = StringResources_androidKt.stringResource(net.lorbetix.nederlandsewet.R.string.pref_description_dark_mode,
                        composer, 0);
                boolean checked = renderItem$lambda$1(enabled$delegate);
                WettenViewModel viewModel = this.$vm;
                Function0<Unit> openLicense = this.$openLicense;
                // Rebuilt when either the view model or openLicense differs. The overlay
                // constructs a new OpenLicenseAction on each pane recomposition, so a new handler
                // usually follows.
                composer.startReplaceableGroup(511388516);
                boolean invalid = composer.changed(viewModel) | composer.changed(openLicense);
                Object handler = composer.rememberedValue();
                if (invalid || handler == companion.getEmpty()) {
                    handler = new DarkModeToggleHandler(viewModel, openLicense);
                    composer.updateRememberedValue(handler);
                }
                composer.endReplaceableGroup();
                // The checked value comes from the derived state, and the handler alone decides
                // whether turning the switch on takes effect.
                SwitchPreferenceKt.SwitchPreference(title, description, checked, false, 0.0F, null, (Function1) handler,
                        composer, 0, 56);
                composer.endReplaceableGroup();
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}
