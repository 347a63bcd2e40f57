/*
 * Checks the character data for language 59 after installing the resolver with the Robolectric
 * application. The tests cover item lists with and without section headers, the letter count,
 * search by title, glyph or transliteration, and the premium marks on alphabets and single
 * letters.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The letter and alphabet data of the character list: the default language 59
 * lists its letters under section headers, a query narrows them, and the premium alphabet and rows
 * carry their lock.
 */
@RunWith(RobolectricTestRunner::class)
class LetterDataTest {
    @Before
    fun install() {
        // Every test below calls the resolver, so it is installed with the application before each
        // one.
        CharacterResolver.install(RuntimeEnvironment.getApplication())
    }

    @Test
    fun defaultLanguageListsItsLettersWithTitlesUnderHeaders() {
        // Flags -1 give the list with section headers, so index 0 is a header and index 1 the
        // first letter. Flags 0 below give letters only.
        val list = CharacterResolver.defaultItemList(59, -1)
        assertTrue(list.isSectionHeader(0))
        assertEquals(AlphabetItemList.VIEW_TYPE_HEADER, list.getItemViewType(0))
        val alpha = list[1] as SimpleLetter
        assertEquals("Α α", alpha.getText())
        assertEquals("Alpha", alpha.getTitle())
        assertEquals("a", alpha.transliteration)
        assertEquals("1", alpha.prefix)
        assertEquals(AlphabetItemList.VIEW_TYPE_LETTER, list.getItemViewType(1))
        // Headers are not counted: letters() holds the 27 letters alone.
        assertEquals(27, CharacterResolver.letters(59).size)
        // Without headers (flags 0) only letters remain.
        assertTrue(CharacterResolver.defaultItemList(59, 0).none { it is LetterCategory })
    }

    @Test
    fun searchNarrowsByTitleGlyphOrTransliteration() {
        assertEquals(listOf("Theta"), CharacterResolver.search(59, "thet").map { it.getTitle() })
        assertEquals(listOf("Omega"), CharacterResolver.search(59, "ω").map { it.getTitle() })
        // A single space matches all 27 letters, the same count as letters(59). A query that
        // matches nothing gives an empty list, not an error.
        assertEquals(27, CharacterResolver.search(59, " ").size)
        assertTrue(CharacterResolver.search(59, "zzz").isEmpty())
    }

    @Test
    fun premiumAlphabetAndRowsAreMarked() {
        // alphabet() is nullable, so the !! fails the test if the alphabet is missing. Alphabet 59
        // is free and 39 is premium.
        assertFalse(CharacterResolver.alphabet(59)!!.premium)
        assertTrue(CharacterResolver.alphabet(39)!!.premium)
        assertTrue(CharacterResolver.letters(59).first { it.getTitle() == "Koppa" }.isPremium())
        assertFalse(CharacterResolver.letters(59).first { it.getTitle() == "Beta" }.isPremium())
        // An id with no rows gives an empty list.
        assertTrue(CharacterResolver.rows(1234).isEmpty())
    }
}
