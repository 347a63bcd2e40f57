package unnamed

import kotlinx.coroutines.flow.Flow

interface EntitlementsDao {
    val entitlement: Flow<Entitlement?>

    suspend fun getEntitlementNow(): Entitlement?

    suspend fun deleteAllEntitlements()

    suspend fun resetEntitlements()

    fun updateCrus(entitlement: Entitlement): Long

    /**
     * Deletes every entitlement first, then returns the Long result of updateCrus for the given
     * one.
     */
    suspend fun clearInsCrus(entitlement: Entitlement): Long {
        deleteAllEntitlements()
        return updateCrus(entitlement)
    }
}
