package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A language of the list screen's choices (the alphabet picker's entries). */
typealias LanguageOption = ClickEvent

/**
 * The character list's view model: the language shown, the letter search (results go to the
 * screen through [letterUpdates] while search is open), and the purchases the locks are checked
 * against.
 */
class CharacterListViewModel(app: Application) : TtsViewModel(app) {
    private var languageId: Short = DEFAULT_LANGUAGE
    private var searchActive = false
    private var query = ""
    private var searchJob: Job? = null
    private val results = MutableSharedFlow<List<ListEntry>>(replay = 1)

    /** Reads the letter and alphabet data (once per process). */
    fun start() {
        CharacterResolver.install(getApplication())
    }

    fun getLanguageId(): Short = languageId

    fun setLanguageId(id: Short) {
        languageId = id
    }

    fun setSearchActive(active: Boolean) {
        searchActive = active
    }

    fun setQuery(text: String) {
        query = text
    }

    fun getQuery(): String = query

    /** Search results reach the screen only while search is open. */
    fun acceptsUpdates(): Boolean = searchActive

    fun letterUpdates(): Flow<List<ListEntry>> = results

    /** Looks up the letters of [language] matching [text] and hands them to [letterUpdates]. */
    fun search(language: Short, text: String) {
        searchJob = viewModelScope.launch {
            results.emit(CharacterResolver.search(language, text).map { ListEntry(it) })
        }
    }

    /** Drops a search still running; its results are not shown. */
    fun resetSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    fun getPurchases(): StateFlow<List<PurchaseRecord>> = purchases()

    fun getProgress(): StateFlow<CharacterDetailProgress?> = installInfo()

    /** The language choice kept by [saveState], else the default language. */
    fun savedLanguage(context: Context): Short =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_LANGUAGE, DEFAULT_LANGUAGE.toInt()).toShort()

    /** Keeps the screen's language choice for the next start of the list. */
    fun saveState(context: Context, state: ClickEvent?) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        if (state == null) {
            prefs.remove(KEY_LANGUAGE)
        } else {
            prefs.putInt(KEY_LANGUAGE, state.languageId().toInt())
        }
        prefs.apply()
    }

    companion object {
        const val DEFAULT_LANGUAGE: Short = 59
        const val MODE_LIST = 2
        const val PREFS = "character_list"
        const val KEY_LANGUAGE = "language"
    }
}

/** The language the list shows, as a language option (with its lock). */
fun CharacterListActivity.currentState(): ClickEvent {
    val id = getViewModel().getLanguageId()
    return ClickEvent(CharacterListViewModel.MODE_LIST, id, CharacterResolver.alphabet(id)?.premium ?: false)
}
