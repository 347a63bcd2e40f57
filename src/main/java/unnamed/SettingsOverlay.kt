/*
 * Builds the settings pane in Jetpack Compose. SettingsOverlay wraps SettingsScreen in a sliding
 * pane, and SettingsScreen scrolls to a category named by a navigation argument before handing off
 * through SettingsContent to SettingsList. SettingsList's LazyColumn lays out the rows that
 * buildPrefsDefinition lists. Group rows are drawn by key: SettingsList handles the
 * AlphabetFeatures key itself, every other key goes through the renderSettingsItem lambda that
 * SettingsOverlay fills with a when over its keys, and switch rows go through simpleSwitchPref.
 * Settings arrive from TtsViewModel as flows collected into State, and user choices go back as
 * view-model calls. The alphabet and primary-language pickers share one layout: an expandable
 * header, an animated list of option rows and a divider, with a pending selection that can disable
 * the rows until settings catch up.
 */
package unnamed

import android.os.SystemClock
import android.view.inputmethod.InputMethodInfo
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.keyboard.help.KeyboardHelpScreen

/**
 * Square size of each option row's preview, in the pickers and through getPreviewSize.
 * ColoredLetterPreview repeats the 56.dp value directly rather than reading this field.
 */
private val previewSize: Dp = 56.dp
/**
 * Padding inside each option row, passed to LanguageOptionRow by both pickers.
 */
private val contentPadding: Dp = 16.dp

/** The option rows' preview size and padding, for the voice list (VoiceListContent). */
fun getPreviewSize(): Dp = previewSize

/** The colour the letter preview is drawn in (ColoredLetterPreview's text), for the voice list's rows. */
@Composable
fun getPreviewColor(): Color = MaterialTheme.colorScheme.onSurface

/**
 * Public accessor for the private row padding, paired with getPreviewSize.
 */
fun getContentPadding(): Dp = contentPadding

/**
 * Hosts the whole settings screen in a pane that takes widthFraction of the width, 0.33 by
 * default. It fills the per-key callbacks with view-model calls and activity actions. The
 * keyboard-theme and licences dialogs are composed after the pane, so they draw above it. They are
 * driven by two flags that live outside the pane's content lambda.
 */
@Composable
fun ComponentActivity.SettingsOverlay(
    vm: TtsViewModel,
    nav: NavHostController,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    widthFraction: Float = 0.33f,
    popCategory: (String) -> Unit = { NavigationExtensionsKt.popBackStackIf(nav, it) },
    openSubtypes: (InputMethodInfo?) -> Unit = this::openSubtypesMenu
) {
    // Set by the showLicenses callback and cleared by the dialog's dismiss lambda.
    var showLicensesDialog by remember { mutableStateOf(false) }
    // Destructured into getter and setter so that the KEY_KB_THEME row and the dialog's
    // onShowChange can both flip the same flag.
    val (showKeyboardDialog, setShowKeyboardDialog) = remember { mutableStateOf(false) }
    val backStackEntry = nav.currentBackStackEntryAsState()
    // Category to scroll to, passed as the navigation argument "c"
    val jumpToCategory = remember {
        // derivedStateOf means readers such as SettingsScreen's LaunchedEffect only see a change
        // when the string itself changes, not on every back-stack update. A missing entry or a
        // missing argument both yield null.
        derivedStateOf { backStackEntry.value?.arguments?.getString("c") }
    }
    val colors = CardDefaults.cardColors()
    // Everything inside this lambda is the pane's content, so the state remembered here lives only
    // as long as the pane's content stays composed.
    NormalSlidingPane(modifier, widthFraction, colors) {
        // Remembered so that every consent-form load passes the same listener instance.
        val consentListener = remember { ConsentListener() }
        val alphabetSettings = vm.getPrefs().collectAsState()
        val alphabetsWithExtras = vm.alphabetExtras.collectAsState()
        // The target alphabet id, shared by the text-colour preview and the alphabet picker so
        // that both update together when langTo changes.
        val lettersTo = remember { derivedStateOf { alphabetSettings.value.langTo } }
        val requestPremium = { vm.launchPurchase(this@SettingsOverlay) }
        val openKeyboardHelp = { nav.openKeyboardHelp() }
        // Built once and remembered, so buildPrefsDefinition reads SettingsStrings only at first
        // composition. Its rows do not change while this composition lives.
        val prefsDef = remember { buildPrefsDefinition() }
        // In finish, onClose runs before popCategory(SettingsRoute), so the caller is told about
        // the close before the settings route is popped.
        SettingsScreen(
            prefsDef = prefsDef,
            jumpToCategory = jumpToCategory,
            vm = vm,
            finish = {
                onClose()
                popCategory(SettingsRoute)
            },
            goToAppInPlayStore = { openAppInPlayStore() },
            openPrivacyPolicy = { openPrivacyPolicy() },
            loadConsentForm = { loadConsentForm(consentListener, vm) },
            showLicenses = { showLicensesDialog = true },
            outerBoxSize = Modifier,
            simpleSwitchPref = { item ->
                // dark mode is premium: shown on only with a purchase, switched on only after the check
                PrefItemContent(vm, requestPremium, 0, alphabetSettings, vm.isPremium.collectAsState()).renderPref(item)
            },
            renderSettingsItem = { item ->
                when (item.key) {
                    "pref_input" -> {
                        // Pending and expanded state are remembered inside the list item. When the
                        // row scrolls out of the LazyColumn and is disposed, the picker comes back
                        // collapsed with nothing pending.
                        val pending = remember { mutableStateOf<Short?>(null) }
                        val expanded = remember { mutableStateOf(false) }
                        val primaryLang = remember { derivedStateOf { alphabetSettings.value.primaryLang } }
                        // requestPremium fills the loadConsentForm slot here. primaryLang fills
                        // the slot that PrimLangOptions compares option ids against.
                        SelectPrimaryLang(pending, expanded, alphabetSettings, requestPremium, primaryLang) {
                            // A tap only forwards the language id. The header and toggled row
                            // update once the settings flow emits the new primaryLang.
                            vm.changePrimaryLanguage(it.id)
                        }
                    }
                    "pref_alphabet" -> {
                        // Open/closed flag for the alphabet list, passed on as SelectLangTo's
                        // convertPrefOn.
                        val expanded = remember { mutableStateOf(false) }
                        // The third argument is true only when the view model reports at least one
                        // alphabet feature group. When it is false, SelectLangTo shows a lock on
                        // the header.
                        SelectLangTo(
                            expanded,
                            alphabetSettings,
                            alphabetsWithExtras.value.groups.isNotEmpty(),
                            vm.alphabetOptions.collectAsState(),
                            requestPremium,
                            lettersTo,
                            vm.isPremium.collectAsState(),
                            vm
                        )
                    }
                    "text_color" -> ColoredLetterPreview(
                        lettersTo,
                        MaterialTheme.colorScheme.onSurface,
                        MaterialTheme.colorScheme.surface
                    )
                    "KEY_KB_PREMIUM" -> KeyboardPremiumEntry(requestPremium)
                    "KEY_KB_SELECT_KEYBOARD" -> SelectKeyboardSwitchPref(vm.keyboardState.collectAsState()) {
                        // Called for any toggle, whatever the new value. The switch itself
                        // reflects keyboardState.isEnabled, so it changes only when that state
                        // does.
                        openImeSettings()
                    }
                    "KEY_KB_SELECT_KEYBOARD_SUBTYPE" -> KeyboardSubtypesSwitch(vm, openSubtypes)
                    "KEY_KB_AD" -> HideKeyboardAdToggle(vm.hideKeyboardAd.collectAsState()) {
                        // Forwards the switch's new value together with two fixed true flags. The
                        // checked state comes back through hideKeyboardAd.
                        vm.pleaseHideKeyboardAdvertisement(it, true, true)
                    }
                    "keyboard_help" -> KeyboardHelpEntry(openKeyboardHelp)
                    "tts_settings" -> ClickablePref(stringResource(R.string.detail_settings_tts), null, Icons.Default.RecordVoiceOver, TtsSettingsOpener(this@SettingsOverlay))
                    "KEY_KB_THEME" -> KeyboardThemeEntry { setShowKeyboardDialog(true) }
                }
            }
        )
    }
    // Both dialogs sit outside NormalSlidingPane and are composed only while their flag is true,
    // so closing one removes it from composition.
    if (showKeyboardDialog) {
        KeyboardSettingsDialog(vm, onShowChange = setShowKeyboardDialog)
    }
    if (showLicensesDialog) {
        LicensesDialog { showLicensesDialog = false }
    }
}

/**
 * Hosts the titled scaffold with a close button wired to finish, and owns the list's scroll state.
 * It scrolls that state to the category requested through jumpToCategory.
 */
@Composable
fun SettingsScreen(
    prefsDef: ListState,
    jumpToCategory: State<String?>,
    vm: TtsViewModel,
    finish: () -> Unit,
    goToAppInPlayStore: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    loadConsentForm: () -> Unit,
    showLicenses: () -> Unit,
    outerBoxSize: Modifier = Modifier,
    simpleSwitchPref: @Composable (ListItem.SwitchItem) -> Unit,
    renderSettingsItem: @Composable (ListItem.GroupItem) -> Unit
) {
    // Created here and passed down to SettingsList's LazyColumn, so that the effect below can
    // drive the same list that is shown.
    val state = rememberLazyListState()

    // Keyed on the category value, so the effect restarts only when a different key arrives. A
    // null key, or one not found in prefsDef.items (indexOfFirst gives -1), leaves the scroll
    // position alone. For example, with more than one input language, "pref_alphabet" sits at
    // index 2, after the pref_output header and pref_input. With a single language it sits at
    // index 1.
    LaunchedEffect(jumpToCategory.value) {
        jumpToCategory.value?.let { key ->
            val index = prefsDef.items.indexOfFirst { it.key == key }
            if (index >= 0) {
                state.scrollToItem(index)
            }
        }
    }
    // The close icon in the navigation slot calls finish, which is SettingsOverlay's onClose
    // followed by the route pop.
    TitledScaffold(
        stringResource(R.string.action_settings),
        outerBoxSize,
        navigationIcon = { CloseButton(onClick = finish) }
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            SettingsContent(
                vm,
                openPrivacyPolicy,
                loadConsentForm,
                showLicenses,
                goToAppInPlayStore,
                state,
                prefsDef,
                simpleSwitchPref,
                renderSettingsItem
            )
        }
    }
}

/**
 * The opt-in covers LocalOverscrollConfiguration and OverscrollConfiguration, which are
 * experimental foundation APIs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SettingsContent(
    vm: TtsViewModel,
    openPrivacyPolicy: () -> Unit,
    loadConsentForm: () -> Unit,
    showLicenses: () -> Unit,
    goToAppInPlayStore: () -> Unit,
    listState: LazyListState,
    prefsDef: ListState,
    simpleSwitchPref: @Composable (ListItem.SwitchItem) -> Unit,
    renderSettingsItem: @Composable (ListItem.GroupItem) -> Unit
) {
    // The list is wrapped in KeyboardHelpScreen and given an overscroll glow tinted with
    // ScrollGlowColor, which applies to every scrollable inside this provider.
    KeyboardHelpScreen {
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides OverscrollConfiguration(glowColor = ScrollGlowColor)
        ) {
            SettingsList(
                vm,
                prefsDef,
                listState,
                openPrivacyPolicy,
                loadConsentForm,
                showLicenses,
                goToAppInPlayStore,
                simpleSwitchPref,
                renderSettingsItem
            )
        }
    }
}

/**
 * Turns prefsDef into LazyColumn content through SettingsListBuilder. It adapts the two composable
 * row lambdas to composer-taking functions and passes the link callbacks and premium state through
 * for the trailing entries.
 */
@Composable
fun SettingsList(
    vm: TtsViewModel,
    prefsDef: ListState,
    listState: LazyListState,
    openPrivacyPolicy: () -> Unit,
    loadConsentForm: () -> Unit,
    showLicenses: () -> Unit,
    goToAppInPlayStore: () -> Unit,
    simpleSwitchPref: @Composable (ListItem.SwitchItem) -> Unit,
    renderSettingsItem: @Composable (ListItem.GroupItem) -> Unit
) {
    // Collected once here and shared by AlphabetFeatures and SettingsListBuilder, so both read the
    // same settings snapshot.
    val alphabetSettings = vm.getPrefs().collectAsState()
    Surface {
        val alphabetsWithExtras = vm.alphabetExtras.collectAsState()
        // SettingsListBuilder's item classes hand the rows their composer (compiled form)
        val groupContent = { item: ListItem.GroupItem, composer: Composer, _: Int ->
            composeIn(composer) {
                // The AlphabetFeatures key is handled only here. The when in SettingsOverlay has
                // no branch for it, so renderSettingsItem never sees it.
                if (item.key == "AlphabetFeatures") {
                    AlphabetFeatures(vm, alphabetsWithExtras.value, alphabetSettings)
                } else {
                    renderSettingsItem(item)
                }
            }
        }
        // Every SwitchItem goes to simpleSwitchPref, which in SettingsOverlay renders through
        // PrefItemContent.
        val switchContent = { item: ListItem.SwitchItem, composer: Composer, _: Int -> composeIn(composer) { simpleSwitchPref(item) } }
        // Keys must be unique in a LazyColumn, or it throws. Every ListItem key in
        // buildPrefsDefinition has to differ. SettingsListBuilder lays out prefsDef's rows, then the
        // review, nagger, privacy and version entries outside prefsDef (a jumpToCategory key cannot
        // reach them).
        LazyColumn(Modifier.fillMaxWidth(), listState, content = SettingsListBuilder(
            prefsDef, groupContent, 0, switchContent, goToAppInPlayStore, vm, alphabetSettings,
            loadConsentForm, openPrivacyPolicy, showLicenses, vm.isPremium.collectAsState()
        ))
    }
}

/**
 * Returns the ordered rows of the settings list: output, appearance and keyboard sections, each
 * opened by a HeaderItem. With every optional row present there are 17 items. With one input
 * language and no TTS there are 15, and every index after a missing row moves up.
 */
fun buildPrefsDefinition(): ListState {
    // The primary-language picker is offered only when there are at least two languages to choose
    // between.
    val hasInputLanguages = SettingsStrings.get().languageIds.size > 1
    val items = buildList {
        add(ListItem.HeaderItem("pref_output", R.string.pref_header_output, false))
        if (hasInputLanguages) {
            add(ListItem.GroupItem("pref_input"))
        }
        add(ListItem.GroupItem("pref_alphabet"))
        // The TTS settings link appears only when SettingsStrings reports TTS as available.
        if (SettingsStrings.get().tts.isAvailable) {
            add(ListItem.GroupItem("tts_settings"))
        }
        // This group's content is decided in SettingsList, and it renders nothing when there are
        // no feature groups.
        add(ListItem.GroupItem("AlphabetFeatures"))
        add(ListItem.HeaderItem("Appearance & Layout", R.string.pref_header_output))
        add(ListItem.GroupItem("text_color"))
        add(
            ListItem.SwitchItem(
                "KEY_DARK_MODE",
                R.string.pref_title_dark_mode,
                R.string.pref_description_dark_mode
            )
        )
        add(ListItem.HeaderItem("Keyboard", R.string.labelKeyboard))
        add(ListItem.GroupItem("KEY_KB_PREMIUM"))
        add(ListItem.GroupItem("KEY_KB_SELECT_KEYBOARD"))
        add(ListItem.GroupItem("KEY_KB_SELECT_KEYBOARD_SUBTYPE"))
        add(ListItem.GroupItem("KEY_KB_AD"))
        add(ListItem.GroupItem("keyboard_help"))
        add(ListItem.GroupItem("KEY_KB_THEME"))
        add(
            ListItem.SwitchItem(
                "KEY_KB_VIB",
                R.string.vibrate_on_keypress,
                R.string.vibrate_on_keypress_desc
            )
        )
        add(
            ListItem.SwitchItem(
                "KEY_KB_SND",
                R.string.sound_on_keypress,
                R.string.sound_on_keypress_desc
            )
        )
    }
    return ListState(items)
}

/**
 * Wraps SwitchPreference for string resource ids. A summary id of 0 or less means there is no
 * summary line, since Android resource ids are never 0.
 */
@Composable
fun SimpleSwitchPref(
    @StringRes title: Int,
    @StringRes summary: Int,
    isToggled: Boolean,
    onToggle: (Boolean) -> Unit
) {
    SwitchPreference(
        stringResource(title),
        if (summary > 0) {
            stringResource(summary)
        } else {
            null
        },
        isToggled,
        onCheckedChange = onToggle
    )
}

/**
 * Shows content only while visible, growing in height on enter and shrinking on exit. The Column
 * gives content its ColumnScope receiver and stacks its children.
 */
@Composable
fun VerticallyExpanding(visible: Boolean, content: @Composable ColumnScope.() -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {
            content()
        }
    }
}

@Composable
private fun WriteReviewButton(goToAppInPlayStore: () -> Unit) {
    // A clickable row that calls goToAppInPlayStore, reached only through showWriteReviewButton.
    ClickablePref(
        stringResource(R.string.pref_title_leave_review),
        stringResource(R.string.pref_description_leave_review),
        Icons.Default.RateReview,
        onClick = goToAppInPlayStore
    )
}

/** The review button, called with its composer (SettingsListBuilder). */
fun showWriteReviewButton(goToAppInPlayStore: () -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { WriteReviewButton(goToAppInPlayStore) }

/** The "don't ask again" switch while [visible], called with its composer (SettingsListBuilder). */
fun showDontShowFeedbackNaggerPref(visible: Boolean, vm: TtsViewModel, composer: Composer, changed: Int) = composeIn(composer) {
    // The prefs flow is collected only while visible. The switch's checked state is
    // reviewPromptDisabled from settings, not the value last passed to changeBotherPref.
    if (visible) DontShowFeedbackNaggerPref(vm.getPrefs().collectAsState().value.reviewPromptDisabled, vm)
}

@Composable
private fun DontShowFeedbackNaggerPref(
    duringFeedbackAdSession: Boolean,
    vm: TtsViewModel
) {
    // Switching on passes 2 to changeBotherPref and switching off passes 0. The checked state
    // updates only when the prefs flow reflects the change.
    SwitchPreference(
        stringResource(R.string.pref_title_review_dont_bother),
        stringResource(R.string.pref_description_review_dont_bother),
        duringFeedbackAdSession,
        onCheckedChange = {
            vm.changeBotherPref(if (it) 2 else 0)
        }
    )
}

/**
 * Lists one switch per alphabet feature group under a header titled with the current target
 * alphabet. With no groups it emits nothing, not even the header.
 */
@Composable
private fun AlphabetFeatures(
    vm: TtsViewModel,
    alphabetsWithExtras: AlphabetExtras,
    alphabetSettings: State<SettingsState>
) {
    val groups = alphabetsWithExtras.groups
    val langTo = alphabetsWithExtras.langTo
    if (groups.isNotEmpty()) {
        Column {
            // The header title comes from the settings' langTo, while the switches below use the
            // langTo carried in alphabetsWithExtras.
            PrefSectionHeader(AlphabetRegistry.current.titleRes(alphabetSettings.value.langTo))
            val res = LocalContext.current.resources
            for (group in groups) {
                // Keyed on group so that each switch keeps its own derived state. A group missing
                // from the features map, or mapped to false, reads as off.
                val isOn by remember(group) {
                    derivedStateOf { alphabetSettings.value.features[group] == true }
                }
                val registry = AlphabetRegistry.current
                // Title and description are looked up with isOn as well, so the text can differ
                // between the on and off states.
                val title = registry.featureTitle(res, langTo, group, isOn)
                val description = registry.featureDescription(res, langTo, group, isOn)
                SwitchPreference(
                    title,
                    description,
                    isOn,
                    onCheckedChange = { vm.setFeatureEnabled(langTo, group, it) }
                )
            }
        }
    }
}

/**
 * Renders the expandable list of target alphabets as option rows. A row reads as selected if it is
 * the current alphabet or the pending choice in optionSelected. Taps go to menuClicked with the
 * option and its index.
 */
@Composable
private fun AlphabetSelectionOptions(
    expanded: MutableState<Boolean>,
    preview: State<AlphabetOptions>,
    loadConsentForm: () -> Unit,
    previewSize: Dp,
    contentPadding: Dp,
    lettersTo: State<Short>,
    isPremiumUnlocked: State<Boolean>,
    optionSelected: MutableState<Short?>,
    menuClicked: (AlphabetOption, Int) -> Unit
) {
    val options = preview.value
    VerticallyExpanding(expanded.value) {
        options.forEachIndexed { index, option ->
            val isToggled = lettersTo.value == option.id || optionSelected.value == option.id
            // The rows are disabled while a different choice is pending. For example, if the
            // current id is 3 and the pending id is 5, rows 3 and 5 both show as toggled and every
            // row is disabled. Once settings report langTo 5, the pending value equals it and the
            // rows are enabled again.
            val isEnabled = optionSelected.value == null || optionSelected.value == lettersTo.value
            val registry = AlphabetRegistry.current
            val langName = AnnotatedString(stringResource(registry.titleRes(option.id)))
            // A result of 0 means the row gets no description line (checked before stringResource
            // below).
            val descriptionRes = registry.descriptionRes(option.id, option.isPrimary())
            // Premium-only alphabets get a lock while premium is not unlocked
            val trailing: (@Composable () -> Unit)? =
                if (option.isPremium && !isPremiumUnlocked.value) {
                    { Icon(Icons.Default.Lock, contentDescription = null) }
                } else {
                    null
                }
            LanguageOptionRow(
                { menuClicked(option, index) },
                isEnabled,
                previewSize,
                contentPadding,
                isToggled,
                langName,
                if (descriptionRes > 0) AnnotatedString(stringResource(descriptionRes)) else null,
                trailing
            )
        }
    }
}

@Composable
private fun AnimatingDivider(expanded: State<Boolean>) {
    Crossfade(targetState = expanded.value) { visible ->
        if (visible) {
            SettingsDivider()
        }
    }
}

/**
 * The JvmName annotation gives this function the JVM name ColorPreview, while Kotlin callers still
 * use ColoredLetterPreview. It draws a sample letter for the target alphabet, in that alphabet's
 * text style, centred in a fixed 56.dp box.
 */
@Composable
@JvmName("ColorPreview")
fun ColoredLetterPreview(
    langTo: State<Short>,
    textColor: Color,
    backgroundColor: Color
) {
    Box(Modifier.size(56.dp), contentAlignment = Alignment.Center) {
        val allWriting = langTo.value
        val createTextPreview = SettingsStrings.get().previewLetter
        // Uses "A" when SettingsStrings has no previewLetter function or that function returns
        // null.
        val text = createTextPreview?.invoke(allWriting) ?: "A"
        LetterPreviewText(
            text,
            textColor,
            backgroundColor,
            Modifier.width(36.dp),
            alphabetTextStyle(allWriting)
        )
    }
}

/**
 * Switch for hiding the keyboard advertisement. It shows isToggled and passes every new value to
 * toggle.
 */
@Composable
fun HideKeyboardAdToggle(
    isToggled: State<Boolean>,
    toggle: (Boolean) -> Unit
) {
    SwitchPreference(
        stringResource(R.string.pref_title_do_not_show_keyboard_advertisement),
        stringResource(R.string.pref_description_do_not_show_keyboard_advertisement),
        isToggled.value,
        onCheckedChange = toggle
    )
}

/**
 * Switch whose checked state is the keyboard state's subtypesEnabled and which forwards each
 * toggle to onToggle.
 */
@Composable
private fun KeyboardSubtypesSwitch(showDialog: State<KeyboardState>, onToggle: (Boolean) -> Unit) {
    SwitchPreference(
        stringResource(R.string.action_enable_keyboard_variants),
        "You may enable different keyboards",
        showDialog.value.subtypesEnabled,
        onCheckedChange = onToggle
    )
}

/**
 * Opens the subtype menu for the active keyboard when toggled, ignoring the switch's new value.
 * Without an active keyboard it shows a hint first.
 */
@Composable
private fun KeyboardSubtypesSwitch(
    vm: TtsViewModel,
    setShowDatabaseOption: (InputMethodInfo?) -> Unit
) {
    val uptime = remember { mutableStateOf(-1L) }
    // Counts the hints shown. It is never reset while this row stays composed, so after two hints
    // every later tap goes through.
    var goneAttempts by remember { mutableStateOf(0) }
    val context = LocalContext.current
    KeyboardSubtypesSwitch(vm.keyboardState.collectAsState()) { _ ->
        val keyboardTypes = vm.getPlaybackEvents().value.value.first
        // Without an active keyboard, hint twice before opening the subtype menu anyway
        if (keyboardTypes == null && goneAttempts < 2) {
            // For example, with no keyboard active, the first and second taps each show the toast,
            // and the third opens the menu with a null InputMethodInfo.
            goneAttempts++
            context.toast(R.string.activateKeyboardBeforeSelectingSubtype)
        } else {
            // The uptime of the request is stored in remembered state and recorded through
            // recordSubtypeRequest before the menu opens.
            val time = SystemClock.uptimeMillis()
            uptime.value = time
            recordSubtypeRequest(vm, time, true)
            setShowDatabaseOption(keyboardTypes)
        }
    }
}

@Composable
fun PrefSectionHeader(@StringRes title: Int, stripTopDivider: Boolean = true) {
    if (stripTopDivider) {
        SettingsDivider()
    }
    SettingsTitle(headerText(title))
}

/**
 * Lists the primary languages as option rows, using the same toggled and enabled rules as the
 * alphabet list. Here lettersTo holds the current primary language, and a tap is passed to
 * menuClicked.
 */
@Composable
private fun PrimLangOptions(
    expanded: MutableState<Boolean>,
    loadConsentForm: () -> Unit,
    lettersTo: State<Short>,
    optionSelected: MutableState<Short?>,
    menuClicked: (PrimaryLanguage) -> Unit
) {
    // Built on every composition from the ids in SettingsStrings, in the order that fromIds
    // returns.
    val languages = PrimaryLanguage.fromIds(SettingsStrings.get().languageIds)
    VerticallyExpanding(expanded.value) {
        for (letterMatcher in languages) {
            val playBool =
                lettersTo.value == letterMatcher.id || optionSelected.value == letterMatcher.id
            val allowsWritingTo =
                optionSelected.value == null || optionSelected.value == lettersTo.value
            val registry = AlphabetRegistry.current
            val alphabet = AnnotatedString(stringResource(registry.titleRes(letterMatcher.id)))
            // Description lookups here always take the primary form (true), unlike the alphabet
            // list, which asks each option through isPrimary.
            val signatureWin = registry.descriptionRes(letterMatcher.id, true)
            LanguageOptionRow(
                { menuClicked(letterMatcher) },
                allowsWritingTo,
                previewSize,
                contentPadding,
                playBool,
                alphabet,
                if (signatureWin > 0) AnnotatedString(stringResource(signatureWin)) else null
            )
        }
    }
}

@Composable
fun SelectKeyboardSwitchPref(selectedKb: State<KeyboardState>, openImeSettings: () -> Unit) {
    IconSwitchPreference(
        stringResource(R.string.action_enable_keyboard),
        "You need to enable the keyboard to use it",
        selectedKb.value.isEnabled,
        Icons.Default.Keyboard,
        onCheckedChange = { openImeSettings() }
    )
}

/**
 * Target-alphabet picker: a header showing the current alphabet, the option list, and a divider
 * shown while the list is open. A tap either marks the choice as pending or, when the view model
 * refuses it, restores the previous alphabet and calls loadConsentForm.
 */
@Composable
private fun SelectLangTo(
    convertPrefOn: MutableState<Boolean>,
    alphabetSettings: State<SettingsState>,
    hasExtraAlphabet: Boolean,
    alphabetsWithExtra: State<AlphabetOptions>,
    loadConsentForm: () -> Unit,
    lettersTo: State<Short>,
    isPremiumUnlocked: State<Boolean>,
    vm: TtsViewModel
) {
    // Keyed on the expanded flag, so any pending choice is dropped whenever the list opens or
    // closes.
    val langMatcherAtKey = remember(convertPrefOn.value) { mutableStateOf<Short?>(null) }
    ExpandablePref(
        stringResource(R.string.pref_convert_to_alphabet),
        stringResource(AlphabetRegistry.current.titleRes(alphabetSettings.value.langTo)),
        if (!hasExtraAlphabet) {
            { Icon(Icons.Default.Lock, contentDescription = null) }
        } else {
            null
        },
        expanded = convertPrefOn
    )
    AlphabetSelectionOptions(
        convertPrefOn,
        alphabetsWithExtra,
        loadConsentForm,
        previewSize,
        contentPadding,
        lettersTo,
        isPremiumUnlocked,
        langMatcherAtKey
    ) { iy, _ ->
        val previous = vm.getLanguageTo()
        // When changeLangTo returns false, the pending mark is cleared, the previous language is
        // set again without the premium flag, and loadConsentForm runs. In SettingsOverlay that
        // callback is requestPremium. On success, the chosen id becomes pending and the rows stay
        // disabled until settings report it.
        if (!vm.changeLangTo(iy.id, iy.isPremium)) {
            langMatcherAtKey.value = null
            vm.changeLangTo(previous, false)
            loadConsentForm()
        } else {
            langMatcherAtKey.value = iy.id
        }
    }
    AnimatingDivider(convertPrefOn)
}

/**
 * Primary-language picker: an expandable header with a language icon that shows the current
 * primary language's title, the option list, and a divider. Its loadConsentForm is passed to
 * PrimLangOptions, which does not call it.
 */
@Composable
private fun SelectPrimaryLang(
    lettersToDisplay: MutableState<Short?>,
    expanded: MutableState<Boolean>,
    alphabetSettings: State<SettingsState>,
    loadConsentForm: () -> Unit,
    lettersTo: State<Short>,
    menuClicked: (PrimaryLanguage) -> Unit
) {
    ExpandableIconPref(
        stringResource(R.string.pref_primary_language),
        stringResource(AlphabetRegistry.current.titleRes(alphabetSettings.value.primaryLang)),
        Icons.Default.Language,
        expanded = expanded
    )
    PrimLangOptions(expanded, loadConsentForm, lettersTo, lettersToDisplay, menuClicked)
    AnimatingDivider(expanded)
}

/**
 * Forwards to the public overload with no content description.
 */
@Composable
private fun SettingsIcon(shape: ImageVector, modifier: Modifier) {
    SettingsIcon(shape, modifier, null)
}

/**
 * Forwards to the public overload with the default Modifier.
 */
@Composable
private fun SettingsIcon(shape: ImageVector, contentDescription: String?) {
    SettingsIcon(shape, Modifier, contentDescription)
}

/**
 * Draws a 24×24 dp icon tinted with the theme's onSurface colour. The size is appended to any
 * modifier passed in.
 */
@Composable
fun SettingsIcon(
    shape: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    Icon(
        shape,
        contentDescription,
        modifier.size(24.dp, 24.dp),
        MaterialTheme.colorScheme.onSurface
    )
}
