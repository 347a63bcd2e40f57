package unnamed

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import androidx.annotation.StringRes
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.keyboard.help.KeyboardHelpOverlay

/**
 * The write main screen: the transliterator. Typed input is converted live into the chosen output
 * alphabet (MainViewModel); the output can be spoken; the input and output alphabets are chosen in
 * the language bar or the menu (premium alphabets lead to the purchase choices). Opened from the launcher shortcuts per alphabet
 * ("pref_alphabet") and from the settings links (SettingsIntentsKt, "stngscat").
 */
class MainActivity : BaseTtsAdActivity() {
    val vm: MainViewModel by viewModels {
        viewModelFactory { initializer { MainViewModel(application, AppPreferences.getInstance(application)) } }
    }

    /** The screen's navigation, once composed (the menu's settings action navigates with it). */
    private var navController: NavHostController? = null

    /** The settings category a settings link asked for, until the settings are shown. */
    private val settingsCategory = mutableStateOf<String?>(null)

    /** The text to speak once the engine made for it is ready. */
    private var pendingSpeech: CharSequence = ""

    private val speechListener by lazy { TtsHelper.toUtteranceListener(vm, this) }

    override fun getViewModel(): TtsViewModel = vm

    override fun getAdUnitId(): String = getString(R.string.banner_ad_unit_id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachViewModel(vm)
        setContent {
            AppTheme(vm.nightMode.collectAsState().value) {
                Surface(Modifier.fillMaxSize()) {
                    val nav = rememberNavController()
                    navController = nav
                    NavHost(nav, startDestination = WRITER) {
                        composable(WRITER) { WriterScreen(this@MainActivity, vm) }
                        composable(KEYBOARD_HELP) { KeyboardHelpOverlay(this@MainActivity, vm, nav, { hideSoftKeyboard() }, fraction = 0f) }
                        composable(
                            SettingsRoute,
                            arguments = listOf(navArgument("c") { type = NavType.StringType; nullable = true })
                        ) { SettingsOverlay(vm, nav, onClose = {}, widthFraction = 0f) }
                        composable(FAVORITES) {
                            GenericFavoritesDialogKt.FavoritesDialog(vm, { nav.navigateUp() }, { removeAds() }, currentComposer, 0)
                        }
                        // the dictionary of the text language's word list (the language bar's dropdown and the menu open it)
                        dialog(DICTIONARY, dialogProperties = defaultDialogProperties()) {
                            DictionaryScreenKt.DictionaryScreen(Modifier.fillMaxSize(), vm, { nav.popBackStack() }, currentComposer, 0)
                        }
                    }
                    // a settings link ("stngscat") opens the settings at its category
                    val category = settingsCategory.value
                    LaunchedEffect(category) {
                        if (category != null) {
                            settingsCategory.value = null
                            nav.navigate(MainDestination.INSTANCE.getRoute(category))
                        }
                    }
                }
            }
        }
        handleShortcut(intent)
        vm.incrementAppMainActivityOpenCount()
        // the launcher shortcuts per output alphabet, made once the screen has settled
        lifecycleScope.launch { MainViewModel.ShortcutInstaller(application, vm).install(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleShortcut(intent)
    }

    /** The keyboard's state is read again on each return (e.g. from the input-method settings), so the settings show it. */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { vm.emitImeInfo(readKeyboardState()) }
    }

    /** A launcher shortcut names the output alphabet ("pref_alphabet"). */
    private fun handleShortcut(intent: Intent?) {
        if (intent?.hasExtra("stngscat") == true) {
            val category = intent.getStringExtra("stngscat").orEmpty()
            val nav = navController
            if (nav != null) {
                nav.navigate(MainDestination.INSTANCE.getRoute(category))
            } else {
                // before the screen is composed: it opens the settings once it is
                settingsCategory.value = category
            }
        }
        val alphabet = intent?.getIntExtra("pref_alphabet", -1) ?: -1
        if (alphabet > 0) {
            chooseOutputAlphabet(PreferenceFlagFactory.createFlag(alphabet.toShort()))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.action_select_alphabet, Menu.NONE, R.string.pref_alphabet)
        menu.add(Menu.NONE, R.id.action_settings, Menu.NONE, R.string.action_settings)
        menu.add(Menu.NONE, R.id.action_dictionary, Menu.NONE, R.string.dictionary)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            navController?.navigate("settings")
            return true
        }
        if (item.itemId == R.id.action_dictionary) {
            navController?.navigate(DICTIONARY)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The output alphabets; a locked (premium) one leads to the purchase choices. */
    override fun loadAlphabetChoices() {
        val options = Languages.groups().flatMap { it.items }
        val adapter = LanguageOptionAdapter(options, this)
        AlertDialog.Builder(this, R.style.MyDialogStyle)
            .setTitle(R.string.pref_alphabet)
            .setNegativeButton(android.R.string.cancel, null)
            .setAdapter(adapter) { _, which -> adapter.getItem(which)?.let { chooseOutputAlphabet(it) } }
            .show()
    }

    /** Writes the output in [option]'s alphabet; refused without a purchase, it opens the purchase choices. */
    fun chooseOutputAlphabet(option: ClickEvent): Boolean {
        val accepted = vm.changeLangTo(option)
        if (!accepted) {
            removeAds()
        }
        return accepted
    }

    /**
     * Speaks [text]. The first time, the engine is made and speaks once it is ready (or says it
     * could not start); without a voice for the languages, a snackbar on [anchor] offers the speech
     * settings.
     */
    fun speak(text: CharSequence, anchor: View) {
        if (text.isEmpty()) return
        val engine = getTts()
        if (engine == null) {
            pendingSpeech = text
            setTextToSpeech(createTextToSpeech(this, this, speechListener))
            return
        }
        val locales = vm.getLocales()
        if (locales.none { engine.isLanguageAvailable(it) >= TextToSpeech.LANG_AVAILABLE }) {
            showTtsLanguageMissingSnackbar(anchor)
            return
        }
        speakText(engine, text, locales)
    }

    override fun setTextToSpeech(textToSpeech: TextToSpeech) {
        super.setTextToSpeech(textToSpeech)
        // utterances report to the view model (spoken text, then the rating prompt or an ad)
        textToSpeech.setOnUtteranceProgressListener(speechListener)
    }

    override fun onInit(status: Int) {
        val text = pendingSpeech
        pendingSpeech = ""
        handleTtsInitForActivity(this, status, text, vm.getLocales())
    }

    /**
     * The favourites dialog (GenericFavoritesDialogKt): its text pasted goes into the input, the
     * favourites unchecked there are deleted when it closes.
     */
    fun openFavorites() {
        navController?.navigate(FAVORITES)
    }

    /** The dictionary: the words of the text's language with their IPA, by letter. */
    fun openDictionary() {
        navController?.navigate(DICTIONARY)
    }

    companion object {
        const val WRITER = "writer"
        /** The keyboard help (SettingsOverlayParts' openKeyboardHelp navigates here). */
        const val KEYBOARD_HELP = "kbhelp"
        const val FAVORITES = "favorites"
        const val DICTIONARY = "dict"
    }
}

/** The transliterator: the input field, and the output in the chosen alphabet with its speak button. */
@Composable
fun WriterScreen(act: MainActivity, vm: MainViewModel) {
    val input = vm.inputState.collectAsState()
    val output by vm.currentOutput.collectAsState()
    val view = LocalView.current
    Column(Modifier.fillMaxSize().padding(vertical = dimensionResource(R.dimen.margin_output_blocks))) {
        TransliteratorLanguageBar(act, vm)
        TxtField(
            vm,
            input,
            onValueChange = { value: TextFieldValue -> vm.updateInput(value) },
            clearOutput = { vm.resetInput() },
            openFavorites = { act.openFavorites() }
        )
        Row(
            Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_output_blocks)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                output.text(),
                modifier = Modifier.weight(1f).testTag("output"),
                style = MaterialTheme.typography.headlineSmall
            )
            OutputStar(act, vm, output.output)
            IconButton(onClick = { act.speak(output.text().ifEmpty { input.value.text }, view) }) {
                Icon(Icons.Filled.VolumeUp, contentDescription = stringResource(R.string.speak_output))
            }
        }
        // the typed word's Wiktionary entry, once one is found
        val entry by vm.wiktQueryResult.collectAsState()
        (entry as? WiktResult.Found)?.takeIf { it.senses.isNotEmpty() || it.head != null }?.let { WiktionaryEntryCard(it) }
        // the embedded on-screen keyboard of the input alphabet: its keys type into the input
        val selection = vm.languageSelection.collectAsState()
        val inputAlphabet = remember { derivedStateOf { selection.value.source } }
        EmbeddedKeyboardKt.EmbeddedKeyboardBlock(
            this, inputAlphabet, { vm.deleteBeforeCursor() }, { act.hideSoftKeyboard() }, { vm.typeText(it) }, currentComposer, 0
        )
    }
}

/**
 * The output card's star: on, it keeps the output as a favourite of its language pair through the
 * view model's add (without a purchase, the favourite past the free ones opens the purchase
 * choices); off, favoriteToggleListener deletes it with an undo snackbar.
 */
@Composable
fun OutputStar(act: MainActivity, vm: MainViewModel, output: OutputResult) {
    val starred = vm.favoriteIndex.collectAsState().value.let { vm.isFavorite(output) }
    AndroidView(
        factory = { context ->
            CheckBox(context).apply {
                setButtonDrawable(android.R.drawable.btn_star)
                contentDescription = context.getString(R.string.favorite_toggle)
                // only the user's tap asks (the shown state follows the stored favourites)
                setOnClickListener {
                    if (isChecked) {
                        vm.addFavorite(vm.isPremium.value, tag as FavoriteItem) {
                            isChecked = false
                            act.removeAds()
                        }
                    } else {
                        vm.favoriteToggleListener.onCheckedChanged(this, false)
                    }
                }
            }
        },
        update = { star ->
            star.tag = FavoriteItem(output.scheme.sourceLang, output.text, output.text, output.text, output.scheme.targetLang, null, 3, null)
            star.isEnabled = output.text.isNotEmpty()
            star.isChecked = starred
        }
    )
}

/**
 * What the keyboard help needs to know about the input methods, stamped with the uptime of the
 * reading: the app's own keyboard if it is enabled, the keyboard now in use, and the app keyboard's
 * enabled subtypes (languages).
 */
fun MainActivity.readKeyboardState(): Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>>> {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val appIme = imm.enabledInputMethodList.firstOrNull { it.packageName == packageName }
    val currentId = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    val currentIme = imm.inputMethodList.firstOrNull { it.id == currentId }
    val subtypes = if (appIme != null) imm.getEnabledInputMethodSubtypeList(appIme, true) else emptyList()
    return Stamped(SystemClock.uptimeMillis(), Triple(appIme, currentIme, subtypes))
}

/** Opens the system's keyboard picker; before the app's keyboard is enabled it only says so. */
fun MainActivity.openImePickerPlease() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.enabledInputMethodList.none { it.packageName == packageName }) {
        toast(R.string.imePickerUnavailable)
    } else {
        imm.showInputMethodPicker()
    }
}

/**
 * The keyboard is set up in the full app ([fullAppPackage]): there the input-method settings open;
 * any other build says [message] and opens the full app's store page.
 */
fun MainActivity.useFullApp(fullAppPackage: String, @StringRes message: Int) {
    if (packageName == fullAppPackage) {
        openImeSettings()
    } else {
        toast(message)
        IntentsKt.openStoreListing(this, fullAppPackage)
    }
}

/** Hides the soft keyboard (opened by a text field of the screen being closed). */
fun MainActivity.hideSoftKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}
