package unnamed

/**
 * Names where the word list of a dictionary key is downloaded: a base URL (the dictionary host
 * setting) and the file `dict/<key>.tsv`, asking for at most `limit` words.
 */
class DictionaryUrlProvider(private val baseUrl: String = RemoteHosts.dictionaryBaseUrl()) {
    fun urlFor(key: Short, limit: Short): Pair<String, String> = baseUrl to "dict/$key.tsv?limit=$limit"
}
