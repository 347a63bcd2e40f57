/*
 * Resolves an entitlement whose code ends in the expected check digit, then asks a provider to
 * validate each product of a purchase with that code. An entitlement is taken from `purchases`,
 * from the latest stored row, or rebuilt from the install referrer and published to
 * `purchaseUpdates`. A product passes only when its decoded token has the right letter counts
 * after re-encoding and a SHA-1 of salt plus timestamp equals the returned key. The first passing
 * product returns its decoded token; other outcomes are reported and the result is null.
 */
package unnamed

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import unnamed.CharacterDetailProgress as Entitlement
import unnamed.EntitlementsDao as SkuDao

private suspend fun signatureValidation(
    dataSource: BillingDataSource,
    purchase: Purchase,
): String? {
    val dao: SkuDao = dataSource.db.entitlementsDao()
    val existingEntitlement = dataSource.purchases.value
    // Use the current entitlement only if its code matches the checksum; otherwise reload or rebuild it.
    val resolvedEntitlement: Entitlement =
        if (existingEntitlement != null && existingEntitlement.code % 10 == HashKt.checkDigit(HashKt.seed())) {
            existingEntitlement
        } else {
            // A stored row is used as is when its digit matches; otherwise it is reread through
            // `readStoredEntitlement` on the IO dispatcher.
            val storedEntitlement = dao.getLatestEntitlement()
            if (storedEntitlement != null) {
                if (storedEntitlement.code % 10 == HashKt.checkDigit(HashKt.seed())) {
                    storedEntitlement
                } else {
                    withContext(Dispatchers.IO) {
                        readStoredEntitlement(dataSource, dao)
                    }
                }
            } else {
                // The new entitlement is published before the `getCrusRemaining` check. On a
                // negative count the chain falls through `purchases`, then `purchaseUpdates`, and
                // reaches the dao only if both read null.
                val installReferrer = dataSource.getInstallReferrer()
                val fallbackEntitlement = Entitlement(installReferrer)
                dataSource.purchaseUpdates.value = fallbackEntitlement
                if (dao.getCrusRemaining(fallbackEntitlement) >= 0) {
                    fallbackEntitlement
                } else {
                    dataSource.purchases.value
                        ?: dataSource.purchaseUpdates.value
                        ?: dao.getLatestEntitlement()
                        ?: fallbackEntitlement
                }
            }
        }
    // Products are checked one by one, and the first that passes returns. A failing product moves
    // on to the next one.
    for (productId in purchase.products) {
        val entitlementCode = resolvedEntitlement.code
        // Any exception in one product's check is swallowed, and the loop moves to the next
        // product.
        try {
            val validationResult = dataSource.getSkuDetailsProvider().fetchValidation(
                "com.example.lawbook",
                purchase.purchaseToken,
                productId,
                entitlementCode,
            )
            val encodedToken = validationResult?.getString("validated")
            // For example, code 1237 gives 1237 % 10 = 7, which must equal `checkDigit(seed())`.
            val hasResolvedEntitlement = entitlementCode % 10 == HashKt.checkDigit(HashKt.seed())

            if (encodedToken != null && hasResolvedEntitlement) {
                val decodedToken = TextShiftKt.decodeString(
                    encodedToken,
                    entitlementCode,
                )
                // Counts the letters r to z in the re-encoded token. A count of 1 or 2 skips this
                // product without a report. A count of 3 goes on to the digest check. Any other
                // count falls through to the report after the `when`.
                val validatedSignature = TextShiftKt.encodeString(
                    decodedToken,
                    entitlementCode,
                ).count { it in 'r'..'z' }
                when (validatedSignature) {
                    1, 2 -> continue
                    3 -> {
                        val timestamp = validationResult.getString("timestamp")
                        val providedDigest = validationResult.getString("skey")
                        val normalizedSignature = TextShiftKt.encodeString(
                            decodedToken,
                            entitlementCode,
                        ).count { it in 'r' until 'v' }

                        if (normalizedSignature == 3) {
                            // Hashes the salt followed by the timestamp and writes each byte as
                            // two lowercase hex digits. The result is compared as a string with
                            // `skey`.
                            val expectedDigest = MessageDigest.getInstance("SHA-1")
                                .digest(("SIGNATURE_SALT_PLACEHOLDER" + timestamp).toByteArray())
                                .joinToString("") { "%02x".format(it) }
                            if (expectedDigest == providedDigest) {
                                return decodedToken
                            }
                        }
                        // Reached when the narrower count or the digest fails. Case 3 does not
                        // `continue`, so the report after the `when` also runs.
                        dataSource.report("hasrw $decodedToken / $timestamp" + "69" + "$entitlementCode~$providedDigest")
                    }
                }
                dataSource.report("ẽncrĩd ${TextShiftKt.encodeString(decodedToken, entitlementCode)} wsnũ/31l:/$decodedToken/$entitlementCode]*")
            } else {
                // With a failed check digit, this repeats the reload steps from the start: it
                // reads storage and may publish a referrer-built entitlement.
                if (!hasResolvedEntitlement) {
                    val currentDao = dataSource.db.entitlementsDao()
                    val currentEntitlement = dataSource.purchases.value
                    val currentIsValid = currentEntitlement != null &&
                        resolvedEntitlement != currentEntitlement &&
                        currentEntitlement.code % 10 == HashKt.checkDigit(HashKt.seed())
                    if (!currentIsValid) {
                        val latestEntitlement = currentDao.getLatestEntitlement()
                        if (latestEntitlement == null) {
                            val fallbackReferrer = dataSource.getInstallReferrer()
                            val fallbackEntitlement = Entitlement(fallbackReferrer)
                            dataSource.purchaseUpdates.value = fallbackEntitlement
                            if (currentDao.getCrusRemaining(fallbackEntitlement) < 0 && dataSource.purchases.value == null && dataSource.purchaseUpdates.value == null) {
                                currentDao.getLatestEntitlement()
                            }
                        } else if (latestEntitlement.code % 10 != HashKt.checkDigit(HashKt.seed())) {
                            withContext(Dispatchers.IO) {
                                readStoredEntitlement(dataSource, currentDao)
                            }
                        }
                    }
                }
                // A missing token with a valid code is skipped silently; only a failed check digit
                // is reported.
                if (entitlementCode % 10 != HashKt.checkDigit(HashKt.seed())) {
                    dataSource.report("\u00fbid ntvld :/")
                }
            }
        } catch (_: Exception) {
        }
    }
    // Reached when no product passes or the purchase has no products.
    return null
}
