package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One letter of an alphabet as the letter data lists it (res/raw/letters.tsv): its glyph, title,
 * transliteration and prefix (the numeral value or position shown before the glyph), the section it
 * belongs to, and whether it is part of the full version. It travels in intents as EXTRA_ITEM(S).
 */
class SimpleLetter(
    private val index: Short,
    val languageId: Short,
    val section: String,
    val glyph: String,
    private val title: String,
    val transliteration: String,
    val prefix: String,
    private val premium: Boolean,
) : MediaItem, CharacterType, Parcelable {

    /** The letter's position in its alphabet. */
    fun getIndex(): Short = index

    override fun getText(): String = glyph

    override fun getTitle(): String = title

    override fun isPremium(): Boolean = premium

    /** True when the glyph, title or transliteration contains [query], ignoring case. */
    fun matches(query: String): Boolean {
        val q = query.trim()
        if (q.isEmpty()) return true
        return glyph.contains(q, ignoreCase = true) || title.contains(q, ignoreCase = true) ||
            transliteration.equals(q, ignoreCase = true) || transliteration.startsWith(q, ignoreCase = true)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index.toInt())
        dest.writeInt(languageId.toInt())
        dest.writeString(section)
        dest.writeString(glyph)
        dest.writeString(title)
        dest.writeString(transliteration)
        dest.writeString(prefix)
        dest.writeInt(if (premium) 1 else 0)
    }

    override fun equals(other: Any?): Boolean =
        other is SimpleLetter && other.languageId == languageId && other.index == index && other.glyph == glyph

    override fun hashCode(): Int = (languageId * 31 + index) * 31 + glyph.hashCode()

    override fun toString(): String = "SimpleLetter($languageId/$index $glyph $title)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleLetter> = object : Parcelable.Creator<SimpleLetter> {
            override fun createFromParcel(source: Parcel): SimpleLetter = SimpleLetter(
                source.readInt().toShort(), source.readInt().toShort(), source.readString().orEmpty(),
                source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(),
                source.readString().orEmpty(), source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<SimpleLetter?> = arrayOfNulls(size)
        }
    }
}

/** Builds letters that the letter data does not list (a tapped code point with its title). */
object SimpleLetters {
    @JvmStatic
    fun create(index: Short, unicode: String, title: String): SimpleLetter =
        SimpleLetter(index, -1, "", unicode, title, "", "", false)
}
