package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException

/**
 * The settings' preferences DataStore, file "user_preferences". DataStore allows one instance per
 * file, so the store is made once per process.
 */
object PreferencesStoreFactory {
    private const val FILE_NAME = "user_preferences"

    @Volatile
    private var store: DataStore<Preferences>? = null

    fun create(context: Context): DataStore<Preferences> =
        store ?: synchronized(this) {
            store ?: PreferenceDataStoreFactory.create {
                context.applicationContext.preferencesDataStoreFile(FILE_NAME)
            }.also { store = it }
        }
}

/**
 * A settings file that can't be read gives the defaults (empty preferences) and is reported; any
 * other failure is passed on.
 */
object PreferencesErrorHandler {
    suspend fun fallback(collector: FlowCollector<Preferences>, httpClient: OkHttpClient, e: Throwable) {
        if (e !is IOException) throw e
        Log.e("UserPreferences", "Error reading preferences.", e)
        ErrorReporter.report(CoroutineScope(currentCoroutineContext()), httpClient, "Error reading preferences: " + e.message)
        collector.emit(emptyPreferences())
    }
}

/** The settings client's request defaults: every request names the app. */
object HttpDefaults : Interceptor {
    private const val USER_AGENT = "nederlandsewet/1.0.8"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())
}

/** The stored advertising-consent answer; unset reads as -2 (not asked). */
object AdConsentCodes {
    const val NOT_ASKED: Byte = -2

    fun fromValue(value: Int?): Byte = value?.toByte() ?: NOT_ASKED
}

/** The settings store's name for the text colours. */
typealias ThemingPrefs = ColorPrefs
