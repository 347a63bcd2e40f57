package unnamed

import android.view.View

/** The visualized native-name card (view type 19, card_native_name_vocalized_visualized): a name with its picture. */
class VisualizedNativeNameHolder(view: View) : NativeNameViewHolder(view)

/** The compact native-name cards (view type 23): a name shown alone, without a meaning. */
abstract class SingleNativeNameBaseHolder(view: View) : NativeNameViewHolder(view)

/** The compact visualized native-name card (view type 23, card_native_name_vocalized_visualized_single). */
class SingleVisualizedNativeNameHolder(view: View) : SingleNativeNameBaseHolder(view)

/**
 * A letter's name with its picture, as the visualized name cards show it: the name's [details], the
 * font ([typefaceIndex]) of its alphabet, the key of the card's label ([labelKey], CharacterFactory
 * labelResource) and of its second meaning ([alternateKey], a string resource, 0: none). A name
 * without any meaning is compact: it takes the single card (23), else the full one (19).
 */
class CharacterDetailVocalizedVisualizedNativeNameSingle(
    val details: TranslationModel.NameDetails,
    val typefaceIndex: Short,
    val labelKey: String,
    val alternateKey: Int,
) : DetailContent {
    val isCompact: Boolean
        get() = LanguageUtils.translationIndex(details) < 0 && CharacterFactory.INSTANCE.alternateLabelResource(alternateKey) < 0

    override fun getViewType(): Int = if (isCompact) 23 else 19
}

/**
 * The addresses of the pictures the cards show (a letter name's picture). The code names no host
 * for them, so it is a setting: the system property `nederlandsewet.images.baseUrl` (a test or the
 * run points it at the local stand-in server); unset, a placeholder host.
 */
object TextFormat {
    const val IMAGES_PROPERTY = "nederlandsewet.images.baseUrl"

    /** The address of picture [fileName] under [baseUrl], by default the images setting. */
    @JvmStatic
    @JvmOverloads
    fun format(fileName: String, baseUrl: String? = null): String {
        val base = baseUrl ?: System.getProperty(IMAGES_PROPERTY) ?: "https://images.lorbetix.example/"
        return (if (base.endsWith("/")) base else "$base/") + fileName.trimStart('/')
    }
}
