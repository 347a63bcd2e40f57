package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The client of the purchase validation server (BillingDataSource.getSkuDetailsProvider): it asks
 * whether a purchase token of a product is valid for this install's key. The code names no host, so
 * the base URL is a setting: the system property [BASE_URL_PROPERTY]; unset, a placeholder host.
 */
class SkuDetailsProvider(private val http: OkHttpClient = OkHttpClient()) {

    /**
     * The server's answer for the purchase (its fields validated, timestamp, skey), or null when it
     * refuses (no 2xx answer); an unreachable server throws.
     */
    suspend fun fetchValidation(packageName: String, token: String, productId: String, code: Int): JSONObject? =
        withContext(Dispatchers.IO) {
            val url = baseUrl().toHttpUrl().newBuilder().addPathSegment("validate")
                .addQueryParameter("package", packageName)
                .addQueryParameter("token", token)
                .addQueryParameter("product", productId)
                .addQueryParameter("code", code.toString())
                .build()
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) JSONObject(response.body?.string().orEmpty()) else null
            }
        }

    companion object {
        const val BASE_URL_PROPERTY = "nederlandsewet.validation.baseUrl"

        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: "https://validation.lorbetix.example/"
    }
}
