package unnamed

import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the Wiktionary dictionaries (WiktDictRepository). A dictionary is the file
 * `wikt/<dictName>.tsv` under the Wiktionary host, plain text, one entry a line:
 * `word<TAB>head<TAB>part of speech<TAB>transcription<TAB>gloss|gloss…`, where the head is the word
 * with its syllables marked ("ca.sa"); empty lines and lines starting with `#` are skipped. The code
 * names no host, so the base URL is a setting: the system property [BASE_URL_PROPERTY] (tests point
 * it at the local stand-in server); unset, a placeholder host.
 */
class HttpClient private constructor(private val http: OkHttpClient) {
    class Builder {
        private val http = OkHttpClient.Builder()

        fun add(interceptor: Interceptor): Builder {
            http.addInterceptor(interceptor)
            return this
        }

        fun build(): HttpClient = HttpClient(http.build())
    }

    /** The rows of one downloaded dictionary, ready for the database, and the hash of the download. */
    class Download(val hash: String, val words: List<Word>, val senses: List<Sense>, val terms: List<Term>)

    /** Fetches dictionary [dictName]; a failed request throws an IOException. */
    fun download(dictName: String): Download {
        val url = baseUrl() + "wikt/" + dictName + ".tsv"
        val body = http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body?.string().orEmpty()
        }
        val hash = MessageDigest.getInstance("SHA-1").digest(body.toByteArray())
            .joinToString("") { "%02x".format(it) }
        val words = ArrayList<Word>()
        val senses = ArrayList<Sense>()
        val terms = ArrayList<Term>()
        body.lineSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .map { it.split('\t') }
            .filter { it.size >= 2 && it[0].isNotBlank() }
            .forEachIndexed { line, parts ->
                val word = parts[0].trim()
                val pos = parts.getOrNull(2)?.trim()?.ifEmpty { null }
                // homographs (one word, several parts of speech) are entries of their own
                val id = "$word#$line"
                words.add(Word(word, id, null, parts[1].trim().ifEmpty { word }, parts.getOrNull(3)?.trim()?.ifEmpty { null }, pos, dictName, hash))
                parts.getOrNull(4).orEmpty().split('|').map { it.trim() }.filter { it.isNotEmpty() }
                    .forEachIndexed { ix, gloss -> senses.add(Sense(ix, gloss, null, pos, id, dictName)) }
                terms.add(Term(word.lowercase(Locale.ROOT), TERM_WORD, 0, id, dictName))
            }
        return Download(hash, words, senses, terms)
    }

    companion object {
        const val BASE_URL_PROPERTY = "nederlandsewet.wiktionary.baseUrl"

        /** The kind of a term that is the headword itself. */
        const val TERM_WORD = 0

        fun baseUrl(): String {
            val url = System.getProperty(BASE_URL_PROPERTY) ?: "https://wiktionary.lorbetix.example/"
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}

/** Defaults of the Wiktionary requests. */
object ClientDefaults {
    /** Every request says which app asks and that it wants the plain-text dictionary. */
    @JvmField
    val DEFAULT: Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "nederlandsewet")
                .header("Accept", "text/tab-separated-values, text/plain")
                .build()
        )
    }
}
