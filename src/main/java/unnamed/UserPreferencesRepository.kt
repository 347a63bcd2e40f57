/*
 * Keeps the app's settings in one Preferences DataStore and turns them into SettingsState values.
 * Reads go through preferences, which hands read errors to PreferencesErrorHandler, and
 * userPreferencesFlow maps each snapshot to a SettingsState, filling every missing key from an
 * APP.get() default or a fixed value. Writes are suspend functions that run their DataStore edit
 * on Dispatchers.IO, either one setting at a time or all at once through editPreferences.
 * Per-language and per-alphabet switches come from languageMap and the three FeatureFlags entries,
 * all built from the outLangs given at construction, and getInstance keeps one shared repository.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import kotlin.math.max
import kotlin.math.min

/** The one settings store of the app (SettingsRepository over DataStore). */
typealias SettingsRepository = UserPreferencesRepository

/**
 * outLangs supplies the alphabet codes for languageMap and the three feature flag entries; okHttp
 * is handed to PreferencesErrorHandler whenever a read fails, and by default is a new client with
 * the HttpDefaults interceptor.
 */
class UserPreferencesRepository(
    context: Context,
    outLangs: ShortArray,
    val okHttp: OkHttpClient = OkHttpClient.Builder().addInterceptor(HttpDefaults).build()
) {
    /**
     * Every read and every write in this class goes through this one store.
     */
    private val preferencesStore: DataStore<Preferences> =
        PreferencesStoreFactory.create(context)

    /** When the app was installed (ms since the epoch), for the settings' installedDays. */
    private val installTime: Long = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime

    /**
     * Inside catch, this is the downstream FlowCollector, so the handler receives it along with
     * the client and the error; without catch, a failed read would end the flow with that
     * exception.
     */
    val preferences: Flow<Preferences> =
        preferencesStore.data
            .catch { ex: Throwable -> PreferencesErrorHandler.fallback(this, okHttp, ex) }

    /**
     * Each Preferences snapshot becomes one SettingsState, so a fresh install with no stored keys
     * still yields a full state, e.g. appOpenCount 1 and keyboardVibration true. This lambda runs
     * only when the flow is collected, after construction, so it may use languageMap even though
     * that field is declared further down.
     */
    val userPreferencesFlow: Flow<SettingsState> =
        preferences.map { prefs ->
            val alphabetFrom = readAlphabetFromOrDefault(prefs)
            val alphabetTo = readAlphabetToOrDefault(prefs)
            val primaryLang = readPrimaryLanguageOrDefault(prefs)
            val wordSeparator = WordSeparators.fromName(prefs[PrefKeys.wordSeparatorKey])
            val specialChars = getEnabledSpecialCharacters(prefs)
            val disabledLangs = getDictDisabledSet(prefs)
            val hideKeyboardAdState = prefs[PrefKeys.hideKeyboardAdStateKey] ?: 0
            val adConsentPref = AdConsentCodes.fromValue(prefs[PrefKeys.dontBotherReviewNagKey])
            // Reads 1 when unset, which matches what incrementMainActivityOpenCount stores on its
            // first call (0 + 1).
            val appOpenCount = prefs[PrefKeys.appOpenCountKey] ?: 1
            val hasDismissedShareWarning = prefs[PrefKeys.hasDismissedShareWarningKey] ?: false
            val themingPrefs: ThemingPrefs = ThemingPrefs(
                prefs[PrefKeys.colorBackgroundKey] ?: 0,
                prefs[PrefKeys.colorForegroundKey] ?: 0xFF212121.toInt()
            )
            val nightMode: Boolean = prefs.let { it[PrefKeys.nightModeKey] } ?: false
            val dontBotherReviewNagInt =
                prefs[PrefKeys.dontBotherReviewNagIntKey] ?: 0
            // When no theme id is stored, or KeyboardThemes.fromId gives null for the stored id,
            // the default theme is used.
            val keyboardTheme =
                prefs[PrefKeys.keyboardThemeKey]?.let(::themeFromId) ?: KeyboardThemes.default()
            val keyboardVibrationPref =
                prefs[PrefKeys.keyboardVibrationKey] ?: true
            val keyboardSoundPref =
                prefs[PrefKeys.keyboardSoundKey] ?: false
            // Holds one entry per feature name whose LanguageEntry has a key for the combined code
            // of the current from/to pair; names without such a key are dropped. A stored value
            // wins, otherwise APP.get().featureLookup(code, name) decides.
            val langPrefs =
                languageMap.entries.mapNotNull { (langName, flagEntry) ->
                    val featureCode = SpecialCharCodes.combine(alphabetFrom, alphabetTo)
                    flagEntry.keys[featureCode]
                        ?.let { key -> prefs[key] ?: APP.get().featureLookup(featureCode, langName) }
                        ?.let { enabled -> langName to enabled }
                }.toMap(HashMap())
            // buildSettingsState takes no screen actions, dossier help, install time, voice,
            // speech volume or subscription, so these are set afterwards with copy.
            buildSettingsState(
                alphabetFrom,
                alphabetTo,
                primaryLang,
                wordSeparator,
                specialChars,
                disabledLangs,
                hideKeyboardAdState,
                adConsentPref,
                appOpenCount,
                hasDismissedShareWarning,
                themingPrefs,
                nightMode,
                dontBotherReviewNagInt,
                keyboardTheme,
                keyboardVibrationPref,
                keyboardSoundPref,
                langPrefs
            ).copy(screenActions = prefs[PrefKeys.appScreenActionsKey] ?: 0, dossierHelpHidden = prefs[PrefKeys.dossierHelpHiddenKey] ?: false,
                installTime = installTime)
                .copy(voice = VoiceSettings(prefs[PrefKeys.voiceNameKey] ?: "", prefs[PrefKeys.voiceLevelKey] ?: -1),
                    speechVolume = prefs[PrefKeys.speechVolumeKey]?.toShort() ?: VoiceSettings.DEFAULT_VOLUME,
                    subscription = Subscription(prefs[PrefKeys.subscriptionKey] ?: "full_version"))
        }

    /** The stored settings as one value, for screens that edit them as a whole (see editPreferences). */
    val rawPreferencesFlow: Flow<SettingsState> get() = userPreferencesFlow

    /**
     * Stores what [transform] changes in the current settings: the languages, colours, night
     * mode, keyboard and ad settings, the review counter and the dossier help switch.
     */
    suspend fun editPreferences(transform: (SettingsState) -> SettingsState) {
        // A single snapshot is read with first(); when transform returns a value equal to it,
        // nothing is written.
        val before = userPreferencesFlow.first()
        val after = transform(before)
        if (after == before) return
        // All these keys are written in one edit whether or not they changed; SettingsState fields
        // without a line here, such as the word separator, special characters, voice or screen
        // actions, keep what is stored.
        editPls {
            it[PrefKeys.alphabetFromKey] = after.alphabetFrom.toInt()
            it[PrefKeys.alphabetToKey] = after.alphabetTo.toInt()
            it[PrefKeys.primaryLangKey] = after.primaryLang.toInt()
            it[PrefKeys.hideKeyboardAdStateKey] = after.hideKeyboardAdState
            it[PrefKeys.dontBotherReviewNagKey] = after.adConsentPref.toInt()
            it[PrefKeys.hasDismissedShareWarningKey] = after.hasDismissedShareWarning
            it[PrefKeys.colorBackgroundKey] = after.themingPrefs.primary
            it[PrefKeys.colorForegroundKey] = after.themingPrefs.secondary
            it[PrefKeys.nightModeKey] = after.nightMode
            it[PrefKeys.dontBotherReviewNagIntKey] = after.dontBotherReviewNag
            it[PrefKeys.keyboardThemeKey] = after.kbTheme.id
            it[PrefKeys.keyboardVibrationKey] = after.keyboardVibration
            it[PrefKeys.keyboardSoundKey] = after.keyboardSound
            it[PrefKeys.dossierHelpHiddenKey] = after.dossierHelpHidden
        }
    }

    // Groups every (alphabet, feature name) pair offered by the output alphabets by feature name.
    private val languageMap: Map<String, LanguageEntry> =
        outLangs
            .flatMap { alpha -> APP.get().transliterationSource(alpha).map { LetterSlot(alpha, it) } }
            .groupingBy { it.value }
            .aggregate { language: String, accumulator: LanguageEntry?, slot: LetterSlot<String>, _: Boolean ->
                check(accumulator == null || accumulator.name == language) { "wtf..." }
                // accumulator is null only for the first slot of each feature name, which creates
                // the LanguageEntryImpl; every later slot with that name adds its alphabet to the
                // same entry.
                val entry: LanguageEntry = accumulator ?: LanguageEntryImpl(outLangs, language)
                entry.addRemote(slot.alphabet)
                entry
            }

    /**
     * The bound reference evaluates APP.get() once, when the repository is built, whereas the join
     * predicate below calls APP.get() each time it runs.
     */
    private val useSpecialCharactersPref: LanguageEntry =
        FeatureFlags.create(
            "use_special_characters",
            outLangs,
            APP.get()::alphabetSupportsSpecialCharacters
        )
    private val doffPref: LanguageEntry =
        FeatureFlags.create(
            "doff",
            outLangs,
            ::isSpecialCharSupported
        )
    private val joinPref: LanguageEntry =
        FeatureFlags.create(
            "join",
            outLangs,
            { APP.get().isJoinEnabled(it) }
        )
    /**
     * Must stay below useSpecialCharactersPref, because property initializers run in declaration
     * order and this one reads its keys. Each alphabet gets its own SpecialCharEnabledFlow over a
     * separately error-handled view of the store's data.
     */
    private val isSpecialCharacterSupported: Map<Short, Flow<Boolean>> =
        useSpecialCharactersPref
            .keys
            .entries
            .associate { featureFlag ->
                val alphabetId = featureFlag.key
                val flow: Flow<Boolean> =
                    SpecialCharEnabledFlow(
                        preferencesStore.data.catch { ex -> PreferencesErrorHandler.fallback(this, okHttp, ex) },
                        featureFlag
                    )
                alphabetId to flow
            }

    /**
     * Stored as Int and narrowed with toShort; with no stored value the APP.get() default is used.
     * The two helpers below work the same way.
     */
    private fun readAlphabetFromOrDefault(prefs: Preferences): Short =
        prefs[PrefKeys.alphabetFromKey]?.toShort() ?: APP.get().defaultAlphabetFrom

    private fun readAlphabetToOrDefault(prefs: Preferences): Short =
        prefs[PrefKeys.alphabetToKey]?.toShort() ?: APP.get().defaultAlphabetTo

    private fun readPrimaryLanguageOrDefault(prefs: Preferences): Short =
        prefs[PrefKeys.primaryLangKey]?.toShort() ?: APP.get().defaultPrimaryLang

    private fun themeFromId(id: Int): KeyboardTheme? = KeyboardThemes.fromId(id)

    /**
     * True when APP.get().specialCharCheck, given the alphabet as both arguments, returns a
     * non-null value.
     */
    fun isSpecialCharSupported(alphabetId: Short): Boolean =
        APP.get().specialCharCheck(alphabetId, alphabetId) != null

    /**
     * Starts from a copy of the entry's defaults and adds each alphabet whose switch is on, so a
     * default alphabet stays in the set even when its stored value is false; with prefs null every
     * switch is decided by alphabetSupportsSpecialCharacters.
     */
    private fun getEnabledSpecialCharacters(prefs: Preferences? = null): Set<Short> =
        useSpecialCharactersPref
            .keys
            .entries
            .mapNotNullTo(HashSet(useSpecialCharactersPref.defaults)) { entry ->
                if (isSpecialCharEnabled(entry, prefs)) entry.key else null
            }

    /**
     * A stored value wins. With no prefs or no stored value, the app configuration decides (on where the alphabet supports special characters); prefs is
     * null when buildSettingsState uses its defaults.
     */
    private fun isSpecialCharEnabled(entry: Map.Entry<Short, Preferences.Key<Boolean>>, prefs: Preferences?): Boolean =
        prefs?.let { it[entry.value] } ?: APP.get().alphabetSupportsSpecialCharacters(entry.key)

    /**
     * Here a stored true means disabled; with no stored value an alphabet counts as disabled when
     * isSpecialCharSupported is false.
     */
    private fun isSpecialCharDisabled(entry: Map.Entry<Short, Preferences.Key<Boolean>>, prefs: Preferences?): Boolean =
        prefs?.let { it[entry.value] } ?: !isSpecialCharSupported(entry.key)

    /**
     * Same shape as getEnabledSpecialCharacters over doffPref: the defaults first, then each
     * alphabet that isSpecialCharDisabled reports.
     */
    private fun getDictDisabledSet(prefs: Preferences? = null): Set<Short> =
        doffPref
            .keys
            .entries
            .mapNotNullTo(HashSet(doffPref.defaults)) { entry ->
                if (isSpecialCharDisabled(entry, prefs)) entry.key else null
            }

    /**
     * Default arguments are evaluated on each call, so a call without the two set arguments runs
     * getEnabledSpecialCharacters and getDictDisabledSet with null prefs, ignoring anything
     * stored.
     */
    fun buildSettingsState(
        alphabetFrom: Short = APP.get().defaultAlphabetFrom,
        alphabetTo: Short = APP.get().defaultAlphabetTo,
        primaryLang: Short = APP.get().defaultPrimaryLang,
        wordSeparator: PunctuationMode = WordSeparators.defaultMode(),
        specialCharactersEnabled: Set<Short> = getEnabledSpecialCharacters(),
        dictDisabled: Set<Short> = getDictDisabledSet(),
        hideKeyboardAdState: Int = 0,
        adConsentPref: Byte = -2,
        appOpenCount: Int = 1,
        hasDismissedShareWarning: Boolean = false,
        themingPrefs: ThemingPrefs = ThemingPrefs(),
        nightMode: Boolean = false,
        dontBotherReviewNag: Int = 0,
        kbTheme: KeyboardTheme = KeyboardThemes.default(),
        keyboardVibration: Boolean = true,
        keyboardSound: Boolean = false,
        features: Map<String, Boolean> = emptyMap(),
        savedInput: String = ""
    ): SettingsState =
        SettingsState(
            alphabetFrom,
            alphabetTo,
            primaryLang,
            wordSeparator,
            specialCharactersEnabled,
            dictDisabled,
            hideKeyboardAdState,
            adConsentPref,
            appOpenCount,
            hasDismissedShareWarning,
            themingPrefs,
            nightMode,
            dontBotherReviewNag,
            kbTheme,
            keyboardVibration,
            keyboardSound,
            features
        )

    /** Stores the picked speech voice: its name and its number in the voice list. */
    suspend fun setVoice(name: String, level: Int) {
        // Both keys change in one edit, so readers never see a new name with the old number.
        editPls {
            it[PrefKeys.voiceNameKey] = name
            it[PrefKeys.voiceLevelKey] = level
        }
    }

    suspend fun preferNightMode(prefer: Boolean) {
        editPls { it[PrefKeys.nightModeKey] = prefer }
    }

    /**
     * The read and the write happen inside one edit, which DataStore runs one at a time, so
     * concurrent increments are not lost. The count is clamped to 0..9999, e.g. a stored 9999
     * stays 9999.
     */
    suspend fun incrementScreenActionsCount() {
        withContext(Dispatchers.IO) {
            preferencesStore.edit {
                val screenActions = it[PrefKeys.appScreenActionsKey] ?: 0
                it[PrefKeys.appScreenActionsKey] = max(0, min(9999, screenActions + 1))
            }
        }
    }

    /**
     * Counts the opening as a screen action as well, with both counters rising in one edit; with
     * nothing stored the open count becomes 1.
     */
    suspend fun incrementMainActivityOpenCount() {
        withContext(Dispatchers.IO) {
            preferencesStore.edit {
                val openCount = it[PrefKeys.appOpenCountKey] ?: 0
                it[PrefKeys.appOpenCountKey] = max(0, min(9999, openCount + 1))
                val screenActions = it[PrefKeys.appScreenActionsKey] ?: 0
                it[PrefKeys.appScreenActionsKey] = max(0, min(9999, screenActions + 1))
            }
        }
    }

    suspend fun resetKeyboardTheme(code: KeyboardTheme) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit { it[PrefKeys.keyboardThemeKey] = code.id }
        }
    }

    /**
     * Both codes are committed in one edit, so userPreferencesFlow never emits a state with only
     * one of them changed.
     */
    suspend fun setLangFromAndLangTo(langFromCode: Short, langToCode: Short) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit {
                it[PrefKeys.alphabetFromKey] = langFromCode.toInt()
                it[PrefKeys.alphabetToKey] = langToCode.toInt()
            }
        }
    }

    /**
     * The primary language is always stored; each flag also copies the same code into the from or
     * to alphabet, e.g. (5, true, false) sets primary and from to 5 and leaves to as it is.
     */
    suspend fun setPrimaryLanguage(primLangCode: Short, setLangFrom: Boolean, setLangTo: Boolean) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit {
                it[PrefKeys.primaryLangKey] = primLangCode.toInt()
                if (setLangFrom) it[PrefKeys.alphabetFromKey] = primLangCode.toInt()
                if (setLangTo) it[PrefKeys.alphabetToKey] = primLangCode.toInt()
            }
        }
    }

    suspend fun setLangTo(langCode: Short) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit { it[PrefKeys.alphabetToKey] = langCode.toInt() }
        }
    }

    suspend fun setLangFrom(alphabetCode: PreferenceFlag) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit { it[PrefKeys.alphabetFromKey] = alphabetCode.code }
        }
    }

    suspend fun setColor(colorBackground: Int, colorForeground: Int) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit {
                it[PrefKeys.colorBackgroundKey] = colorBackground
                it[PrefKeys.colorForegroundKey] = colorForeground
            }
        }
    }

    /**
     * Writes nothing when languageMap has no entry for language or that entry has no key for
     * alphabet. userPreferencesFlow reads these keys under SpecialCharCodes.combine(alphabetFrom,
     * alphabetTo), so what it reads back is the value stored under that combined code.
     */
    suspend fun setFeatureEnabled(alphabet: Short, language: String, enabled: Boolean) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit {
                languageMap[language]?.keys?.get(alphabet)?.let { preferencesKey -> it[preferencesKey] = enabled }
            }
        }
    }

    /**
     * Writes the key that userPreferencesFlow reads back as adConsentPref.
     */
    suspend fun setAdConsentPref(pref: Byte) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit { it[PrefKeys.dontBotherReviewNagKey] = pref.toInt() }
        }
    }

    // Stored state: 2 when the second flag is set, otherwise 1 when the first one is set, else 0.
    suspend fun setKeyboardAdvertisementHidden(hideKeyboardAd: Boolean, hasReviewed: Boolean) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit {
                it[PrefKeys.hideKeyboardAdStateKey] =
                    if (hasReviewed) 2 else (if (hideKeyboardAd) 1 else 0)
            }
        }
    }

    /**
     * Stores count as given, replacing the previous value rather than adding to it.
     */
    suspend fun dontBotherReviewNag(count: Int) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit { it[PrefKeys.dontBotherReviewNagIntKey] = count }
        }
    }

    suspend fun toggleKbVibrationPref(enabled: Boolean) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit { it[PrefKeys.keyboardVibrationKey] = enabled }
        }
    }

    suspend fun togglePlaySoundOnKeypress(enabled: Boolean) {
        withContext(Dispatchers.IO) {
            preferencesStore.edit { it[PrefKeys.keyboardSoundKey] = enabled }
        }
    }

    /**
     * Shared write path of editPreferences, setVoice and preferNightMode: the whole transform runs
     * in one DataStore edit on Dispatchers.IO.
     */
    suspend fun editPls(transform: suspend (MutablePreferences) -> Unit) {
        withContext(Dispatchers.IO) { preferencesStore.edit(transform) }
    }

    companion object {
        /**
         * Written under the lock in getInstance and read without it; the volatile write makes the
         * new instance visible to other threads.
         */
        @Volatile
        private var instance: UserPreferencesRepository? = null

        /**
         * Once an instance exists it is returned as is, and the context and outLangs of this call
         * are not used.
         */
        fun getInstance(context: Context, outLangs: LanguageSet): UserPreferencesRepository =
            instance ?: synchronized(this) {
                UserPreferencesRepository(context, outLangs.codes()).also { instance = it }
            }
    }

    /**
     * The strings are the names stored on disk, so changing one leaves the old value unread and
     * its setting back at its default.
     */
    object PrefKeys {
        val wordSeparatorKey: Preferences.Key<String> = stringPreferencesKey("pref_key_word_separator")
        private val showCompletedKey: Preferences.Key<Boolean> = booleanPreferencesKey("show_completed")

        val alphabetToKey: Preferences.Key<Int> = intPreferencesKey("alphabet_to")
        val alphabetFromKey: Preferences.Key<Int> = intPreferencesKey("alphabet_from")
        val primaryLangKey: Preferences.Key<Int> = intPreferencesKey("primlang")

        val hideKeyboardAdStateKey: Preferences.Key<Int> = intPreferencesKey("hide_keyboard_ad_state")

        /**
         * Read and written as adConsentPref; the review nag counter uses dontBotherReviewNagIntKey
         * instead.
         */
        val dontBotherReviewNagKey: Preferences.Key<Int> = intPreferencesKey("dda")
        val appOpenCountKey: Preferences.Key<Int> = intPreferencesKey("APP_OPEN_COUNT")
        val appScreenActionsKey: Preferences.Key<Int> = intPreferencesKey("APP_SCREEN_ACTIONS")
        val hasDismissedShareWarningKey: Preferences.Key<Boolean> = booleanPreferencesKey("HAS_DISMISSED_SHARE_WARNING")
        val colorBackgroundKey: Preferences.Key<Int> = intPreferencesKey("COLOR_BACKGROUND")
        val colorForegroundKey: Preferences.Key<Int> = intPreferencesKey("COLOR_FOREGROUND")
        val dontBotherReviewNagIntKey: Preferences.Key<Int> = intPreferencesKey("DONT_BOTHER_REVIEW_NAG")
        val keyboardThemeKey: Preferences.Key<Int> = intPreferencesKey("KBTHME")
        val keyboardVibrationKey: Preferences.Key<Boolean> = booleanPreferencesKey("KBVIB")
        val keyboardSoundKey: Preferences.Key<Boolean> = booleanPreferencesKey("KBSND")
        val nightModeKey: Preferences.Key<Boolean> = booleanPreferencesKey("NGHTNGHT")
        val dossierHelpHiddenKey: Preferences.Key<Boolean> = booleanPreferencesKey("hideDossierHelp")
        val voiceNameKey: Preferences.Key<String> = stringPreferencesKey("VOICE_NAME")
        val voiceLevelKey: Preferences.Key<Int> = intPreferencesKey("VOICE_LEVEL")
        val speechVolumeKey: Preferences.Key<Int> = intPreferencesKey("SPEECH_VOLUME")
        val subscriptionKey: Preferences.Key<String> = stringPreferencesKey("SUBSCRIPTION_SKU")
    }
}
