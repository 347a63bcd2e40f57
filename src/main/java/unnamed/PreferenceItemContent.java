package unnamed;

import android.content.res.Resources;

/* compiled from: WettenSettingsOverlay.kt */
public final class PreferenceItemContent extends gy1 implements sb1 {
    public final da4<SettingsState> $settings$delegate;
    public final db1<Boolean, hy4> $setOpenDialog;
    public final WettenViewModel $vm;
    public final bb1<hy4> $openLicense;
    public final int $changed;
    public final da4<Short> $index$delegate;
    public final da4<Boolean> $showShadow$delegate;

    public PreferenceItemContent(da4<SettingsState> state, db1<? super Boolean, hy4> setOpenDialog,
            WettenViewModel wettenViewModel, bb1<hy4> openLicense, int i, da4<Short> state2, da4<Boolean> state3) {
        super(3);
        this.$settings$delegate = state;
        this.$setOpenDialog = (db1<Boolean, hy4>) setOpenDialog;
        this.$vm = wettenViewModel;
        this.$openLicense = openLicense;
        this.$changed = i;
        this.$index$delegate = state2;
        this.$showShadow$delegate = state3;
    }

    public static final boolean renderItem$lambda$1(da4<Boolean> state) {
        return state.getValue().booleanValue();
    }

    @Override
    public Object M(Object o, Object o1, Object o2) {
        renderItem((SettingsListItem.GroupItem) o, (q90) o1, ((Number) o2).intValue());
        return hy4.a;
    }

    public final void renderItem(SettingsListItem.GroupItem pr, q90 composer, int changed) {
        nr1.g(pr, "pr");
        if ((((changed & 0xe) == 0 ? (composer.Q(pr) ? 4 : 2) | changed : changed) & 0x5b) == 18 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1106299026, changed, -1,
                        "example.juris.wetten.ui.settings.WettenSettingsOverlay.<anonymous>.<anonymous> (WettenSettingsOverlay.kt:151)");
            }
            String key = pr.getKey();
            if (nr1.c(key, "text_color")) {
                composer.e(1490450101);
                v20 primaryColor = ColorPrefsKt.primaryColorOrNull(
                        ((SettingsState) this.$settings$delegate.getValue()).getColorPrefs());
                composer.e(1490450137);
                long light = primaryColor == null ? ad2.a.a(composer, 8).A() : primaryColor.z();
                composer.M();
                v20 secondaryColor = ColorPrefsKt.secondaryColorOrNull(
                        ((SettingsState) this.$settings$delegate.getValue()).getColorPrefs());
                composer.e(1490450275);
                long dark = secondaryColor == null ? ad2.a.a(composer, 8).p() : secondaryColor.z();
                composer.M();
                Resources resources = composer.B(c8.g()).getResources();
                String title = dc4.a(net.lorbetix.nederlandsewet.R.string.textColor, composer, 0);
                nr1.f(resources, "res");
                String summary = gc4.c(ColorFormatKt.formatColor(resources, dark)) + " on "
                        + ColorFormatKt.formatColor(resources, light);
                rb1<q90, Integer, hy4> leading = SettingsLambdas.INSTANCE.getLeadingContent();
                d70 preview = f70.b(composer, 533747340, true,
                        new ColorPreviewContent(this.$index$delegate, dark, light));
                db1<Boolean, hy4> setOpenDialog = this.$setOpenDialog;
                composer.e(1157296644);
                boolean invalid = composer.Q(setOpenDialog);
                Object cached = composer.g();
                if (invalid || cached == q90.a_4.a()) {
                    cached = new TrueClickAction(setOpenDialog);
                    composer.I(cached);
                }
                composer.M();
                SettingsCategoryKt.SettingsClickableItem(title, summary, leading, (rb1) preview, 0.0F, 0.0F,
                        (bb1) cached, composer, 3456, 48);
                composer.M();
            } else if (!nr1.c(key, "KEY_DARK_MODE")) {
                composer.e(1490453443);
                km4.c("TODO: not implemented: " + pr.getKey(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, null, composer, 0, 0, 65534);
                composer.M();
            } else {
                composer.e(1490451027);
                da4<SettingsState> settings = this.$settings$delegate;
                da4<Boolean> showShadow = this.$showShadow$delegate;
                composer.e(-492369756);
                Object cached = composer.g();
                q90.a companion = q90.a_4;
                if (cached == companion.a()) {
                    cached = m64.c(new ThemeEnabledState(settings, showShadow));
                    composer.I(cached);
                }
                composer.M();
                da4 enabled$delegate = (da4) cached;
                String title = dc4.a(net.lorbetix.nederlandsewet.R.string.pref_title_dark_mode, composer, 0);
                String description = dc4.a(net.lorbetix.nederlandsewet.R.string.pref_description_dark_mode,
                        composer, 0);
                boolean checked = renderItem$lambda$1(enabled$delegate);
                WettenViewModel viewModel = this.$vm;
                bb1<hy4> openLicense = this.$openLicense;
                composer.e(511388516);
                boolean invalid = composer.Q(viewModel) | composer.Q(openLicense);
                Object handler = composer.g();
                if (invalid || handler == companion.a()) {
                    handler = new ThemeToggleHandler(viewModel, openLicense);
                    composer.I(handler);
                }
                composer.M();
                SwitchPreferenceKt.SwitchPreference(title, description, checked, false, 0.0F, null, (db1) handler,
                        composer, 0, 56);
                composer.M();
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}
