package unnamed

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each dictionary request with its answer, and the messages the dictionary client reports. */
class DictionaryLogger : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.i(TAG, "${request.method} ${request.url} -> ${response.code}")
        return response
    }

    fun log(message: String) {
        Log.w(TAG, message)
    }

    private companion object {
        const val TAG = "Dictionary"
    }
}
