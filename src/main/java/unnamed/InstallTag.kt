package unnamed

import android.os.SystemClock

/**
 * The stamp a stored purchase starts with: minutes since boot, packed the way BillingDataSource
 * packs its stamps ((x shr 31) + (((x % 2^31) shr 2) shl 32)).
 */
object InstallTag {
    @JvmStatic
    fun current(): Long {
        val minutes = SystemClock.elapsedRealtime() / 1000 / 60
        return (minutes shr 31) + (((minutes % 2147483648L) shr 2) shl 32)
    }
}
