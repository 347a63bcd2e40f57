package unnamed

/**
 * The base URLs of the hosts the write part downloads from (sound files, phonetic word lists). The
 * code names no host for them, so they are settings: the system properties
 * `nederlandsewet.sounds.baseUrl` and `nederlandsewet.dictionary.baseUrl` (a test or the run points
 * them at the local stand-in server); unset, they name placeholder hosts.
 */
object RemoteHosts {
    const val SOUNDS_PROPERTY = "nederlandsewet.sounds.baseUrl"
    const val DICTIONARY_PROPERTY = "nederlandsewet.dictionary.baseUrl"

    fun soundsBaseUrl(): String = withSlash(System.getProperty(SOUNDS_PROPERTY) ?: "https://sounds.lorbetix.example/")

    fun dictionaryBaseUrl(): String =
        withSlash(System.getProperty(DICTIONARY_PROPERTY) ?: "https://dictionaries.lorbetix.example/")

    private fun withSlash(url: String): String = if (url.endsWith("/")) url else "$url/"
}
