package unnamed

import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads phonetic word lists. A list is plain text, one word a line:
 * `word<TAB>transcription[<TAB>part of speech]`; empty lines and lines starting with `#` are skipped.
 */
class DictionaryClient private constructor(
    private val http: OkHttpClient,
    private val loggers: List<DictionaryLogger>
) {
    class Builder {
        private val http = OkHttpClient.Builder()
        private val loggers = ArrayList<DictionaryLogger>()

        fun add(interceptor: Interceptor): Builder {
            http.addInterceptor(interceptor)
            if (interceptor is DictionaryLogger) loggers.add(interceptor)
            return this
        }

        fun build(): DictionaryClient = DictionaryClient(http.build(), loggers)
    }

    fun log(message: String) {
        loggers.forEach { it.log(message) }
    }

    /**
     * Fetches [url] and returns at most [limit] of its words, stored under dictionary [key]; every word
     * carries the hash of the download. A failed request throws an IOException.
     */
    fun download(url: String, key: Short, limit: Short): List<Word> {
        val body = http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body?.string().orEmpty()
        }
        val hash = MessageDigest.getInstance("SHA-1").digest(body.toByteArray())
            .joinToString("") { "%02x".format(it) }
        val dict = key.toString()
        return body.lineSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .map { it.split('\t') }
            .filter { it.size >= 2 }
            .take(limit.toInt())
            .map { parts ->
                val word = parts[0].trim()
                Word(word, word, null, word.lowercase(Locale.ROOT), parts[1].trim(), parts.getOrNull(2)?.trim(), dict, hash)
            }
            .toList()
    }
}
