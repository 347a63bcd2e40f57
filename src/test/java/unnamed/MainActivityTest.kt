/*
 * Drives MainActivity under Robolectric against a local server that serves phoneme data. The tests
 * cover typed text shown in its converted form, switching the output alphabet, clearing and
 * restoring input, and speech with its failure paths. They also cover launcher shortcuts,
 * favourites, purchases, the rating dialog and the word list. Before each test the preference
 * store is emptied and the server started, with its URL placed in the system property named by
 * PhonemeDataset.BASE_URL_PROPERTY. After each test the activity, server, property and speech
 * shadow are torn down in that order. Most checks idle the main looper in steps until the Compose
 * output or the view model reaches the expected state.
 */
package unnamed

import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.Locale
import net.lorbetix.nederlandsewet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import standin.LocalServer

/** Jobs 13.1 (typed text → live output) and 11.1 (speak) on the write main screen, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Kept so tearDown can destroy the activity. Tests that restart the screen replace it, and
     * tests that never launch leave it null, which the safe calls in tearDown allow.
     */
    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null

    @Before
    fun startPhonemeServer() {
        // the settings store is one per process: each test starts on the defaults
        kotlinx.coroutines.runBlocking {
            // clear() removes every key. Settings written by an earlier test outlive its activity
            // and would otherwise leak into this one.
            PreferencesStoreFactory.create(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .edit { it.clear() }
        }
        val root = LocalServer.DATA
        server = LocalServer.start(root)
        // The phonemes/ path is appended to the server's base URL. tearDown clears the property so
        // no later test points at a closed server.
        System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server!!.baseUrl() + "phonemes/")
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server?.close()
        System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
        // Resets the speech shadow's static state, such as the language availability added in the
        // speaking test, so it does not carry over to the next test.
        ShadowTextToSpeech.reset()
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    /**
     * Joins the parts of the Text semantics of the first node tagged output. The result is null
     * while no such node exists or it has no text.
     */
    private fun outputText(): String? =
        rule.onAllNodesWithTag("output").fetchSemanticsNodes().firstOrNull()
            ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun waitForOutput(expected: String) {
        // Each poll advances the main looper by 100 ms so delayed or posted work can run.
        // waitUntil gives up after 15 s.
        rule.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            outputText() == expected
        }
    }

    @Test
    fun typedTextIsShownInIpa() {
        launch()
        rule.onNodeWithTag("input").performTextInput("Bom dia, mundo")
        // The comma and the space survive while each word is converted, so punctuation passes
        // through the conversion.
        waitForOutput("bõ ˈdiɐ, ˈmũdu")
    }

    @Test
    fun theLatinOutputAlphabetLeavesTheTextAsTyped() {
        val activity = launch()
        rule.onNodeWithTag("input").performTextInput("Bom dia")
        waitForOutput("bõ ˈdiɐ")
        // chooseOutputAlphabet takes a flag built from the alphabet's short value. Under LATIN the
        // output equals the typed text.
        activity.chooseOutputAlphabet(PreferenceFlagFactory.createFlag(WriteEngineConfig.LATIN))
        waitForOutput("Bom dia")
        // and back (the settings outlive the activity)
        activity.chooseOutputAlphabet(PreferenceFlagFactory.createFlag(WriteEngineConfig.IPA))
        waitForOutput("bõ ˈdiɐ")
    }

    @Test
    fun clearEmptiesTheInputAndRevertBringsItBack() {
        val activity = launch()
        rule.onNodeWithTag("input").performTextInput("Bom dia")
        waitForOutput("bõ ˈdiɐ")
        val clear = activity.getString(R.string.clear)
        // The clear and revert buttons are found by content descriptions taken from string
        // resources, so the lookup follows the app's locale.
        rule.onNodeWithContentDescription(clear).performClick()
        waitForOutput("")
        assertEquals("", activity.vm.inputState.value.text)
        rule.onNodeWithContentDescription(activity.getString(R.string.revert_input)).performClick()
        waitForOutput("bõ ˈdiɐ")
        assertEquals("Bom dia", activity.vm.inputState.value.text)
        // the input is kept for the next start
        assertEquals("Bom dia", AppPreferences.getInstance(activity).read(AppPreferences.Key.input().name))
        // Once revert is used its button is gone: no node carries its description any more.
        assertEquals(0, rule.onAllNodesWithContentDescription(activity.getString(R.string.revert_input)).fetchSemanticsNodes().size)
    }

    @Test
    fun speakingReachesTheEngineOnceItIsReady() {
        val activity = launch()
        val anchor = activity.window.decorView
        activity.speak("bom dia", anchor)
        // getTts is read after the first speak, and the !! fails the test if no engine exists by
        // then.
        val engine = activity.getTts()!!
        // the engine reports ready: the pending text is spoken
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bom dia", shadowOf(engine).lastSpokenText)

        // a voice for the languages: spoken directly
        activity.vm.getLocales().forEach { ShadowTextToSpeech.addLanguageAvailability(it) }
        activity.speak("mundo", anchor)
        // No looper idle is needed here: with the engine ready and its locales available, speak
        // reaches the engine at once.
        assertEquals("mundo", shadowOf(engine).lastSpokenText)
    }

    @Test
    fun anEngineThatFailsToStartIsReportedAndSpeaksNothing() {
        val activity = launch()
        activity.speak("bom dia", activity.window.decorView)
        // onInit is called directly with ERROR, whose value -1 appears in the toast text.
        activity.onInit(TextToSpeech.ERROR)
        assertEquals("Could not initialize text-to-speech engine (-1)", ShadowToast.getTextOfLatestToast())
        // The text passed before the failed init is never spoken, so lastSpokenText stays null.
        assertEquals(null, shadowOf(activity.getTts()!!).lastSpokenText)
    }

    @Test
    fun withoutAVoiceForTheLanguagesASnackbarOffersTheSettings() {
        val activity = launch()
        val anchor = activity.window.decorView
        activity.speak("bom dia", anchor)
        val engine = activity.getTts()!!
        // Clears whatever the first call left on the shadow, so the null check below reflects only
        // the second call.
        shadowOf(engine).clearLastSpokenText()
        activity.speak("mundo", anchor)
        shadowOf(Looper.getMainLooper()).idle()
        // This test adds no language availability, so nothing is spoken even after idling.
        assertEquals(null, shadowOf(engine).lastSpokenText)
        val texts = ArrayList<CharSequence>()
        // Walks the view tree from the decor view and collects every TextView text, so the
        // snackbar's message can be found without a reference to the snackbar.
        fun collect(v: android.view.View) {
            if (v is android.widget.TextView) texts.add(v.text)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(anchor)
        // If no text matches, the assertion message lists every collected text.
        assert(texts.any { it.toString() == activity.getString(R.string.tts_no_supported_language_found) }) { texts.toString() }
    }

    @Test
    fun launcherShortcutsOpenTheScreenOnTheirAlphabet() {
        val activity = launch()
        // the shortcuts are made 3.5 s after the start
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3600))
        val shortcuts = androidx.core.content.pm.ShortcutManagerCompat.getDynamicShortcuts(activity)
        val max = androidx.core.content.pm.ShortcutManagerCompat.getMaxShortcutCountPerActivity(activity)
        // The expected shortcuts are the configured output alphabets capped at the per-activity
        // shortcut limit. They are compared as sorted ints against each shortcut's pref_alphabet
        // extra, which reads as -1 when absent.
        assertEquals(AppConfig.get().outputAlphabets().take(max).map { it.toInt() }.sorted(),
            shortcuts.map { it.intent.getIntExtra("pref_alphabet", -1) }.sorted())

        // the Latin shortcut's intent leaves the typed text as it is
        controller?.pause()?.stop()?.destroy()
        val latin = shortcuts.first { it.intent.getIntExtra("pref_alphabet", -1) == WriteEngineConfig.LATIN.toInt() }
        // A new activity is built from the shortcut's intent and replaces controller, so tearDown
        // destroys this one.
        controller = Robolectric.buildActivity(MainActivity::class.java, latin.intent).setup()
        rule.onNodeWithTag("input").performTextInput("Bom dia")
        waitForOutput("Bom dia")
        // Switching to IPA afterwards still converts, so the shortcut's alphabet is only a
        // starting choice.
        controller!!.get().chooseOutputAlphabet(PreferenceFlagFactory.createFlag(WriteEngineConfig.IPA))
        waitForOutput("bõ ˈdiɐ")
    }

    /** A conversion that fails shows nothing, and the next input is converted again. */
    @Test
    fun aFailedConversionDoesNotStopTheOutput() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // An anonymous subclass replaces the engine. "boom" throws and any other text is
        // uppercased with an empty list, so both failure and recovery can be triggered by input
        // alone.
        val vm = object : MainViewModel(app, AppPreferences.getInstance(app)) {
            override val engine: Engine<TranscriptionResult> = Engine { settings ->
                if (settings.text == "boom") throw IllegalStateException("no conversion")
                TranscriptionResult(settings.text.uppercase(), emptyList())
            }
        }
        val results = ArrayList<Transcription.Result>()
        // Collects every output on the main scope. The job is cancelled at the end so the
        // collector does not outlive the test.
        val job = kotlinx.coroutines.MainScope().launch { vm.currentOutput.collect { results.add(it) } }
        // Polls up to 100 rounds of 100 ms looper time, 10 s in all, until the latest result
        // passes the check. Otherwise it fails and reports that result.
        fun waitFor(check: (Transcription.Result) -> Boolean) {
            repeat(100) {
                if (results.isNotEmpty() && check(results.last())) return
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            throw AssertionError("last result: " + results.lastOrNull())
        }
        vm.setInputText("boom")
        waitFor { it.output is OutputResult.Failure }
        // A failure renders as empty text but keeps the input that failed.
        assertEquals("", results.last().text())
        assertEquals("boom", (results.last().output as OutputResult.Failure).input)
        vm.setInputText("ok")
        // The input after a failure still produces a Success: "ok" becomes "OK".
        waitFor { it.output is OutputResult.Success && it.text() == "OK" }
        job.cancel()
    }

    /** After an utterance, a user without a purchase on the first opening is asked to rate the app. */
    @Test
    fun aFinishedUtteranceAsksForARatingWithoutAPurchase() {
        val activity = launch()
        // the opening counted by onCreate is stored
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // The store was cleared in setup, so a count of 1 marks the first opening this test
            // depends on.
            activity.vm.getOpenCount() == 1
        }
        // The utterance listener is driven directly. onStart sets spokenText, and onDone clears it
        // and leads to the rating dialog.
        val listener = TtsHelper.toUtteranceListener(activity.vm, activity)
        listener.onStart("bom dia")
        assertEquals("bom dia", activity.vm.spokenText.value)
        listener.onDone("bom dia")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.vm.spokenText.value)
        // Takes the latest dialog from either shadow registry and casts it to the AppCompat alert
        // dialog, so both ways of showing it are covered.
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as androidx.appcompat.app.AlertDialog?
            ?: androidx.appcompat.app.AlertDialog::class.java.cast(org.robolectric.shadows.ShadowDialog.getLatestDialog())
        assert(dialog.isShowing)
        // The positive button opens the store listing for the app's own package name.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=" + activity.packageName, opened.dataString)
    }

    /** A fixed entry's favourite switch stores it (type 29) and, switched off, removes it again. */
    @Test
    fun aStaticEntrysFavouriteSwitchStoresAndRemovesIt() {
        val activity = launch()
        val vm = activity.vm
        val box = android.widget.CheckBox(activity)
        // The entry is attached as the box's tag, the only link between the box and the item here,
        // so the stored favourite's data must come from it.
        box.tag = StaticItem(WriteEngineConfig.LATIN, "a", "A", "the letter a", listOf("letter"))
        box.setOnCheckedChangeListener(vm.favoriteToggleListener)
        box.isChecked = true
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // The stored favourite keeps the entry's id, title and tags and carries type 29.
            vm.favorites.any { it.id == "a" && it.type == 29 }
        }
        val stored = vm.favorites.first { it.id == "a" }
        assertEquals("A", stored.title)
        assertEquals(listOf("letter"), stored.tags)
        // Unchecking fires the same listener with false, which removes the favourite.
        box.isChecked = false
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            vm.favorites.none { it.id == "a" }
        }
    }

    /** Job 13.2: a premium output alphabet is refused without a purchase and leads to the purchase choices. */
    @Test
    fun aLockedAlphabetLeadsToThePurchaseChoices() {
        val locked: Short = 77
        val base = AppConfig.get()
        // Reinstalls the config with the same values, except that 77 is appended to the output
        // alphabets and the premium-language check also accepts it.
        AppConfig.install(AppConfig(
            base.defaultAlphabetFrom, base.defaultAlphabetTo, base.defaultPrimaryLang, base.outputAlphabets() + locked,
            { base.transliterationSource(it) }, { a, f -> base.featureLookup(a, f) }, { base.alphabetSupportsSpecialCharacters(it) },
            { base.isJoinEnabled(it) }, { a, b -> base.specialCharCheck(a, b) }, { it == locked || base.premiumLanguages()(it) },
            base.wordSeparators(), { k -> base.alphabets()(k) }, base.keyboardSets(), base.phoneticDictionary(),
            { sc, l -> base.transliterator(sc, l) }, { t, o -> base.transcribe(t, o) }
        ))
        val activity = launch()
        rule.onNodeWithTag("input").performTextInput("Bom dia")
        waitForOutput("bõ ˈdiɐ")
        // chooseOutputAlphabet returns false for the locked alphabet and opens a list dialog whose
        // first item is the full-version purchase.
        assertEquals(false, activity.chooseOutputAlphabet(PreferenceFlagFactory.createFlag(locked)))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assert(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        // the output stays in the free alphabet
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // The preference still names IPA, and after 600 ms of looper time the output is unchanged.
        assertEquals(WriteEngineConfig.IPA, activity.vm.getPrefs().value.languageTo())
        assertEquals("bõ ˈdiɐ", outputText())
    }

    /** The input is kept: the next start of the screen shows it again, converted. */
    @Test
    fun theInputIsRestoredOnTheNextStart() {
        launch()
        rule.onNodeWithTag("input").performTextInput("Bom dia")
        waitForOutput("bõ ˈdiɐ")
        controller?.pause()?.stop()?.destroy()
        // A fresh activity built without an intent. Its view model restores the saved input, which
        // is then converted again.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("Bom dia", controller!!.get().vm.inputState.value.text)
        waitForOutput("bõ ˈdiɐ")
    }

    /** The typed word is looked up in the word list, and words starting with the keyboard's text are suggested. */
    @Test
    fun theWordListAnswersLookupsAndSuggestions() {
        val vm = launch().vm
        val entries = ArrayList<WiktResult>()
        val suggestions = ArrayList<SuggestionList>()
        val scope = kotlinx.coroutines.MainScope()
        // Both flows are collected on one main scope, which is cancelled at the end.
        scope.launch { vm.wiktQueryResult.collect { entries.add(it) } }
        scope.launch { vm.keyboardAdSuggestions.collect { suggestions.add(it) } }
        vm.setInputText("Bom dia")
        // The suggestion query is set apart from the input: the lookup answers the typed text,
        // while the suggestions answer this prefix.
        vm.keyboardAdQuery.value = "obr"
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // The wait ends only when the latest lookup finds dia with its pronunciation and the
            // latest suggestion list is exactly obrigado.
            entries.lastOrNull() == WiktResult.Found("dia", "ˈdiɐ") &&
                suggestions.lastOrNull()?.items == listOf(Suggestion("obrigado", "obɾiˈɣaðu"))
        }
        scope.cancel()
    }
}
