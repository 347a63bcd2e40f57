/*
 * Settings overlay composable with its helpers. WettenSettingsOverlay fills in defaults for
 * modifier, edge width and navigateTo from the $default mask. It remembers a visibility flag, an
 * open-dialog flag and a derived route argument, then draws a NormalSlidingPane whose content
 * builds the callbacks and hands the default preference list, with row and item renderers, to
 * SettingsScreen. After the pane it shows ShowOverlayDialog while the dialog flag is set and a
 * back handler while the visibility flag is set, then registers a restart lambda so Compose can
 * rerun it with the same arguments.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

/**
 * Static holder for the overlay composable, the visibility-flag accessors and the default
 * preference list.
 */
public final class WettenSettingsOverlayKt {
    /**
     * $changed carries per-parameter change flags from the caller, and $default marks parameters
     * to replace. Bits 8, 0x10 and 0x20 select the defaults for modifier, edgeWidth and
     * navigateTo.
     */
    public static final void WettenSettingsOverlay(ComponentActivity activity, WettenViewModel vm, NavHostController nav,
            Function0<Unit> onClose, Modifier modifier, float edgeWidth, Function1<? super String, Unit> navigateTo, Composer $composer,
            int $changed, int $default) {
        nr1.g(activity, "<this>");
        nr1.g(vm, "vm");
        nr1.g(nav, "nav");
        nr1.g(onClose, "onClose");
        // Opens the restart group keyed 398464445, which endRestartGroup closes near the end.
        // Every path must reach that call for the groups to stay balanced.
        Composer composer = $composer.startRestartGroup(398464445);
        Modifier modifier2;
        if (($default & 8) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (($default & 0x10) != 0) {
            // A defaulted edge width is 0.33.
            edgeWidth = 0.33F;
        }
        Function1 navigateTo2;
        int dirty;
        if (($default & 0x20) != 0) {
            // Default navigateTo: reference to popBackStackIf on the given controller.
            final class PopBackStackIfReference extends FunctionReferenceImpl implements Function1 {
                public PopBackStackIfReference(Object receiver) {
                    super(1, receiver, NavigationExtensionsKt.class, "popBackStackIf",
                            "popBackStackIf(Landx/navigation/NavController;Ljava/lang/String;)V", 1);
                }

                @Override
                public Object invoke(Object o) {
                    popBackStackIf((String) o);
                    return hy4.a;
                }

                public final void popBackStackIf(String p0) {
                    nr1.g(p0, "p0");
                    NavigationExtensionsKt.popBackStackIf((NavController) this.receiver, p0);
                }
            }
            navigateTo2 = new PopBackStackIfReference(nav);
            // The substituted navigateTo's change bits (0x380000) are cleared from dirty, so
            // Compose does not treat the caller's flags as describing the default reference.
            dirty = $changed & ~0x380000;
        } else {
            navigateTo2 = navigateTo;
            dirty = $changed;
        }
        if (s90.O()) {
            s90.Z(398464445, dirty, -1,
                    "example.juris.wetten.ui.settings.WettenSettingsOverlay (WettenSettingsOverlay.kt:74)");
        }
        // Overlay visibility flag, created false once and kept across recompositions.
        composer.startReplaceableGroup(-492369756);
        Object visibleValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (visibleValue == companion.getEmpty()) {
            visibleValue = m64.h(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(visibleValue);
        }
        composer.endReplaceableGroup();
        MutableState<Boolean> visibleState = (MutableState<Boolean>) visibleValue;
        // Open-dialog flag, split below into its current value and its setter. The setter is what
        // TrueClickAction and ShowOverlayDialog receive.
        composer.startReplaceableGroup(-492369756);
        Object dialogValue = composer.rememberedValue();
        if (dialogValue == companion.getEmpty()) {
            dialogValue = m64.h(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(dialogValue);
        }
        composer.endReplaceableGroup();
        MutableState<Boolean> openDialogState = (MutableState<Boolean>) dialogValue;
        boolean openDialog = openDialogState.component1();
        Function1 setOpenDialog = openDialogState.component2();
        // dirty >> 6 & 0xe moves nav's change bits, slot 2 at bits 7 to 9, into the
        // first-parameter slot that currentBackStackEntryAsState expects.
        State<NavBackStackEntry> currentEntry = NavHostControllerKt.currentBackStackEntryAsState(nav, composer, dirty >> 6 & 0xe);
        composer.startReplaceableGroup(-492369756);
        Object routeValue = composer.rememberedValue();
        if (routeValue == companion.getEmpty()) {
            // Reads the "c" argument of the current back stack entry.
            final class RouteArgument extends Lambda<String> implements Function0<String> {
                public RouteArgument() {
                    super(0);
                }

                @Override
                public final String invoke() {
                    NavBackStackEntry value = currentEntry.getValue();
                    if (value != null) {
                        BaseBundle bundle = value.getArguments();
                        if (bundle != null) {
                            return bundle.getString("c");
                        }
                    }
                    return null;
                }
            }
            routeValue = m64.c(new RouteArgument());
            composer.updateRememberedValue(routeValue);
        }
        composer.endReplaceableGroup();
        State routeArg = (State) routeValue;
        CardColors cardColors = NormalSlidingPaneKt.paneCardColors(v20.b.e(), composer, 0);
        // Final copies captured by PaneContent, because navigateTo2 and dirty are assigned in more
        // than one place and Java inner classes need effectively final locals.
        Function1 navigate = navigateTo2;
        int changedFlags = dirty;
        // Pane body, run inside NormalSlidingPane's column. It builds per-pane state and callbacks
        // and calls SettingsScreen.
        final class PaneContent extends Lambda implements Function3 {
            public PaneContent() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                return hy4.a;
            }

            public final void content(ColumnScope $this$NormalSlidingPane, Composer paneComposer, int paneChanged) {
                nr1.g($this$NormalSlidingPane, "$this$NormalSlidingPane");
                // For example, paneChanged = 16 masks to 16 and allows skipping, while a set force
                // bit (1) gives 17 and forces the body to run.
                if ((paneChanged & 0x51) == 16 && paneComposer.getSkipping()) {
                    paneComposer.skipToGroupEnd();
                } else {
                    if (s90.O()) {
                        s90.Z(1454709038, paneChanged, -1,
                                "example.juris.wetten.ui.settings.WettenSettingsOverlay.<anonymous> (WettenSettingsOverlay.kt:92)");
                    }
                    // Remembered per pane, so reloadSettings always receives the same holder with
                    // whatever controller and channel were set last.
                    paneComposer.startReplaceableGroup(-492369756);
                    Object listenerValue = paneComposer.rememberedValue();
                    Composer.Companion paneCompanion = Composer.Companion;
                    if (listenerValue == paneCompanion.getEmpty()) {
                        listenerValue = new PaneListener();
                        paneComposer.updateRememberedValue(listenerValue);
                    }
                    paneComposer.endReplaceableGroup();
                    PaneListener paneListener = (PaneListener) listenerValue;
                    // The settings and show-shadow flows are collected as state. Both feed the
                    // dark-mode derived states in the two renderers.
                    State settingsState = m64.b(vm.getSettingsFlow(), null, paneComposer, 8, 1);
                    State showShadowState = m64.b(vm.getShowShadowFlow(), null, paneComposer, 8, 1);
                    // The index is derived once from the settings state, for the colour preview.
                    paneComposer.startReplaceableGroup(-492369756);
                    Object indexValue = paneComposer.rememberedValue();
                    if (indexValue == paneCompanion.getEmpty()) {
                        indexValue = m64.c(new SettingsIndexState(settingsState));
                        paneComposer.updateRememberedValue(indexValue);
                    }
                    paneComposer.endReplaceableGroup();
                    State indexState = (State) indexValue;
                    // Built again on every pane recomposition. Being a new object, it also makes
                    // the renderers rebuild their remembered dark-mode handlers.
                    OpenLicenseAction openLicense = new OpenLicenseAction(vm, activity);
                    paneComposer.startReplaceableGroup(-492369756);
                    // The default preference list is built once per pane and then reused, so a
                    // change to defaultSettings shows only after a fresh composition.
                    Object preferencesValue = paneComposer.rememberedValue();
                    if (preferencesValue == paneCompanion.getEmpty()) {
                        preferencesValue = WettenSettingsOverlayKt.defaultSettings();
                        paneComposer.updateRememberedValue(preferencesValue);
                    }
                    paneComposer.endReplaceableGroup();
                    ListState preferences = (ListState) preferencesValue;
                    State<String> routeArg2 = routeArg;
                    WettenViewModel vm2 = vm;
                    Function0<Unit> onClose2 = onClose;
                    Function1<String, Unit> navigate2 = navigate;
                    // The close action is rebuilt only when onClose or navigate changes.
                    paneComposer.startReplaceableGroup(511388516);
                    boolean closeChanged = paneComposer.changed(onClose2) | paneComposer.changed(navigate2);
                    Object closeValue = paneComposer.rememberedValue();
                    if (closeChanged || closeValue == paneCompanion.getEmpty()) {
                        closeValue = new CloseOverlayAction(onClose2, navigate2);
                        paneComposer.updateRememberedValue(closeValue);
                    }
                    paneComposer.endReplaceableGroup();
                    Function0 closeOverlay = (Function0) closeValue;
                    // These three callbacks are not remembered and are created on every
                    // recomposition.
                    OpenStoreAction openStore = new OpenStoreAction(activity);
                    OpenFeedbackAction openFeedback = new OpenFeedbackAction(activity);
                    ReloadSettingsAction reload = new ReloadSettingsAction(activity, paneListener, vm);
                    MutableState<Boolean> helpVisible = visibleState;
                    // The show action is keyed on the visibility state object.
                    paneComposer.startReplaceableGroup(1157296644);
                    boolean visibleChanged = paneComposer.changed(helpVisible);
                    Object showValue = paneComposer.rememberedValue();
                    if (visibleChanged || showValue == paneCompanion.getEmpty()) {
                        showValue = new ShowSettingsAction(helpVisible);
                        paneComposer.updateRememberedValue(showValue);
                    }
                    paneComposer.endReplaceableGroup();
                    // The row renderer is registered under -1570290237 and the item renderer under
                    // -1106299026, the same keys their trace sections use. changedFlags << 3 &
                    // 0x380 moves vm's bits from slot 1 (0x70) to slot 2, where vm sits in
                    // SettingsScreen's parameters.
                    SettingsOverlayKt.SettingsScreen(preferences, routeArg2, vm2, closeOverlay, openStore, openFeedback,
                            reload, (Function0) showValue, Modifier.Companion,
                            (Function3) f70.b(paneComposer, -1570290237, true,
                                    new PreferenceRowContent(vm, openLicense, changedFlags, settingsState,
                                            showShadowState)),
                            (Function3) f70.b(paneComposer, -1106299026, true,
                                    new PreferenceItemContent(settingsState, setOpenDialog, vm, openLicense,
                                            changedFlags, indexState, showShadowState)),
                            paneComposer, changedFlags << 3 & 0x380 | 0x36000036, 6, 0);
                    if (s90.O()) {
                        s90.Y();
                    }
                }
            }
        }
        // Pane content is registered under key 1454709038.
        ComposableLambda content = f70.b(composer, 1454709038, true, new PaneContent());
        // dirty >> 12 brings modifier's flags (slot 4) down to slot 0 via & 0xe, and edgeWidth's
        // flags (slot 5) down to slot 1 via & 0x70.
        int shifted = dirty >> 12;
        NormalSlidingPaneKt.NormalSlidingPane(modifier2, edgeWidth, cardColors, (Function3) content, composer,
                shifted & 0xe | 0xc00 | shifted & 0x70, 0);
        // The group around the dialog keeps the slot layout the same whether or not the dialog is
        // shown.
        composer.startReplaceableGroup(-697441204);
        if (openDialog) {
            // dirty >> 3 & 0xe moves vm's change bits from slot 1 to the first slot for
            // ShowOverlayDialog.
            OverlayDialogKt.ShowOverlayDialog(vm, 0L, 0L, setOpenDialog, composer, dirty >> 3 & 0xe, 6);
        }
        composer.endReplaceableGroup();
        // While the flag is set, the back press clears it.
        if (isVisible(visibleState)) {
            // The hide lambda is remembered and rebuilt only when the visibility state object
            // changes.
            composer.startReplaceableGroup(1157296644);
            MutableState hideState = visibleState;
            boolean hideChanged = composer.changed(hideState);
            Object hideValue = composer.rememberedValue();
            if (hideChanged || hideValue == companion.getEmpty()) {
                final class HideOnBack extends Lambda implements Function0 {
                    public HideOnBack() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        hide();
                        return hy4.a;
                    }

                    public final void hide() {
                        WettenSettingsOverlayKt.access$setVisible(hideState, false);
                    }
                }
                hideValue = new HideOnBack();
                composer.updateRememberedValue(hideValue);
            }
            composer.endReplaceableGroup();
            BackHandlerKt.BackHandler(true, (Function0) hideValue, composer, 0, 0);
        }
        if (s90.O()) {
            s90.Y();
        }
        // A null scope means nothing read here can trigger a restart, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            // edgeWidth is reassigned when defaulted, so Restart needs a final copy of it.
            float edgeWidth2 = edgeWidth;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Reruns with the original arguments and mask. $changed | 1 sets the force bit
                    // so the rerun is not skipped.
                    WettenSettingsOverlayKt.WettenSettingsOverlay(activity, vm, nav, onClose, modifier3, edgeWidth2,
                            navigate, restartComposer, $changed | 1, $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    public static final boolean isVisible(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setVisible(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Forwards to setVisible so the nested action classes can set the flag.
     */
    public static final void access$setVisible(MutableState state, boolean value) {
        setVisible(state, value);
    }

    /**
     * Builds the fixed list in display order: one header, the text-colour group item, the
     * dark-mode switch, and the dossier-help switch with description resource 0. The keys here
     * must match the ones the two renderers test.
     */
    public static final ListState defaultSettings() {
        List presetList = CollectionsKt.createListBuilder();
        presetList.add(new ListItem.HeaderItem("Appearance & Layout",
                net.lorbetix.nederlandsewet.R.string.pref_header_output, true));
        presetList.add(new ListItem.GroupItem("text_color"));
        presetList.add(new ListItem.SwitchItem("KEY_DARK_MODE",
                net.lorbetix.nederlandsewet.R.string.pref_title_dark_mode,
                net.lorbetix.nederlandsewet.R.string.pref_description_dark_mode));
        presetList.add(new ListItem.SwitchItem("hideDossierHelp",
                net.lorbetix.nederlandsewet.R.string.suppress_help_for_dossiers, 0));
        List builtList = CollectionsKt.build(presetList);
        return new ListState(builtList);
    }
}
