package unnamed

import android.content.Context

/*
 * Stand-in for the Play Store's install-referrer service (IGetInstallReferrerService, which
 * InstallReferrerServiceProxy binds to; the Install Referrer library is not served and the store
 * can't be reached here): it has no referrer for any install, so asking for one fails, as the
 * service does when it is unavailable.
 */
object InstallReferrerService {
    /** The referrer the service gives for [context]'s install; the stand-in gives none. */
    fun referrer(context: Context): Int =
        throw IllegalStateException("install referrer service unavailable: no referrer for " + context.packageName)
}
