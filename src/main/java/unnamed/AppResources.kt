package unnamed

import android.content.res.Resources
import net.lorbetix.nederlandsewet.R

/** A source of alphabet ids read from the app's resources (the alphabet picker's entries). */
fun interface ShortArraySource {
    fun read(resources: Resources): ShortArray
}

/** Maps a language id to the string resource of its title (R.string.question_mark when unknown). */
fun interface TitleTable {
    fun lookup(languageId: Short): Any
}

/** Maps a list entry's id to a string resource (-1: none). */
fun interface IdSource {
    fun resolve(id: Int): Any
}

/**
 * The string resources of a list entry named by an alphabet id: its title, and its leader line (the
 * full-version note of a locked alphabet, as the language pickers show it; -1 for a free one).
 */
class EntryResources {
    fun titleSource(): IdSource = IdSource { id -> AppResources.titles().lookup(id.toShort()) }

    fun leaderSource(): IdSource = IdSource { id -> if (CharacterResolver.isPremium(id.toShort())) R.string.purchase_full_version_short else -1 }
}

/**
 * The app's resource tables for the writing-system screens: the alphabets of the letter data
 * (res/raw/alphabets.tsv) and their titles, and the titles of the write engine's own languages.
 */
class AppResources {
    companion object {
        /** The alphabet ids, in the order the data lists them. */
        @JvmField
        val alphabetSource: ShortArraySource = ShortArraySource { resources ->
            resources.openRawResource(R.raw.alphabets).bufferedReader().readLines()
                .filter { it.isNotBlank() && !it.startsWith("#") }
                .map { it.substringBefore('\t').trim().toShort() }
                .toShortArray()
        }

        /**
         * Maps the resource ids list items carry to real ones: ids of this build and -1 ("none")
         * pass unchanged; any other negative id (one the data could not name) becomes question_mark.
         */
        val idResolver: (Int) -> Int = { id -> if (id >= -1) id else R.string.question_mark }

        @JvmField
        val provider = EntryResources()

        private val titleTable = TitleTable { id -> CharacterResolver.alphabet(id)?.titleResId ?: WriteEngineConfig.titles[id] ?: R.string.question_mark }

        @JvmStatic
        fun titles(): TitleTable = titleTable
    }
}
