package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Set-up of the law client's requests: the law server answers documents and search results as
 * protobuf, so every request asks for that.
 */
object ClientSetup : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/x-protobuf")
                .build()
        )
}
