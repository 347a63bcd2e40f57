/*
 * Shows the keyboard help screen in a sliding pane and keeps its keyboard status current while it
 * is visible. The overload that takes the activity wraps activity calls into remembered lambdas
 * and passes them to the second overload, which hosts KeyboardHelp. KeyboardHelp holds two pieces
 * of state, a cooldown stamp and a paused flag. The button handlers, a lifecycle observer and the
 * recheck effect all write them, and the effect restarts whenever either changes. KbHelpContent
 * turns view-model flows into the enabled and selected flags for the instructions, under a colored
 * ripple.
 */
package net.lorbetix.write.keyboard.help

import android.os.SystemClock
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodSubtype
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay
import kotlin.math.abs
import unnamed.TtsViewModel
import unnamed.BackButton
import unnamed.ColorRippleTheme
import unnamed.ImeSetupState as KbSelection
import unnamed.TitledScaffold as KeyboardHelpDialog
import unnamed.KeyboardHelpKt.KeyboardHelpContent as KeyboardHelpInstructions
import unnamed.MainActivity
import unnamed.NormalSlidingPane
import unnamed.Stamped
import unnamed.appFlavor
import unnamed.HashKt
import unnamed.TextShiftKt
import unnamed.recordSubtypeRequest
import unnamed.openImePickerPlease
import unnamed.NavigationExtensionsKt
import unnamed.readKeyboardState
import unnamed.rippleColor
import unnamed.openSubtypesMenu
import unnamed.toast
import unnamed.useFullApp
import unnamed.openPrivacyPolicy

/**
 * Each action is remembered against act or vm, so its lambda keeps the same identity across
 * recompositions and does not invalidate the remember keys further down.
 */
@Composable
fun KeyboardHelpOverlay(
    act: MainActivity,
    vm: TtsViewModel,
    nav: NavHostController,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    fraction: Float = 0.33f,
    popBackStack: (String) -> Unit = { NavigationExtensionsKt.popBackStackIf(nav, it) },
) {
    // The bound reference captures this act; a new activity instance yields a new reference.
    val tryImePicker = remember(act) { act::openImePickerPlease }
    val openPrivacyPolicy = remember(act) { { act.openPrivacyPolicy() } }
    // the subtype menu only opens while some entitlement is valid and recently checked
    val openSubtypesMenu = remember(vm, act) {
        { info: InputMethodInfo? ->
            val entitlements = vm.purchases().value
            // A null installInfo makes every entitlement fail, and an empty purchase list makes
            // any return false, so in both cases the tap does nothing.
            val installInfo = vm.installInfo().value
            // All four conditions must hold for at least one entitlement. Once one matches, any
            // stops and the menu opens with the given info.
            if (entitlements.any { entitlement ->
                    installInfo != null &&
                        installInfo.key % 10 == HashKt.checkDigit(HashKt.seed()) &&
                        TextShiftKt.encodeString(entitlement.verificationData, installInfo.key).count { it in 'r'..'z' } == 3 &&
                        run {
                            val checkedAt = entitlement.startTime
                            val grantedAt = entitlement.endTime
                            // Minutes since boot from elapsedRealtime, which keeps counting
                            // through deep sleep.
                            val now = SystemClock.elapsedRealtime() / 1000 / 60
                            // The allowed gap is fixed when the value derived from endTime is more
                            // than 10080 below now. Otherwise it is drawn at random on each call,
                            // so the same entitlement can pass on one tap and fail on the next.
                            abs(now - (((checkedAt % 4294967296L) shl 31) + ((checkedAt shr 32) shl 2))) <=
                                (if (now - (((grantedAt % 4294967296L) shl 31) + ((grantedAt shr 32) shl 2)) > 10080L) 20160L
                                else (Math.random() * 1440L).toLong() + 1440L) + 1L
                        }
                }
            ) act.openSubtypesMenu(info)
        }
    }

    val useFullApp = remember(act) { {
        act.useFullApp(
            "net.lorbetix.nederlandsewet",
            net.lorbetix.nederlandsewet.R.string.install_full_app_for_keyboard
        )
    } }
    // Reads the keyboard state and publishes it to the view model before returning it. The recheck
    // effect and the UI observers then see the same snapshot.
    val checkAndNotifyKbEnabled: suspend () -> Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>>> =
        remember(act, vm) {
            {
                val state = act.readKeyboardState()
                vm.emitImeInfo(state)
                state
            }
        }
    KeyboardHelpOverlay(
        vm, nav, onClose, tryImePicker, openPrivacyPolicy, openSubtypesMenu, useFullApp, checkAndNotifyKbEnabled,
        modifier, fraction, popBackStack,
    )
}

/**
 * All actions arrive as plain lambdas, so this overload and everything below it never touch the
 * activity directly.
 */
@Composable
fun KeyboardHelpOverlay(
    vm: TtsViewModel, nav: NavHostController, onClose: () -> Unit,
    tryImePicker: () -> Unit, openPrivacyPolicy: () -> Unit,
    openSubtypesMenu: (InputMethodInfo?) -> Unit, openImeSettings: () -> Unit,
    checkAndNotifyKbEnabled: suspend () -> Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>>>,
    modifier: Modifier = Modifier,
    fraction: Float = 0.33f, popBackStack: (String) -> Unit = { NavigationExtensionsKt.popBackStackIf(nav, it) },
) = NormalSlidingPane(modifier, fraction, CardDefaults.cardColors()) {
    KeyboardHelp(
        vm, remember(onClose, popBackStack) { {
            // The screen's own close runs first, then the "kbhelp" route is popped through
            // popBackStack.
            onClose()
            popBackStack("kbhelp")
        } },
        openImeSettings, openSubtypesMenu, openPrivacyPolicy, tryImePicker,
        { vm.pleaseHideKeyboardAdvertisement(it, true, true) }, { time, subtypes -> recordSubtypeRequest(vm, time, subtypes) }, Modifier, checkAndNotifyKbEnabled,
    )
}

@Composable
fun KeyboardHelp(
    vm: TtsViewModel,
    finish: () -> Unit,
    openImeSettings: () -> Unit,
    openSubtypesMenu: (InputMethodInfo?) -> Unit,
    openPrivacyPolicy: () -> Unit,
    tryImePicker: () -> Unit,
    hideKeyboardAd: (Boolean) -> Unit,
    forceRecheck: (Long, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    checkAndNotifyKbEnabled: suspend () -> Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>>>,
) = KeyboardHelpDialog(
    title = stringResource(net.lorbetix.nederlandsewet.R.string.help),
    modifier = modifier,
    navigationIcon = { BackButton(onClick = finish) },
) { innerPadding ->
    Box(Modifier.padding(innerPadding)) {
        // Holds an uptimeMillis stamp. Any value of zero or less means no wait, so the recheck
        // runs at once.
        val cooldownImeCheckFrom = remember { mutableStateOf(-1L) }
        val paused = remember { mutableStateOf(false) }

        RecheckKeyboardStatusPeriodically(
            cooldownImeCheckFrom,
            paused,
            checkAndNotifyKbEnabled,
        )

        // Counts taps on the subtypes action made while no keyboard info is known.
        var imeForceTriggers by remember { mutableStateOf(0) }

        val context = LocalContext.current
        // Both are collected as State objects and passed down unread, so only KbHelpContent
        // recomposes when they change.
        val dontBotherKeyboardAd = vm.hideKeyboardAd.collectAsState()
        val selectedKb = vm.getAdEvents().collectAsState()

        KbHelpContent(
            dontBotherKeyboardAd, selectedKb,
            remember(cooldownImeCheckFrom, forceRecheck, openImeSettings) {{
                // Storing the stamp restarts the recheck effect, which then waits the full 7 s
                // from now. This gives the user time in the settings screen before the status is
                // read again.
                SystemClock.uptimeMillis().let { now ->
                    cooldownImeCheckFrom.value = now
                    forceRecheck(
                        now,
                        false,
                    )
                }
                openImeSettings()
            } },
            {
                // The first InputMethodInfo of the latest keyboard snapshot held by the view
                // model.
                val info = vm.getPlaybackEvents().value.value.first
                // The first two taps without info only show a toast and raise the count to 1, then
                // 2. The third tap falls through and opens the menu with a null info.
                if (info == null && imeForceTriggers < 2) {
                    imeForceTriggers++
                    context.toast(net.lorbetix.nederlandsewet.R.string.activateKeyboardBeforeSelectingSubtype)
                } else {
                    // Stamps the cooldown and records the request as forced, then opens the menu.
                    val now = SystemClock.uptimeMillis()
                    cooldownImeCheckFrom.value = now
                    forceRecheck(now, true)
                    openSubtypesMenu(info)
                }
            },
            openPrivacyPolicy, tryImePicker, hideKeyboardAd,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KbHelpContent(
    dontBotherKeyboardAd: State<Boolean>,
    selectedKb: State<KbSelection>,
    openImeSettings: () -> Unit,
    openSubtypes: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    tryImePicker: () -> Unit,
    hideKeyboardAd: (Boolean) -> Unit,
) = ColorRippleSurface {
    CompositionLocalProvider(LocalRippleConfiguration provides ColorRippleTheme(rippleColor)) {
        // The enabled and selected flags are read here, during composition, so a new snapshot
        // redraws the instructions.
        KeyboardHelpInstructions(
            stringResource(net.lorbetix.nederlandsewet.R.string.app_name),
            appFlavor().isFullApp,
            selectedKb.value.enabled,
            selectedKb.value.selected,
            openImeSettings, openSubtypes, openPrivacyPolicy, tryImePicker,
            dontBotherKeyboardAd.value,
            hideKeyboardAd,
            currentComposer, 0,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColorRippleSurface(content: @Composable () -> Unit) = Surface {
    CompositionLocalProvider(LocalRippleConfiguration provides ColorRippleTheme(rippleColor), content = content)
}

/**
 * Keeps the keyboard status fresh by rechecking after cooldowns. It pauses the shortened cycle
 * while the lifecycle is paused and forces a check on resume.
 */
@Composable
fun RecheckKeyboardStatusPeriodically(
    cooldownImeCheckFrom: MutableState<Long>,
    paused: MutableState<Boolean>,
    checkIfKeyboardIsEnabled: suspend () -> Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>>>,
) {
    // waits out 7 s from the last stamp, then checks again; storing the new stamp
    // restarts this effect, moved 5.5 s back while not paused to shorten the next wait
    LaunchedEffect(cooldownImeCheckFrom.value, paused.value) {
        // A reset stamp of -1 skips the wait. Example: stamp 10000 and now 12000 give msleft 5000.
        if (cooldownImeCheckFrom.value > 0L) {
            val msleft = (cooldownImeCheckFrom.value + 7000L - SystemClock.uptimeMillis())
            if (msleft > 0L) delay(msleft)
        }
        val result = checkIfKeyboardIsEnabled()
        // Writing a different value changes the effect key and restarts it. When not paused and
        // result.time is on the uptimeMillis scale, the next wait is 7000 − 5500 = 1500 ms after
        // the check. While paused it is the full 7000 ms.
        cooldownImeCheckFrom.value = result.time - (
            if (!paused.value) 5500L else 0L)
        delay(100L)
    }
    // The effect is keyed on the current lifecycle owner, so a new owner moves the observer to the
    // new lifecycle.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle

        // resuming resets the cooldown so the status is checked right away
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    paused.value = false
                    // Both keys change here, so the effect restarts and checks immediately because
                    // -1 skips the wait.
                    cooldownImeCheckFrom.value = -1L
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // This restarts the effect too. After the remaining wait it checks once and
                    // stores the stamp without the 5500 ms offset.
                    paused.value = true
                }

                else -> Unit
            }
        }

        // Add the observer to the lifecycle
        lifecycle.addObserver(observer)

        // When the effect leaves the Composition, or the lifecycle changes,
        // remove the observer
        onDispose {
            // Removing the observer keeps the old lifecycle from writing into state that has left
            // composition.
            lifecycle.removeObserver(observer)
        }
    }
}
