/*
 * Builds and holds the app's Room database of words, senses and terms, and seeds it from WordSeed
 * when the database file is first created. buildDatabase only builds the database. The caller must
 * store it with setInstance before Room first opens it, because onCreate finds the database
 * through getInstance and skips seeding when that returns null. Seeding runs in the caller's
 * scope, off the main thread, by calling deleteAll and then insertAll with the prepared words.
 */
package net.lorbetix.write.db

import android.content.Context
import android.content.res.Resources
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Word
import unnamed.Sense
import unnamed.Term
import unnamed.WordSearchDao
import unnamed.WordSeed

@Database(entities = [Word::class, Sense::class, Term::class], version=1, exportSchema = false)
abstract class WordRoomDatabase : RoomDatabase() {

    abstract fun wordDao() :WordSearchDao

    private class WordDatabaseCallback(private val resources: Resources, private val scope: CoroutineScope) :
        Callback() {

        /**
         * Room calls this only when the database file is first created, not on later opens, so
         * seeding happens once per new database file.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            initDb()
        }

        fun initDb() {
            getInstance()?.let { database ->
                scope.launch {
                    populateDatabase(database.wordDao())
                }
            }
        }

        suspend fun populateDatabase(wordDao: WordSearchDao) {
            // Don't run the initialization on thr main thread.
            // Room does not allow queries on the main thread.
            withContext(Dispatchers.Default) {
                // Delete all content
                wordDao.deleteAll()

                // 150 is only the starting capacity; the list grows if WordSeed supplies more
                // words.
                val words: MutableList<Word> = ArrayList<Word>(150)
                words.addAll(WordSeed.prepare())
                wordDao.insertAll(words)
            }
        }
    }

    companion object {

        /**
         * Volatile so that a database stored by setInstance on one thread is visible to the
         * callback running on another.
         */
        @Volatile
        private var instance: WordRoomDatabase? = null

        fun getInstance() = instance

        fun setInstance(instance: WordRoomDatabase?) {
            this.instance = instance
        }

        fun buildDatabase(appCtx: Context, scope: CoroutineScope): WordRoomDatabase {
            val resources = appCtx.resources

            return Room.databaseBuilder(appCtx, WordRoomDatabase::class.java, "word_database")
                .fallbackToDestructiveMigration()
                .addCallback(WordDatabaseCallback(resources, scope))
                .build()
        }
    }
}
