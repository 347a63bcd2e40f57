package net.lorbetix.write.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.Sense
import unnamed.Term
import unnamed.WiktDictDao
import unnamed.Word

/**
 * The Wiktionary dictionaries the lookups of the typed word read (WiktDictRepository): downloaded
 * words with their senses and search terms, in the tables of the word database, in a file of its
 * own ("wiktdict_database").
 */
@Database(entities = [Word::class, Sense::class, Term::class], version = 1, exportSchema = false)
abstract class WiktDictRoomDatabase : RoomDatabase() {

    abstract fun wiktDictDao(): WiktDictDao

    companion object {
        @Volatile
        private var instance: WiktDictRoomDatabase? = null

        fun getInstance(context: Context): WiktDictRoomDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, WiktDictRoomDatabase::class.java, "wiktdict_database")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
