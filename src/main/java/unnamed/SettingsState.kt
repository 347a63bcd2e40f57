package unnamed

/**
 * The write side's settings as one value (it is also the view model's keyboard preferences):
 * UserPreferencesRepository builds one from each stored snapshot, and buildSettingsState gives the
 * defaults. [wordSeparator] is the punctuation mode put between transcribed words.
 */
data class SettingsState(
    val alphabetFrom: Short,
    val alphabetTo: Short,
    val primaryLang: Short,
    val wordSeparator: PunctuationMode,
    val specialCharactersEnabled: Set<Short>,
    val dictDisabled: Set<Short>,
    val hideKeyboardAdState: Int,
    val adConsentPref: Byte,
    val appOpenCount: Int,
    val hasDismissedShareWarning: Boolean,
    val themingPrefs: ColorPrefs,
    val nightMode: Boolean,
    val dontBotherReviewNag: Int,
    val kbTheme: KeyboardTheme,
    val keyboardVibration: Boolean,
    val keyboardSound: Boolean,
    val features: Map<String, Boolean>,
    val screenActions: Int = 0,
    val dossierHelpHidden: Boolean = false,
    val installTime: Long = 0L,
    val voice: VoiceSettings = VoiceSettings(),
    val speechVolume: Short = VoiceSettings.DEFAULT_VOLUME,
    /** The product the purchase prompt offers (SubscriptionFlow). */
    val subscription: Subscription = Subscription("full_version")
) {
    /** Whole days since the app was installed ([installTime], ms since the epoch). */
    fun installedDays(): Long = (System.currentTimeMillis() - installTime) / 86_400_000L

    fun languageFrom(): Short = alphabetFrom

    fun languageTo(): Short = alphabetTo

    /** The dictionary's names for the input and output alphabets. */
    fun sourceLanguage(): Short = alphabetFrom

    fun targetLanguage(): Short = alphabetTo

    fun primaryLanguage(): Short = primaryLang

    fun wordSeparator(): PunctuationMode = wordSeparator

    /** ZoneFlow's name for the word separator. */
    fun punctuationMode(): PunctuationMode = wordSeparator

    /** CountFlow's name for the app-open count (the rating prompt's counter). */
    fun count(): Int = appOpenCount

    /** The keypress-sound row's reader (PrefItemContent KEY_KB_SND → ConsentAvailableState). */
    fun isConsentAvailable(): Boolean = keyboardSound

    /** The dark-mode row's reader (PrefItemContent KEY_DARK_MODE → CanShowConsentState): stored night mode. */
    fun isConsentSupported(): Boolean = nightMode

    /** ShortKeyFlow's name for the primary (input) language. */
    val shortKey: Short get() = primaryLang

    /** The language the speech engine reads: the output alphabet's language. */
    fun ttsSetting(): Short = alphabetTo

    /** The alphabet features (by name) switched on or off for the current pair. */
    fun conversionFlags(): Map<String, Boolean> = features

    /** Whether the keyboard ad is hidden: 1 = hidden for now, 2 = hidden for good (see setKeyboardAdvertisementHidden). */
    fun keyboardAdHidden(): Boolean = hideKeyboardAdState != 0

    /** The output alphabet, as the settings screens name it. */
    val langTo: Short get() = alphabetTo

    /** The law settings' name for the output alphabet (the text-colour preview's letters). */
    fun getIndex(): Short = alphabetTo

    /** Dark mode (the "NGHTNGHT" setting), as the law settings read it. */
    fun isDarkMode(): Boolean = nightMode

    /** The reader's text colours (COLOR_BACKGROUND / COLOR_FOREGROUND). */
    val colorPrefs: ColorPrefs get() = themingPrefs

    /** The review reminder is switched off ("don't bother": 2, see changeBotherPref). */
    val reviewPromptDisabled: Boolean get() = dontBotherReviewNag == 2

    /** Vibration on keypress (KEY_KB_VIB). */
    fun isVibrationEnabled(): Boolean = keyboardVibration

    /** The picked speech voice (the voice list's settings). */
    fun voiceSettings(): VoiceSettings = voice

    /** The speech volume in percent. */
    fun volume(): Short = speechVolume

    /** SourceMapCollector's name for the input (source) alphabet. */
    fun source(): Short = alphabetFrom
}
