package unnamed

import okhttp3.Interceptor

/** Defaults of the dictionary download. */
object DictionaryDefaults {
    /** The default source language of the word lists: French. Requests ask for it. */
    @JvmField
    val FRENCH_SOURCE: Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept-Language", "fr").build())
    }
}
