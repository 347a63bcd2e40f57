/*
 * Clears the local billing data on the IO dispatcher: it gets the database, calls prepare, deletes
 * all billing rows, entitlements and crus, then deletes the app file "rs".
 */
package unnamed

import android.app.Application
import android.content.Context
import com.eltador.billing.billingrepo.localdb.LocalBillingDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearBillingDb(context: Context, coroutineScope: CoroutineScope, application: Application) {
    withContext(Dispatchers.IO) {
        try {
            val localBillingDb = LocalBillingDb.getInstance(context, coroutineScope)
            localBillingDb.prepare()
            localBillingDb.billingDao().deleteAll()
            val entitlementsDao = localBillingDb.entitlementsDao()
            entitlementsDao.deleteAllEntitlements()
            entitlementsDao.deleteAllCrus()
            // Every failure is caught and ignored. A failure in a database step skips all later
            // deletes, while a failure here is caught on its own.
            try {
                application.deleteFile("rs")
            } catch (_: Exception) {
            }
        } catch (_: Exception) {
        }
    }
}
