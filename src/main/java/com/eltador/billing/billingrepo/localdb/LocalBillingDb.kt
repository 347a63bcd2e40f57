package com.eltador.billing.billingrepo.localdb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import unnamed.BillingDao
import unnamed.EntitlementsDao
import unnamed.ExtraDao
import unnamed.ExtraDaoImpl

/**
 * The local billing database (file "purchase_db", schema 9); Room builds the first commit's
 * LocalBillingDb_Impl for it. An older schema is dropped and created again.
 */
abstract class LocalBillingDb : RoomDatabase() {
    abstract fun billingDao(): BillingDao

    abstract fun entitlementsDao(): EntitlementsDao

    @Volatile
    private var extraDao: ExtraDao? = null

    /** The stored purchase state (table prc); LocalBillingDb_Impl has no getter for this DAO. */
    fun stateDao(): ExtraDao = extraDao ?: synchronized(this) {
        extraDao ?: ExtraDaoImpl(this).also { extraDao = it }
    }

    /** Opens the database file, so that the first DAO call finds the tables. */
    fun prepare() {
        openHelper.writableDatabase
    }

    companion object {
        @Volatile
        private var INSTANCE: LocalBillingDb? = null

        @JvmStatic
        fun getInstance(context: Context, scope: CoroutineScope): LocalBillingDb =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, LocalBillingDb::class.java, "purchase_db")
                    .fallbackToDestructiveMigration(true)
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
