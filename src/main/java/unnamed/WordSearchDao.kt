package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The Room DAO of the word database: the queries of WordDao (its generated implementation) plus the
 * reads and writes the dictionary download and the seeding use.
 */
@Dao
abstract class WordSearchDao {
    @Query("SELECT * FROM wword LEFT JOIN wsense ON wword.wordId = wsense.entryId AND wword.dict = wsense.dict WHERE wword.dict = :dict ORDER BY wword.wordId, wsense.ix LIMIT :pageSize OFFSET :page * :pageSize")
    abstract fun getWordsPage(dict: String, page: Int, pageSize: Int): Map<Word, List<Sense>>

    @Query("SELECT * FROM wword LEFT JOIN wsense ON wword.wordId = wsense.entryId AND wword.dict = wsense.dict WHERE wword.dict = :dict AND wword.wordId LIKE :prefix ORDER BY wword.wordId, wsense.ix LIMIT :pageSize OFFSET :page * :pageSize")
    abstract fun getWordsByPrefix(dict: String, prefix: String, page: Int, pageSize: Int): Map<Word, List<Sense>>

    @Query("SELECT * from ((SELECT * from wword INNER JOIN ((SELECT DISTINCT entryId as eid, dict as edict FROM wterm WHERE wterm.dict = :dict AND wterm.normalized IN (:terms)) AS found) ON eid = wword.wordId AND wword.dict = edict LIMIT 5) as words) LEFT JOIN wsense ON words.wordId = wsense.entryId AND words.dict = wsense.dict")
    abstract suspend fun getWordsByTerms(dict: String, terms: Array<String>): Map<Word, List<Sense>>

    /** The words of one downloaded dictionary; dictionaries are stored under their numeric key. */
    @Query("SELECT * FROM wword WHERE dict = :dict ORDER BY wordId")
    abstract suspend fun getEntries(dict: Short): List<Word>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(words: List<Word>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(words: List<Word>)

    @Query("DELETE FROM wword")
    abstract suspend fun deleteAll()

}
