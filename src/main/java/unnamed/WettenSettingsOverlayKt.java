package unnamed;

import android.os.BaseBundle;

import androidx.activity.ComponentActivity;

import java.util.List;

public final class WettenSettingsOverlayKt {
    public static final void WettenSettingsOverlay(ComponentActivity activity, WettenViewModel vm, jl2 nav,
            bb1<hy4> onClose, vg2 modifier, float edgeWidth, db1<? super String, hy4> navigateTo, q90 $composer,
            int $changed, int $default) {
        nr1.g(activity, "<this>");
        nr1.g(vm, "vm");
        nr1.g(nav, "nav");
        nr1.g(onClose, "onClose");
        q90 composer = $composer.r(398464445);
        vg2 modifier2;
        if (($default & 8) != 0) {
            modifier2 = vg2.i;
        } else {
            modifier2 = modifier;
        }
        if (($default & 0x10) != 0) {
            edgeWidth = 0.33F;
        }
        db1 navigateTo2;
        int dirty;
        if (($default & 0x20) != 0) {
            // Default navigateTo: reference to popBackStackIf on the given controller.
            final class PopBackStackIfReference extends dc1 implements db1 {
                public PopBackStackIfReference(Object receiver) {
                    super(1, receiver, NavigationExtensionsKt.class, "popBackStackIf",
                            "popBackStackIf(Landx/navigation/NavController;Ljava/lang/String;)V", 1);
                }

                @Override
                public Object P(Object o) {
                    popBackStackIf((String) o);
                    return hy4.a;
                }

                public final void popBackStackIf(String p0) {
                    nr1.g(p0, "p0");
                    NavigationExtensionsKt.popBackStackIf((km2) this.w, p0);
                }
            }
            navigateTo2 = new PopBackStackIfReference(nav);
            dirty = $changed & ~0x380000;
        } else {
            navigateTo2 = navigateTo;
            dirty = $changed;
        }
        if (s90.O()) {
            s90.Z(398464445, dirty, -1,
                    "example.juris.wetten.ui.settings.WettenSettingsOverlay (WettenSettingsOverlay.kt:74)");
        }
        composer.e(-492369756);
        Object visibleValue = composer.g();
        q90.a companion = q90.a_4;
        if (visibleValue == companion.a()) {
            visibleValue = m64.h(Boolean.FALSE, null, 2, null);
            composer.I(visibleValue);
        }
        composer.M();
        ik2 visibleState = (ik2) visibleValue;
        composer.e(-492369756);
        Object dialogValue = composer.g();
        if (dialogValue == companion.a()) {
            dialogValue = m64.h(Boolean.FALSE, null, 2, null);
            composer.I(dialogValue);
        }
        composer.M();
        ik2 openDialogState = (ik2) dialogValue;
        boolean openDialog = (Boolean) openDialogState.i();
        db1 setOpenDialog = openDialogState.b();
        da4<fm2> currentEntry = qg0.a(nav, composer, dirty >> 6 & 0xe);
        composer.e(-492369756);
        Object routeValue = composer.g();
        if (routeValue == companion.a()) {
            // Reads the "c" argument of the current back stack entry.
            final class RouteArgument extends gy1<String> implements bb1<String> {
                public RouteArgument() {
                    super(0);
                }

                @Override
                public final String B() {
                    fm2 value = currentEntry.getValue();
                    if (value != null) {
                        BaseBundle bundle = value.f();
                        if (bundle != null) {
                            return bundle.getString("c");
                        }
                    }
                    return null;
                }
            }
            routeValue = m64.c(new RouteArgument());
            composer.I(routeValue);
        }
        composer.M();
        da4 routeArg = (da4) routeValue;
        su cardColors = tu.a.a(v20.b.e(), 0L, 0L, 0L, composer, 32774, 14);
        db1 navigate = navigateTo2;
        int changedFlags = dirty;
        final class PaneContent extends gy1 implements sb1 {
            public PaneContent() {
                super(3);
            }

            @Override
            public Object M(Object o, Object o1, Object o2) {
                content((h40) o, (q90) o1, ((Number) o2).intValue());
                return hy4.a;
            }

            public final void content(h40 $this$NormalSlidingPane, q90 paneComposer, int paneChanged) {
                nr1.g($this$NormalSlidingPane, "$this$NormalSlidingPane");
                if ((paneChanged & 0x51) == 16 && paneComposer.u()) {
                    paneComposer.C();
                } else {
                    if (s90.O()) {
                        s90.Z(1454709038, paneChanged, -1,
                                "example.juris.wetten.ui.settings.WettenSettingsOverlay.<anonymous> (WettenSettingsOverlay.kt:92)");
                    }
                    paneComposer.e(-492369756);
                    Object listenerValue = paneComposer.g();
                    q90.a paneCompanion = q90.a_4;
                    if (listenerValue == paneCompanion.a()) {
                        listenerValue = new PaneListener();
                        paneComposer.I(listenerValue);
                    }
                    paneComposer.M();
                    PaneListener paneListener = (PaneListener) listenerValue;
                    da4 settingsState = m64.b(vm.getSettingsFlow(), null, paneComposer, 8, 1);
                    da4 showShadowState = m64.b(vm.getShowShadowFlow(), null, paneComposer, 8, 1);
                    paneComposer.e(-492369756);
                    Object indexValue = paneComposer.g();
                    if (indexValue == paneCompanion.a()) {
                        indexValue = m64.c(new SettingsIndexState(settingsState));
                        paneComposer.I(indexValue);
                    }
                    paneComposer.M();
                    da4 indexState = (da4) indexValue;
                    OpenLicenseAction openLicense = new OpenLicenseAction(vm, activity);
                    paneComposer.e(-492369756);
                    Object preferencesValue = paneComposer.g();
                    if (preferencesValue == paneCompanion.a()) {
                        preferencesValue = WettenSettingsOverlayKt.defaultSettings();
                        paneComposer.I(preferencesValue);
                    }
                    paneComposer.M();
                    ListState preferences = (ListState) preferencesValue;
                    da4<String> routeArg2 = routeArg;
                    WettenViewModel vm2 = vm;
                    bb1<hy4> onClose2 = onClose;
                    db1<String, hy4> navigate2 = navigate;
                    paneComposer.e(511388516);
                    boolean closeChanged = paneComposer.Q(onClose2) | paneComposer.Q(navigate2);
                    Object closeValue = paneComposer.g();
                    if (closeChanged || closeValue == paneCompanion.a()) {
                        closeValue = new CloseOverlayAction(onClose2, navigate2);
                        paneComposer.I(closeValue);
                    }
                    paneComposer.M();
                    bb1 closeOverlay = (bb1) closeValue;
                    OpenStoreAction openStore = new OpenStoreAction(activity);
                    OpenFeedbackAction openFeedback = new OpenFeedbackAction(activity);
                    ReloadSettingsAction reload = new ReloadSettingsAction(activity, paneListener, vm);
                    ik2<Boolean> helpVisible = visibleState;
                    paneComposer.e(1157296644);
                    boolean visibleChanged = paneComposer.Q(helpVisible);
                    Object showValue = paneComposer.g();
                    if (visibleChanged || showValue == paneCompanion.a()) {
                        showValue = new ShowSettingsAction(helpVisible);
                        paneComposer.I(showValue);
                    }
                    paneComposer.M();
                    SettingsOverlayKt.SettingsScreen(preferences, routeArg2, vm2, closeOverlay, openStore, openFeedback,
                            reload, (bb1) showValue, vg2.i,
                            (sb1) f70.b(paneComposer, -1570290237, true,
                                    new PreferenceRowContent(vm, openLicense, changedFlags, settingsState,
                                            showShadowState)),
                            (sb1) f70.b(paneComposer, -1106299026, true,
                                    new PreferenceItemContent(settingsState, setOpenDialog, vm, openLicense,
                                            changedFlags, indexState, showShadowState)),
                            paneComposer, changedFlags << 3 & 0x380 | 0x36000036, 6, 0);
                    if (s90.O()) {
                        s90.Y();
                    }
                }
            }
        }
        d70 content = f70.b(composer, 1454709038, true, new PaneContent());
        int shifted = dirty >> 12;
        NormalSlidingPaneKt.NormalSlidingPane(modifier2, edgeWidth, cardColors, (sb1) content, composer,
                shifted & 0xe | 0xc00 | shifted & 0x70, 0);
        composer.e(-697441204);
        if (openDialog) {
            OverlayDialogKt.ShowOverlayDialog(vm, 0L, 0L, setOpenDialog, composer, dirty >> 3 & 0xe, 6);
        }
        composer.M();
        // While the flag is set, the back press clears it.
        if (isVisible(visibleState)) {
            composer.e(1157296644);
            ik2 hideState = visibleState;
            boolean hideChanged = composer.Q(hideState);
            Object hideValue = composer.g();
            if (hideChanged || hideValue == companion.a()) {
                final class HideOnBack extends gy1 implements bb1 {
                    public HideOnBack() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        hide();
                        return hy4.a;
                    }

                    public final void hide() {
                        WettenSettingsOverlayKt.access$setVisible(hideState, false);
                    }
                }
                hideValue = new HideOnBack();
                composer.I(hideValue);
            }
            composer.M();
            jv2.a((bb1) hideValue, composer, 0);
        }
        if (s90.O()) {
            s90.Y();
        }
        xs3 scope = composer.z();
        if (scope != null) {
            vg2 modifier3 = modifier2;
            float edgeWidth2 = edgeWidth;
            final class Restart extends gy1 implements rb1 {
                public Restart() {
                    super(2);
                }

                public final void restart(q90 restartComposer, int restartChanged) {
                    WettenSettingsOverlayKt.WettenSettingsOverlay(activity, vm, nav, onClose, modifier3, edgeWidth2,
                            navigate, restartComposer, $changed | 1, $default);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    restart((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.a(new Restart());
        }
    }

    public static final boolean isVisible(ik2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setVisible(ik2<Boolean> state, boolean value) {
        state.setValue(value);
    }

    public static final void access$setVisible(ik2 state, boolean value) {
        setVisible(state, value);
    }

    public static final ListState defaultSettings() {
        List presetList = l20.c();
        presetList.add(new SettingsListItem.HeaderItem("Appearance & Layout",
                net.lorbetix.nederlandsewet.R.string.pref_header_output, false, 4, null));
        presetList.add(new SettingsListItem.SwitchItem("KEY_DARK_MODE",
                net.lorbetix.nederlandsewet.R.string.pref_title_dark_mode,
                net.lorbetix.nederlandsewet.R.string.pref_description_dark_mode));
        presetList.add(new SettingsListItem.SwitchItem("hideDossierHelp",
                net.lorbetix.nederlandsewet.R.string.suppress_help_for_dossiers, 0, 4, null));
        List builtList = l20.a(presetList);
        return new ListState(builtList);
    }
}
