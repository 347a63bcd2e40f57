package unnamed

import android.app.Application
import android.os.SystemClock
import android.view.View
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import net.lorbetix.nederlandsewet.R

class MainViewModel {

    class InputSyncJob(private val flow: Flow<String>, private val vm: MainViewModel) {
        suspend fun run(scope: CoroutineScope) {
            val isEmpty = IsValueEmptyMapper(vm)
            // Only forwards values until the input text has been set once
            flow
                .takeWhile { isEmpty(it) }
                .collect(NonBlankValueSetter(vm))
        }

        class NonBlankValueSetter(private val vm: MainViewModel) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                if (!value.isBlank()) {
                    vm.inputText.value = value
                }
            }
        }

        class IsValueEmptyMapper(private val vm: MainViewModel) : suspend (String) -> Boolean {
            override suspend fun invoke(value: String): Boolean {
                return vm.inputText.value == null
            }
        }
    }

    class MappedFlow(private val source: Flow<InputState>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(MappedFlowCollector(collector))
        }

        class MappedFlowCollector(private val downstream: FlowCollector<String>) : FlowCollector<InputState> {
            override suspend fun emit(value: InputState) {
                downstream.emit(value.text())
            }
        }
    }

    class TranslationTrigger(private val flow: Flow<String>, private val vm: MainViewModel) {
        suspend fun run(scope: CoroutineScope) {
            val lastTime = LongRef()
            // The -1 marks that nothing has been saved yet, so the first non-blank value is saved
            // without waiting.
            lastTime.element = -1L
            val collector = ThrottledTranslationCollector(lastTime, vm)
            // collectLatest cancels a save that is still waiting in its delay when newer text
            // arrives, so only the latest text in a burst reaches the store.
            flow.collectLatest { collector.emit(it) }
        }

        class ThrottledTranslationCollector(
            private val lastTime: LongRef,
            private val vm: MainViewModel
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                val now = SystemClock.elapsedRealtime()
                if (value.isBlank()) {
                    // Blank text is never saved but still resets the clock, so the next non-blank
                    // save may wait up to a second after the field was cleared.
                    lastTime.element = now
                } else {
                    val last = lastTime.element
                    val diff = now - last
                    // Keeps at least one second between two saves
                    if (last > 0 && diff < 1000L) {
                        // Example: last save at 10,000 ms and now 10,300 ms, so it waits 700 ms
                        // before saving.
                        delay(1000L - diff)
                    }
                    vm.preferencesStore.saveText(value)
                    lastTime.element = now
                }
            }
        }
    }

    class EmptyInputPredicate(private val vm: MainViewModel) : suspend (SuggestionResult) -> Boolean {
        override suspend fun invoke(result: SuggestionResult): Boolean {
            // True only while no input text has been set and the current result text is blank.
            return vm.inputText.value == null && vm.resultFlow.value.text().isBlank()
        }
    }

    class SuggestionResultCollector(private val vm: MainViewModel) : FlowCollector<SuggestionResult> {
        override suspend fun emit(value: SuggestionResult) {
            vm.inputText.value = value.text
            vm.setInputText(value.text)
        }
    }

    class ConfigCombiner : suspend (
        InputState, SettingsState, Pair<WordsDictionary, Engine<*>?>, ExtraConfig, ContentConfig
    ) -> ConversionSettings {
        override suspend fun invoke(
            input: InputState,
            settings: SettingsState,
            pair: Pair<WordsDictionary, Engine<*>?>,
            extra: ExtraConfig,
            config: ContentConfig
        ): ConversionSettings {
            return ConversionSettings(
                pair.first,
                settings,
                input.text(),
                pair.second,
                config.toSettings(),
                extra
            )
        }
    }

    class ShortcutInstaller(private val app: Application, private val vm: MainViewModel) {
        suspend fun install(scope: CoroutineScope) {
            // If the scope is cancelled during this wait, shortcuts are left untouched.
            delay(3500L)
            try {
                val shortcuts = ShortcutCompat.getDynamicShortcuts(app)
                // Existing dynamic shortcuts are kept. A new set is built only when none exist,
                // capped at the platform maximum.
                if (shortcuts.isEmpty()) {
                    val maxCount = ShortcutCompat.getMaxShortcutCount(app)
                    ShortcutCompat.removeAllDynamicShortcuts(app)
                    ShortcutCompat.addDynamicShortcuts(app, ShortcutFactory.create(app, maxCount))
                }
            } catch (e: Exception) {
                // Cancellation is caught by the Exception clause too but is not logged.
                if (e !is CancellationException) {
                    Logger.log(scope, vm.logTag, "<1.0.8-nederlandsewet>[${e::class.simpleName}] Could not add shortcuts: ${e.message}")
                }
            }
        }
    }

    class FavoriteDeletedSnackbar(
        private val view: View,
        private val vm: MainViewModel,
        private val character: Character,
        private val index: Int
    ) {
        suspend fun show() {
            Snackbars.show(view, R.string.favorite_marked_for_deletion) { v ->
                onUndoClick(vm, character, index, v)
            }
        }

        companion object {
            fun onUndoClick(vm: MainViewModel, character: Character, index: Int, view: View) {
                vm.addFavorite(character, index)
            }
        }
    }

    class FavoriteSnackbar(
        private val view: View,
        private val vm: MainViewModel,
        private val character: Character
    ) {
        suspend fun show() {
            Snackbars.show(view, R.string.favorite_marked_for_deletion) { v ->
                onUndoClick(vm, character, v)
            }
        }

        companion object {
            fun onUndoClick(vm: MainViewModel, character: Character, view: View) {
                vm.storeFavorite(character)
            }
        }
    }

    class SuggestionsDelay {
        suspend operator fun invoke(suggestions: List<Suggestion>) {
            delay(200L)
        }
    }

    class KeyboardAdTextBuilder {
        suspend fun build(
            keyboardText: String?,
            settings: SettingsState,
            other: String
        ): Pair<String, String> {
            // A given keyboard text wins. Otherwise the name comes from the lookup for the current
            // language, or an empty string when there is no lookup or it returns null.
            val text = keyboardText ?: run {
                val db = AppContainer.instance().nameLookup
                db?.invoke(settings.languageId()) ?: ""
            }
            // The first slot holds other and the second holds the keyboard text.
            return Pair(other, text)
        }
    }

    class LastConversionSelector {
        suspend fun select(current: ContentConfig?, last: ContentConfig?): ContentConfig? {
            // The current config is preferred, and the last one is used only when current is null.
            return current ?: last
        }
    }

    class ShortcutReset(private val app: Application, private val vm: MainViewModel) {
        suspend fun reset() {
            val shortcuts = ShortcutCompat.getDynamicShortcuts(app)
            if (shortcuts.isNotEmpty()) {
                val collection = ArrayList<ShortcutInfo>()
                shortcuts.forEachIndexed { index, shortcut ->
                    val alphabet = shortcut.intent.getIntExtra("pref_alphabet", -1).toShort()
                    val info = if (alphabet > 0) {
                        ShortcutFactory.createForAlphabet(app, alphabet, index)
                    } else null

                    if (info != null) {
                        collection.add(info)
                    }
                }
                collection.take(ShortcutCompat.getMaxShortcutCount(app))
            } else {
                vm.refreshLocale(app)
            }
        }
    }
}
