package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodSubtype
import androidx.core.os.ConfigurationCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.ads.AdSize
import java.io.File
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

// The values the write view model (TtsViewModel) keeps in its flows, and the small steps that
// derive them.

/** What the view model knows about the app's input method: enabled, selected, and its subtypes. */
data class ImeSetupState(
    val enabled: Boolean = false,
    val selected: Boolean = false,
    val subtypes: List<InputMethodSubtype> = emptyList()
)

/**
 * Combines the latest input-method lookup (the app's enabled IME, the current IME, the enabled
 * subtypes) with an explicit request: whichever is newer wins.
 */
class ImeSetupStateCombiner(private val completion: kotlin.coroutines.Continuation<*>?) :
    suspend (Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>?>>, Stamped<ImeSetupState>) -> ImeSetupState {
    override suspend fun invoke(
        info: Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>?>>,
        request: Stamped<ImeSetupState>
    ): ImeSetupState {
        if (request.time > info.time) return request.value
        val (appIme, currentIme, subtypes) = info.value
        return ImeSetupState(
            enabled = appIme != null,
            selected = appIme != null && currentIme != null && appIme.id == currentIme.id,
            subtypes = subtypes ?: emptyList()
        )
    }
}

/** The stored advertising-consent answer (see AdConsentCodes): -2 not asked, 1 personalised, else not. */
data class KeyState(val consent: Int) {
    fun personalisedAds(): Boolean = consent == 1
}

/** How often the app was opened, and how many screen actions were counted. */
data class UsageCounts(private val appOpenCount: Int = 0, private val screenActionsCount: Int = 0) {
    fun appOpenCount(): Int = appOpenCount

    fun screenActionsCount(): Int = screenActionsCount
}

/** The keyboard ad: hidden by the stored setting, or closed by the user for this session. */
data class KeyboardAdState(val hiddenByPrefs: Boolean = false, val closedManually: Boolean = false) {
    fun isHidden(): Boolean = hiddenByPrefs || closedManually
}

/** The keyboard ad's pair under DictionaryReadyFlow's name (the view model's keyboardCloseState). */
typealias PrefsState = KeyboardCloseState

/** A request for the bottom banner, to be shown [delayMillis] after it was made. */
data class AdRequest(val active: Boolean, val delayMillis: Long)

/** A banner request becomes active once its delay has passed. */
class AdRequestActiveMapper(private val completion: kotlin.coroutines.Continuation<*>?) : suspend (AdRequest) -> Boolean {
    override suspend fun invoke(request: AdRequest): Boolean {
        if (!request.active) return false
        delay(request.delayMillis)
        return true
    }
}

/** The bottom banner to show: its size, and whether its ads are non-personalised. */
data class AdUiState(val size: AdSize, val nonPersonalised: Boolean)

object AdUiStates {
    /**
     * A banner shows when the ads want one (no purchase), a request is active and the slot has
     * been measured; ads are personalised only with the user's consent.
     */
    fun combine(
        bannerWanted: Flow<Boolean>,
        consentPref: Flow<KeyState>,
        consent: Flow<ConsentState>,
        requestActive: Flow<Boolean>,
        size: Flow<AdSize?>
    ): Flow<AdUiState?> =
        kotlinx.coroutines.flow.combine(bannerWanted, consentPref, consent, requestActive, size) { wanted, pref, state, active, adSize ->
            if (wanted && active && adSize != null) {
                AdUiState(adSize, !pref.personalisedAds() || state.code == REJECTED)
            } else {
                null
            }
        }

    private const val REJECTED: Byte = -2
}

/** A letter grid's layout: its columns, for the letters of [alphabet] (-1 before the settings are read). */
data class LayoutMode(val columns: Int = 2, val alphabet: Short = -1)

sealed class NetworkState {
    object Available : NetworkState()

    object Losing : NetworkState()

    object Lost : NetworkState()

    object Unavailable : NetworkState()
}

object NetworkCompat {
    fun isConnected(connectivityManager: ConnectivityManager): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /** Follows the default network; a failure to register leaves the state as it is. */
    fun registerDefaultCallback(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        try {
            connectivityManager.registerDefaultNetworkCallback(callback)
        } catch (e: RuntimeException) {
            android.util.Log.w("NetworkCompat", "no network callback", e)
        }
    }
}

/** The speech engine's state for the output language [language]. */
sealed class TtsState {
    abstract val language: Short

    data class Ready(override val language: Short) : TtsState()

    data class Speaking(override val language: Short, val text: String) : TtsState()

    data class Failed(override val language: Short, val status: Int) : TtsState()
}

/** A change of the output language resets the engine state to Ready for that language. */
class TtsStateCombiner(private val completion: kotlin.coroutines.Continuation<*>?) : suspend (Short, TtsState) -> TtsState {
    override suspend fun invoke(language: Short, state: TtsState): TtsState =
        if (state.language == language) state else TtsState.Ready(language)
}

/** The dictionary search text. */
data class SearchQuery(val text: String)

/** One transcribed line, as it is sent in a message. */
data class TranscriptionLine(val source: String, val transcription: String) {
    override fun toString(): String = "$source\n$transcription"
}

object TextJoiner {
    fun join(lines: List<TranscriptionLine>, separator: String): String = lines.joinToString(separator)
}

object SyllableUtils {
    /** The first locale of the device configuration. */
    fun currentLocale(): Locale =
        ConfigurationCompat.getLocales(android.content.res.Resources.getSystem().configuration)[0] ?: Locale.getDefault()
}

/** The view model's sound player: one SoundPool for short sound files. */
object SoundPools {
    fun create(onLoaded: (SoundPool, Int, Int) -> Unit): SoundPool {
        val pool = SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .build()
        pool.setOnLoadCompleteListener { soundPool, sampleId, status -> onLoaded(soundPool, sampleId, status) }
        return pool
    }

    /** Loads a sound file (it plays once loaded) and remembers its id under [relativePath]. */
    fun load(pool: SoundPool, ids: MutableMap<String, Int>, file: File, relativePath: String): Pair<String, Int> {
        val id = pool.load(file.absolutePath, 1)
        if (id != 0) ids[relativePath] = id
        return relativePath to id
    }
}

sealed class InterstitialState {
    object Idle : InterstitialState()

    object Loading : InterstitialState()

    class Loaded(private val ad: com.google.android.gms.ads.interstitial.InterstitialAd) : InterstitialState() {
        fun ad(): com.google.android.gms.ads.interstitial.InterstitialAd = ad
    }

    object Dismissed : InterstitialState()
}

/** The user's consent for ads as the consent service reports it (1 accepted, -2 rejected, 0 unknown). */
data class ConsentState(val code: Byte) {
    /** The code as a number, as the banner state reads it (1: personalised ads consented). */
    fun code(): Int = code.toInt()
}

/** A product of the store as the purchase screens show it. */
data class ProductInfo(
    val available: Boolean,
    val productId: String,
    val title: String,
    val price: String?,
    val description: String,
    val name: String
) {
    fun productId(): String = productId
}

/** A Play Billing product (one-time purchase) with its offer. */
class StoreProduct(private val details: ProductDetails) {
    class Offer(private val price: String) {
        fun price(): String = price
    }

    fun productId(): String = details.productId

    fun title(): String = details.title

    fun offer(): Offer? = details.oneTimePurchaseOfferDetails?.let { Offer(it.formattedPrice) }

    fun description(): String = details.description

    fun name(): String = details.name
}

class ProductPriceFlow(upstream: Flow<ProductInfo?>) : Flow<String?> by upstream.map({ it?.price })

/** Whether any stored purchase is of the full version. */
class HasPurchasesFlow(upstream: Flow<List<PurchaseRecord>>) :
    Flow<Boolean> by upstream.map({ records -> records.any { record -> record.products.any { it.startsWith("full_version") } } })

/** One embedded-keyboard layout: its mode (-3 letters, -4 shifted), its code and its rows of keys. */
class KeyboardLayout(val mode: Int, val code: Int, val lines: List<KbRow>)

/** The keyboard layouts of one alphabet. */
class KeyboardSet<T : KeyboardLayout>(val alphabet: Short, val layouts: List<T>) {
    fun names(): Set<String> = layouts.map { it.mode.toString() + ":" + it.code }.toSet()
}

object KeyboardSets {
    /** The first alphabet's layouts (none when the app has no keyboards). */
    fun of(sets: Map<Short, List<KeyboardLayout>>): KeyboardSet<KeyboardLayout> =
        sets.entries.firstOrNull()?.let { KeyboardSet(it.key, it.value) } ?: KeyboardSet(-1, emptyList())

    fun forAlphabet(sets: Map<Short, List<KeyboardLayout>>, alphabet: Short): KeyboardSet<KeyboardLayout> =
        sets[alphabet]?.let { KeyboardSet(alphabet, it) } ?: of(sets)
}

class KeyboardSetNamesMapper(private val completion: kotlin.coroutines.Continuation<*>?) :
    suspend (KeyboardSet<out KeyboardLayout>) -> Set<String> {
    override suspend fun invoke(set: KeyboardSet<out KeyboardLayout>): Set<String> = set.names()
}

/** A favourite word: its language, text, id, title, output language, detail, kind and tags. */
data class FavoriteItem(
    val lang: Short,
    val word: String,
    val id: String,
    val title: String,
    val to: Short,
    val detail: String?,
    val type: Int,
    val tags: List<String>?
) {
    /** A favourite character's symbol, name and description are its text, title and detail. */
    val symbol: String get() = word

    val name: String get() = title

    val description: String? get() = detail
}

/** The favourite words, kept in the settings DataStore under the key "favorites". */
class FavoritesStore(context: Context) {
    companion object {
        /** Favourites kept without a purchase. */
        const val FREE_FAVORITES = 3
    }

    private val store = PreferencesStoreFactory.create(context)
    private val key = stringSetPreferencesKey(FavoritesKey.INSTANCE.key)

    fun favorites(): Flow<List<FavoriteItem>> =
        store.data.map { prefs -> (prefs[key] ?: emptySet()).map(::decode).sortedBy { it.word } }

    suspend fun saveFavorites(items: Set<FavoriteItem>) {
        store.edit { it[key] = (it[key] ?: emptySet()) + items.map(::encode) }
    }

    /** Removes the favourites of [word] in language [from] (and output [to], unless -1). */
    suspend fun deleteFavorite(word: String, from: Short, to: Short) {
        store.edit { prefs ->
            prefs[key] = (prefs[key] ?: emptySet()).filterNot { encoded ->
                val item = decode(encoded)
                item.word == word && item.lang == from && (to < 0 || item.to == to)
            }.toSet()
        }
    }

    suspend fun addFavorite(item: FavoriteItem) {
        saveFavorites(setOf(item))
    }

    /**
     * Removes [item] when it is stored, else adds it while fewer than [FREE_FAVORITES] are stored;
     * false when the add is refused (the free favourites are used up).
     */
    suspend fun toggleFavorite(item: FavoriteItem): Boolean {
        var accepted = true
        store.edit { prefs ->
            val stored = prefs[key] ?: emptySet()
            val encoded = encode(item)
            prefs[key] = when {
                encoded in stored -> stored - encoded
                stored.size >= FREE_FAVORITES -> { accepted = false; stored }
                else -> stored + encoded
            }
        }
        return accepted
    }

    suspend fun deleteFavorites(items: Set<FavoriteItem>) {
        val encoded = items.map(::encode).toSet()
        store.edit { it[key] = (it[key] ?: emptySet()) - encoded }
    }

    private fun encode(item: FavoriteItem): String = JSONObject()
        .put("lang", item.lang.toInt()).put("word", item.word).put("id", item.id).put("title", item.title)
        .put("to", item.to.toInt()).put("detail", item.detail ?: JSONObject.NULL).put("type", item.type)
        .put("tags", item.tags?.let { JSONArray(it) } ?: JSONObject.NULL)
        .toString()

    private fun decode(encoded: String): FavoriteItem {
        val json = JSONObject(encoded)
        val tags = json.optJSONArray("tags")?.let { array -> List(array.length()) { array.getString(it) } }
        return FavoriteItem(
            json.getInt("lang").toShort(), json.getString("word"), json.getString("id"), json.getString("title"),
            json.getInt("to").toShort(), if (json.isNull("detail")) null else json.getString("detail"),
            json.getInt("type"), tags
        )
    }
}

/** A view model that holds the purchases and the stored licence key. */
interface EntitlementSource {
    fun purchases(): kotlinx.coroutines.flow.StateFlow<List<PurchaseRecord>>

    fun installInfo(): kotlinx.coroutines.flow.StateFlow<CharacterDetailProgress?>
}

/** A view model that holds the phonetic dictionary repository. */
interface DictionaryOwner {
    fun dictionaryRepository(): TranscriptionDictionaryRepository
}
