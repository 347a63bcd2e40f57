package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/** The Room DAO of the Wiktionary database (WiktDictRoomDatabase): its words, senses and search terms. */
@Dao
abstract class WiktDictDao {
    /** The words of dictionary [dict] reached by any of [terms], each with its senses (at most 5 words). */
    @Query("SELECT * FROM (SELECT * FROM wword WHERE wword.dict = :dict AND wword.wordId IN (SELECT DISTINCT entryId FROM wterm WHERE wterm.dict = :dict AND wterm.normalized IN (:terms)) ORDER BY wword.wordId LIMIT 5) AS words LEFT JOIN wsense ON words.wordId = wsense.entryId AND words.dict = wsense.dict ORDER BY words.wordId, wsense.ix")
    abstract fun findMatches(dict: String, terms: Array<String>): Map<Word, List<Sense>>

    @Query("SELECT COUNT(*) FROM wword WHERE dict = :dict")
    abstract fun countWords(dict: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWords(words: List<Word>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSenses(senses: List<Sense>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTerms(terms: List<Term>)

    /** Stores a downloaded dictionary at once, so a lookup never sees half of it. */
    @Transaction
    open fun store(words: List<Word>, senses: List<Sense>, terms: List<Term>) {
        insertWords(words)
        insertSenses(senses)
        insertTerms(terms)
    }
}
