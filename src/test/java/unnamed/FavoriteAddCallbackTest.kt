/*
 * Tests adding and removing favourite symbols through FavoriteAddCallback and the user-language
 * store behind CharacterDetailViewModel. Before each test an AppConfig is installed whose
 * dictionary resolves nothing, so a view model can be built; each test then empties the persisted
 * favourites, since the store keeps them from one test to the next. Writes run asynchronously and
 * reach favoriteItemsState through the main looper, so the tests poll with idleUntil instead of
 * asserting right after a call. Without a purchase three favourites fit: a fourth add calls the
 * purchase lambda and stores nothing.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 14.2: the star of a symbol row adds it to the favourites (stored), the fourth one without a
 * purchase opens the purchase prompt instead, and switching a row off removes it.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteAddCallbackTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val lang: Short = 59

    @Before
    fun installConfiguration() {
        // Returns an empty map for every lookup, so no transcription data is needed.
        val noResolver = object : PhoneticDictionary {
            override suspend fun resolve(
                repository: TranscriptionDictionaryRepository, values: Map<String, Any>, excludeNamesInOutput: Set<String>,
                inputKey: Short, inputPrimaryKey: Array<String>, targetChars: List<TranscriptionTerm>
            ): Map<String, List<TranscriptionMatch<*, *>>> = emptyMap()
        }
        // Installed in @Before, so every view model built in a test reads this configuration.
        AppConfig.install(AppConfig(
            lang, 60, lang, shortArrayOf(60), { emptyList() }, { _, _ -> false }, { false }, { true },
            { _, _ -> null }, { false }, listOf(PunctuationMode(DetailItem(0, " "), true, false)), { emptyList() },
            emptyMap(), noResolver, { _, _ -> throw IllegalStateException() }, { text, _ -> text }
        ))
    }

    /**
     * Alternates draining the main looper with 10 ms sleeps, giving asynchronous writes time to
     * land, and fails after ten seconds with the given description.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A view model over an empty favourites store (the store outlives a test). */
    private fun emptyFavourites(): CharacterDetailViewModel {
        val vm = CharacterDetailViewModel(app)
        // runBlocking waits for the delete to finish; favorites().first() takes the set stored at
        // that moment.
        kotlinx.coroutines.runBlocking {
            vm.getUserLanguage().deleteFavorites(vm.getUserLanguage().favorites().first().toSet())
        }
        idleUntil("no favourites") { vm.favoriteItemsState.isEmpty() }
        return vm
    }

    /**
     * The third argument joins language and text, so ʃ in language 59 gives 59:ʃ.
     */
    private fun symbol(text: String, name: String) = FavoriteItem(lang, text, "$lang:$text", name, -1, null, 1, null)

    @Test
    fun fourthFavouriteWithoutPurchaseOpensThePurchasePrompt() {
        val vm = emptyFavourites()
        var prompts = 0
        val purchase = { prompts++; Unit }
        for ((i, s) in listOf("ʃ" to "esh", "ʒ" to "ezh", "θ" to "theta").withIndex()) {
            // invoke(true) stands for a star switched on; each store is awaited before the next
            // add, so the count grows by exactly one per round.
            FavoriteAddCallback(vm, lang, symbol(s.first, s.second), purchase).invoke(true)
            idleUntil("favourite ${i + 1} stored") { vm.favoriteItemsState.size == i + 1 }
        }
        assertEquals(listOf("ʃ", "ʒ", "θ"), vm.favoriteItemsState.map { it.name }.sorted())
        assertEquals(0, prompts)

        // The prompt counter rises synchronously; the sleep and idle that follow give any write
        // that might still happen time to show before the check that ŋ was not stored.
        FavoriteAddCallback(vm, lang, symbol("ŋ", "eng"), purchase).invoke(true)
        assertEquals(1, prompts)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.favoriteItemsState.any { it.symbol == "ŋ" })

        // switching a row off removes it, which frees a place again
        FavoriteAddCallback(vm, lang, symbol("ʒ", "ezh"), purchase).invoke(false)
        idleUntil("favourite removed") { vm.favoriteItemsState.size == 2 }
        FavoriteAddCallback(vm, lang, symbol("ŋ", "eng"), purchase).invoke(true)
        idleUntil("favourite stored") { vm.favoriteItemsState.any { it.symbol == "ŋ" } }
        assertEquals(1, prompts)
    }

    @Test
    fun storeRefusesAnAddBeyondTheFreeFavouritesAndTogglesStoredOnesOff() {
        val vm = emptyFavourites()
        val store = vm.getUserLanguage()
        kotlinx.coroutines.runBlocking {
            // toggleFavorite returns true when it changes the store: three adds succeed, the
            // fourth is refused with false, and toggling b again removes it.
            assertTrue(store.toggleFavorite(symbol("a", "a")))
            assertTrue(store.toggleFavorite(symbol("b", "b")))
            assertTrue(store.toggleFavorite(symbol("c", "c")))
            assertFalse(store.toggleFavorite(symbol("d", "d")))
            assertTrue(store.toggleFavorite(symbol("b", "b")))
        }
        // After b is removed, only a and c are left.
        idleUntil("two stored") { vm.favoriteItemsState.map { it.symbol }.sorted() == listOf("a", "c") }
    }
}
