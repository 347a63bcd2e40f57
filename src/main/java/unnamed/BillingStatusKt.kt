@file:JvmName("BillingStatusKt")

package unnamed

import android.app.Application
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Play services status of this device (0 = available), as BillingDataSource reports it. */
suspend fun loadStatusCode(app: Application): Int = withContext(Dispatchers.Default) {
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app)
}
