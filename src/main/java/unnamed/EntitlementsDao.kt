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

/**
 * Reloads the install's key when the one at hand fails the check digit (signatureValidation): the
 * stored key when it passes; else the install referrer's, as signatureValidation makes it (nothing is
 * stored).
 */
suspend fun readStoredEntitlement(dataSource: BillingDataSource, dao: EntitlementsDao): CharacterDetailProgress {
    val stored = dao.getLatestEntitlement()
    if (stored != null && stored.code % 10 == HashKt.checkDigit(HashKt.seed())) return stored
    return CharacterDetailProgress(dataSource.getInstallReferrer())
}
