package unnamed

/**
 * A language option of the pickers (input language, output alphabet): its language id, whether it
 * is premium (locked without a purchase), and the picker [mode] it belongs to.
 */
open class PreferenceFlag(val mode: Int, val id: Short, private val premium: Boolean) {
    /** The language id as the settings store it. */
    val code: Int get() = id.toInt()

    fun languageId(): Short = id

    fun isPremium(): Boolean = premium

    override fun equals(other: Any?): Boolean =
        other is PreferenceFlag && other.mode == mode && other.id == id && other.premium == premium

    override fun hashCode(): Int = (mode * 31 + id) * 31 + premium.hashCode()

    override fun toString(): String = "PreferenceFlag(mode=$mode, id=$id, premium=$premium)"
}

/** The pickers' name for a language option (Java sees the class as PreferenceFlag). */
typealias ClickEvent = PreferenceFlag

/** A titled group of language options. */
class LanguageGroup<T>(val title: String, val items: T)

/** The chosen input and output language options. */
data class LanguageSelection(val from: ClickEvent, val to: ClickEvent)

/** Builds the language option for a stored language id, premium as the installed configuration says. */
object PreferenceFlagFactory {
    @JvmStatic
    fun createFlag(id: Short): PreferenceFlag = ClickEvent(0, id, AppConfig.get().premiumLanguages()(id))
}
