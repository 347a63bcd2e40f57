package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The write screens' view model (dictionary, favourites, language bar, settings): the speech,
 * purchase, settings and dictionary state of [TtsViewModel], under the names those screens use.
 */
open class CharacterDetailViewModel(app: Application) : TtsViewModel(app) {

    /** The dictionary screen's letter selection; each change narrows the word list to its prefix. */
    val dictionaryState: MutableStateFlow<DictionaryUiState> = MutableStateFlow(DictionaryUiState())

    /** Pages of the downloaded words (headword with its senses) that start with the chosen letters. */
    val entries: Flow<PagingData<Map.Entry<Headword, List<Definition>>>> get() = getDictionaryPages()

    /** The letter index of the current dictionary: each letter with the alternatives of its group. */
    val letters: StateFlow<AlphabetTable> get() = getMapping()

    /** The load state of the current dictionary's words (shown while there are none). */
    val words: StateFlow<LoadResult<Any>?> get() = getEnabledState()

    /** The stored favourites. */
    val favoriteItemsFlow: StateFlow<List<FavoriteItem>> get() = getSubtypeFlow()

    /** The favourites as they are now. */
    val favoriteItemsState: List<FavoriteItem> get() = getSubtypeFlow().value

    /** The stored purchases the licence check goes through. */
    val purchasesFlow: StateFlow<List<PurchaseRecord>> get() = purchases()

    /** The licence key record of this install (null until known). */
    val entitlementFlow: StateFlow<CharacterDetailProgress?> get() = installInfo()

    /** The chosen input and output languages. */
    val languages: StateFlow<LanguageSelection> get() = getAppIdState()

    /** Whether the full version is bought: the language bar's pickers (LanguageBar) unlock the premium alphabets with it. */
    val alphabets: StateFlow<Boolean> get() = isPremium

    /** Whether the user's last language request went through (false after a refused one). */
    val userFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    init {
        dictionaryState.drop(1)
            .onEach { getSearchQuery().value = SearchQuery(it.query) }
            .launchIn(viewModelScope)
    }

    /** Removes the favourite [symbol] of [language] (of every output language unless [to] is given). */
    fun removeFavorite(symbol: String, language: Short, to: Short = -1) {
        deleteFavorite(symbol, language, to)
    }

    /**
     * Stores [item] as a favourite: straight away with a valid purchase, else within the free
     * limit, and [onRefused] (the purchase prompt) runs when the limit refuses it.
     */
    fun addFavorite(purchased: Boolean, item: FavoriteItem, onRefused: () -> Unit) {
        viewModelScope.launch { AddFavoriteCoroutine(purchased, this@CharacterDetailViewModel, item, onRefused)() }
    }

    fun updateUserFlow(flow: MutableStateFlow<Boolean>, value: Boolean) {
        flow.value = value
    }

    /** Swaps input and output; false when a premium one is refused without a purchase. */
    fun swapAlphabets(from: ClickEvent, fromPosition: Int, to: ClickEvent, toPosition: Int): Boolean {
        val accepted = changeLangFromTo(from, fromPosition, to, toPosition)
        updateUserFlow(userFlow, accepted)
        return accepted
    }

    /** Takes [item] as the input language; false when it is premium and not bought. */
    fun acceptsFrom(item: ClickEvent): Boolean = changeLangFrom(item)

    /** Remembers a refused input language, applied once it is bought. */
    fun requestFrom(item: ClickEvent) {
        setPendingFrom(item)
    }

    /** Takes [item] as the output language; false (and remembered) when it is premium and not bought. */
    fun acceptsTo(item: ClickEvent): Boolean = changeLangTo(item)
}
