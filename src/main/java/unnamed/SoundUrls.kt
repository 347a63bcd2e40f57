package unnamed

/**
 * Sound files are named by a path relative to the sound host (the setting in [RemoteHosts]), e.g.
 * `ipa/p`; the file is `<name>.m4a`. A path that already ends in an extension keeps it.
 */
private fun withSoundExtension(relativePath: String): String =
    if (relativePath.substringAfterLast('/').contains('.')) relativePath else "$relativePath.m4a"

/** The URL a sound is downloaded from; an explicit http(s) URL is used as it is. */
fun urlOf(relativePath: String): String =
    if (relativePath.startsWith("http:") || relativePath.startsWith("https:")) {
        relativePath
    } else {
        RemoteHosts.soundsBaseUrl() + withSoundExtension(relativePath.trimStart('/'))
    }

/** The name of a sound's file in the cache folder: the last path segment, `<name>.m4a`. */
fun fileNameOf(relativePath: String): String = withSoundExtension(relativePath.trimEnd('/')).substringAfterLast('/')
