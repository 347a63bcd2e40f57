package unnamed

import androidx.room.Entity

/**
 * One headword of a downloaded dictionary (table wword). A word is keyed by its id within its
 * dictionary; `hash` names the download it came from, so an older download's rows can be told apart.
 */
@Entity(tableName = "wword", primaryKeys = ["wordId", "dict"])
data class Word(
    val word: String?,
    val wordId: String,
    val plural: String?,
    val canonical: String?,
    val transliteration: String?,
    val pos: String?,
    val dict: String,
    val hash: String?
)
