package unnamed

import java.util.Locale

/**
 * The speech locales of the alphabets (AbstractApplicationCustomization.getLocalesFor): the locale
 * tags the letter data gives an alphabet (res/raw/alphabets.tsv); an alphabet without tags speaks
 * in the device's language.
 */
object AlphabetLocales {
    fun of(alphabet: Short): Array<Locale> {
        val tags = CharacterResolver.alphabet(alphabet)?.localeTags
        return if (tags.isNullOrEmpty()) defaultLocales() else tags.toLocales()
    }

    @JvmStatic fun localesFor116(): Array<Locale> = of(116)
    @JvmStatic fun localesFor117(): Array<Locale> = of(117)
    @JvmStatic fun localesFor204(): Array<Locale> = of(204)
    @JvmStatic fun localesFor205(): Array<Locale> = of(205)
    @JvmStatic fun localesFor120(): Array<Locale> = of(120)
    @JvmStatic fun localesFor113(): Array<Locale> = of(113)
    @JvmStatic fun localesFor59(): Array<Locale> = of(59)
    @JvmStatic fun localesFor60(): Array<Locale> = of(60)
    @JvmStatic fun localesFor39(): Array<Locale> = of(39)
    @JvmStatic fun localesFor40(): Array<Locale> = of(40)
    @JvmStatic fun localesFor41(): Array<Locale> = of(41)
    @JvmStatic fun localesFor42(): Array<Locale> = of(42)
    @JvmStatic fun localesFor64(): Array<Locale> = of(64)
    @JvmStatic fun localesFor63(): Array<Locale> = of(63)
    @JvmStatic fun localesFor62(): Array<Locale> = of(62)
    @JvmStatic fun localesFor109(): Array<Locale> = of(109)
    @JvmStatic fun localesFor110(): Array<Locale> = of(110)
    @JvmStatic fun localesFor111(): Array<Locale> = of(111)

    /** IPA text of an alphabet without its own locales: the device's language, then English. */
    @JvmStatic
    fun fallbackLocales(): Array<Locale> = arrayOf(Locale.getDefault(), Locale.ENGLISH)

    /** The device's language. */
    @JvmStatic
    fun defaultLocales(): Array<Locale> = arrayOf(Locale.getDefault())
}
