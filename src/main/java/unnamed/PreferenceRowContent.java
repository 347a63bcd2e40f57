package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class PreferenceRowContent extends gy1 implements sb1 {
    public final WettenViewModel $vm;
    public final bb1<hy4> $openLicense;
    public final int $changed;
    public final da4<SettingsState> $settings$delegate;
    public final da4<Boolean> $showShadow$delegate;

    public PreferenceRowContent(WettenViewModel wettenViewModel, bb1<hy4> openLicense, int i,
            da4<SettingsState> state, da4<Boolean> state2) {
        super(3);
        this.$vm = wettenViewModel;
        this.$openLicense = openLicense;
        this.$changed = i;
        this.$settings$delegate = state;
        this.$showShadow$delegate = state2;
    }

    @Override
    public Object M(Object o, Object o1, Object o2) {
        renderRow((SettingsListItem.SwitchItem) o, (q90) o1, ((Number) o2).intValue());
        return hy4.a;
    }

    public final void renderRow(SettingsListItem.SwitchItem pref, q90 composer, int changed) {
        nr1.g(pref, "pref");
        if ((((changed & 0xe) == 0 ? (composer.Q(pref) ? 4 : 2) | changed : changed) & 0x5b) == 18 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1570290237, changed, -1,
                        "example.juris.wetten.ui.settings.WettenSettingsOverlay.<anonymous>.<anonymous> (WettenSettingsOverlay.kt:129)");
            }
            String key = pref.getKey();
            da4 checkedState;
            if (nr1.c(key, "KEY_DARK_MODE")) {
                composer.e(1490449098);
                String cacheKey = pref.getKey();
                da4<SettingsState> settings = this.$settings$delegate;
                da4<Boolean> showShadow = this.$showShadow$delegate;
                composer.e(1157296644);
                boolean invalid = composer.Q(cacheKey);
                Object cached = composer.g();
                if (invalid || cached == q90.a_4.a()) {
                    cached = m64.c(new DarkModeEnabledState(settings, showShadow));
                    composer.I(cached);
                }
                composer.M();
                checkedState = (da4) cached;
            } else if (nr1.c(key, "hideDossierHelp")) {
                composer.e(1490449256);
                checkedState = m64.b(this.$vm.getHelpFlow(), null, composer, 8, 1);
            } else {
                composer.e(1490449305);
                String cacheKey = pref.getKey();
                composer.e(1157296644);
                boolean invalid = composer.Q(cacheKey);
                Object cached = composer.g();
                if (invalid || cached == q90.a_4.a()) {
                    cached = new ConstantState<>(Boolean.FALSE);
                    composer.I(cached);
                }
                composer.M();
                checkedState = (ConstantState) cached;
            }
            composer.M();
            String handlerKey = pref.getKey();
            db1 onChecked;
            if (nr1.c(handlerKey, "KEY_DARK_MODE")) {
                composer.e(1490449474);
                WettenViewModel viewModel = this.$vm;
                bb1<hy4> openLicense = this.$openLicense;
                composer.e(511388516);
                boolean invalid = composer.Q(viewModel) | composer.Q(openLicense);
                Object cached = composer.g();
                if (invalid || cached == q90.a_4.a()) {
                    cached = new DarkModeToggleHandler(viewModel, openLicense);
                    composer.I(cached);
                }
                composer.M();
                onChecked = (db1) cached;
                composer.M();
            } else if (!nr1.c(handlerKey, "hideDossierHelp")) {
                composer.e(1490449898);
                composer.M();
                onChecked = NoOpToggleHandler.INSTANCE;
            } else {
                composer.e(1490449818);
                WettenViewModel viewModel = this.$vm;
                composer.e(1157296644);
                boolean invalid = composer.Q(viewModel);
                Object cached = composer.g();
                if (invalid || cached == q90.a_4.a()) {
                    cached = new HelpToggleHandler(viewModel);
                    composer.I(cached);
                }
                composer.M();
                onChecked = (db1) cached;
                composer.M();
            }
            SettingsOverlayKt.SimpleSwitchPref(pref.getTitleRes(), pref.getDescriptionRes(),
                    (Boolean) checkedState.getValue(), onChecked, composer, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}
