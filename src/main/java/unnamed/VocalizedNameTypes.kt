package unnamed

/** A native name with its readings, as the name cards show and play it. */
class TranslationModel {
    /** What a play request of a name carries about its sound. */
    interface Details : PlaybackCallbacks.Details

    /**
     * One name: [nativeText] in its own script, its [transliteration] (and an [alternateTransliteration]
     * in the name's script, null when there is none), its sound file ([audioFile], null: none) and the
     * string resource of its meaning ([meaningResId], 0: none).
     */
    class Translation(
        val nativeText: String,
        val transliteration: String,
        val alternateTransliteration: String?,
        val audioFile: String?,
        val meaningResId: Int,
    ) : Details

    /**
     * A name with its picture: [nativeName] in its own script, its [transliteration] (null: none),
     * the [translation] it is known by in Latin letters, its sound file ([audioFileName], null: none),
     * its picture ([imageFileName], on the image host) and the string resource of its meaning
     * ([meaningResId], 0: none).
     */
    class NameDetails(
        val nativeName: String,
        val transliteration: String?,
        val translation: String,
        val audioFileName: String?,
        val imageFileName: String,
        val meaningResId: Int,
    ) : Details
}

/**
 * The vocalized native-name card of [character] (view type 12): the [translation] of the name written
 * in alphabet [fontStyle], and an [extraTranslation] of it (null: none).
 */
class CharacterDetailVocalizedNativeName(
    val character: CharacterSet,
    val fontStyle: Short,
    val translation: TranslationModel.Translation,
    val extraTranslation: TranslationModel.Translation?,
) : DetailContent {
    override fun getViewType(): Int = 12

    /** How the name's alternate form is read: from its own alphabet into Latin letters. */
    val script: Script
        get() = TransliterationSettings(fontStyle, WriteEngineConfig.LATIN, WriteEngineConfig.LATIN, WordSeparators.defaultMode(),
            "", -1, false, false, WhitespaceSets.getWhitespaceChars(), null, emptySet(), false, false)
}

object LanguageUtils {
    /** The string resource of [translation]'s meaning, or -1 when it has none. */
    @JvmStatic
    fun translationResId(translation: TranslationModel.Translation): Int =
        if (translation.meaningResId != 0) translation.meaningResId else -1

    /** The string resource of the meaning of a name with a picture, or -1 when it has none. */
    @JvmStatic
    fun translationIndex(details: TranslationModel.NameDetails): Int =
        if (details.meaningResId != 0) details.meaningResId else -1

    /** The string resource of a pronunciation, or -1 when it has none. */
    /** A description row's content: its text in its locales (no label of its own). */
    @JvmStatic
    fun describe(item: AndroidDescriptionHaving): CharacterDetailDescription =
        CharacterDetailDescription(null, -1, item.description(), item.locales())

    @JvmStatic
    fun getNumber(pronunciation: PlaybackCallbacks.Pronunciation): Int =
        if (pronunciation.resId != 0) pronunciation.resId else -1
}

/** The labels the detail cards give a letter. */
class Preferences {
    /** Whether letter rows show their writing baselines (shown until switched off). */
    var baselinesShown: Boolean = true

    /** The letter rows' baseline setting now. */
    fun current(): Boolean = baselinesShown

    companion object {
        /** The settings the letter rows read. */
        @JvmField
        val instance = Preferences()

        /** The letter a detail page was handed in its arguments (under [ARG_LETTER]), or null. */
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): MediaItem? =
            androidx.core.os.BundleCompat.getParcelable(bundle, ARG_LETTER, SimpleLetter::class.java)

        const val ARG_LETTER = "LETTER"

        /** The card label of [character]: its name. */
        @JvmStatic
        fun labelFor(character: CharacterSet): CharSequence = character.getTitle()

        private val levelRes = intArrayOf(
            net.lorbetix.nederlandsewet.R.string.info_level_common,
            net.lorbetix.nederlandsewet.R.string.info_level_rare,
            net.lorbetix.nederlandsewet.R.string.info_level_archaic,
        )

        /** The string resource of an info [level] (LevelProvider), or -1 when the level has none. */
        @JvmStatic
        fun infoLevelRes(level: Int): Int = levelRes.getOrElse(level) { -1 }

        /** The script of the chart node last opened on the alphabet card. */
        @JvmStatic
        var lastSelection: HistoryLanguage? = null
            private set

        @JvmStatic
        fun rememberSelection(language: HistoryLanguage) {
            lastSelection = language
        }
    }
}
