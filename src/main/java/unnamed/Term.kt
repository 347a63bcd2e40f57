package unnamed

import androidx.room.Entity

/** A normalized search term that leads to a dictionary word (table wterm). */
@Entity(tableName = "wterm", primaryKeys = ["normalized", "type", "ix", "entryId", "dict"])
data class Term(
    val normalized: String,
    val type: Int,
    val ix: Int,
    val entryId: String,
    val dict: String
)
