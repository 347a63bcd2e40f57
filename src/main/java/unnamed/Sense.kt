package unnamed

import androidx.room.Entity

/** One numbered sense (gloss) of a dictionary word (table wsense), joined to wword on entryId and dict. */
@Entity(tableName = "wsense", primaryKeys = ["entryId", "dict", "ix"])
data class Sense(
    val ix: Int,
    val gloss: String?,
    val glossPrefix: String?,
    val category: String?,
    val entryId: String,
    val dict: String
)
