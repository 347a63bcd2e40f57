package unnamed

import kotlinx.coroutines.flow.Flow

interface EntitlementsDao {
    fun observeLatestEntitlement(): Flow<CharacterDetailProgress?>

    suspend fun getLatestEntitlement(): CharacterDetailProgress?

    suspend fun deleteAllEntitlements()

    suspend fun deleteAllCrus()

    fun getCrusRemaining(entitlement: CharacterDetailProgress): Long

    suspend fun updateCrus(entitlement: CharacterDetailProgress): Long

    /**
     * Deletes every entitlement first, then returns the Long result of updateCrus for the given
     * one.
     */
    suspend fun clearInsCrus(entitlement: CharacterDetailProgress): Long {
        deleteAllEntitlements()
        return getCrusRemaining(entitlement)
    }
}
