package unnamed

/** The word separator of a customization's channels: a space, written as the surrounding script. */
object PunctuationModeFactory {
    @JvmStatic
    fun create(): PunctuationMode = PunctuationMode(DetailItem(0, " "), true, true)
}
