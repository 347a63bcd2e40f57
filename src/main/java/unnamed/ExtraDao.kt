package unnamed

import kotlinx.coroutines.flow.Flow

/** The stored purchase state (table prc), read by BillingDataSource as its state flow. */
interface ExtraDao {
    fun observe(): Flow<PrcEntity?>
}
