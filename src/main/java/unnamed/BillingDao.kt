package unnamed

import kotlinx.coroutines.flow.Flow

/** The stored "full_version*" purchases (table ptb). */
interface BillingDao {
    fun observeAll(): Flow<List<PurchaseRecord>>

    suspend fun insert(record: PurchaseRecord)

    suspend fun delete(records: List<PurchaseRecord>)

    suspend fun deleteAll()
}
