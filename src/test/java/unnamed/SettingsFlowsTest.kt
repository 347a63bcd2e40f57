package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 5 / map 6.3 and 18.2 (data side): a setting stored in the DataStore reaches the readers
 * the first commit wrote for it (CountFlow for the app-open count, SetDossierHelpHidden as the
 * edit that stores the dossier-help switch).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFlowsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val from: Short = 59
    private val to: Short = 60

    @Before
    fun installConfiguration() {
        val noResolver = object : PhoneticDictionary {
            override suspend fun resolve(
                repository: TranscriptionDictionaryRepository, values: Map<String, Any>, excludeNamesInOutput: Set<String>,
                inputKey: Short, inputPrimaryKey: Array<String>, targetChars: List<TranscriptionTerm>
            ): Map<String, List<TranscriptionMatch<*, *>>> = emptyMap()
        }
        AppConfig.install(AppConfig(
            from, to, from, shortArrayOf(to),
            { emptyList() }, { _, _ -> false }, { false }, { true },
            { _, _ -> null }, { false }, listOf(PunctuationMode(DetailItem(0, " "), true, false)), { emptyList() }, emptyMap(),
            noResolver, { _, _ -> throw IllegalStateException("no transliterator in this test") }, { text, _ -> text }
        ))
    }

    private fun store() = UserPreferencesRepository.getInstance(app, Languages.registry())

    @Test
    fun storedOpenCountFlowsThroughCountFlow() {
        val store = store()
        runBlocking {
            store.editPls { it[UserPreferencesRepository.PrefKeys.appOpenCountKey] = 3 }
            assertEquals(3, CountFlow(store.userPreferencesFlow).first())
            store.incrementMainActivityOpenCount()
            store.incrementMainActivityOpenCount()
            assertEquals(5, CountFlow(store.userPreferencesFlow).first())
        }
    }

    @Test
    fun dossierHelpSwitchStoredBySetDossierHelpHiddenIsRead() {
        val store = store()
        runBlocking {
            store.editPls { SetDossierHelpHidden(true)(it) }
            assertTrue(store.userPreferencesFlow.first().dossierHelpHidden)
            store.editPls { SetDossierHelpHidden(false)(it) }
            assertFalse(store.userPreferencesFlow.first().dossierHelpHidden)
        }
    }

    @Test
    fun openCountIsClampedAt9999() {
        val store = store()
        runBlocking {
            store.editPls { it[UserPreferencesRepository.PrefKeys.appOpenCountKey] = 9999 }
            store.incrementMainActivityOpenCount()
            assertEquals(9999, CountFlow(store.userPreferencesFlow).first())
        }
    }
}
