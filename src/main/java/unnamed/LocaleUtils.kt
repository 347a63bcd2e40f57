package unnamed

import java.util.Locale

/** Locales from the BCP 47 tags the letter data and cards give for speech. */
object LocaleUtils {
    /** One locale per tag, in order; a blank tag is skipped. */
    @JvmStatic
    fun fromTags(tags: Array<String>): Array<Locale> =
        tags.filter { it.isNotBlank() }.map { Locale.forLanguageTag(it.trim()) }.toTypedArray()
}
