package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R

/**
 * Base of the writing-system activities: the banner in the screen's ad container (hidden while
 * the user is entitled), the remove-ads purchase choices, the eligibility (licence) check, and the
 * text-to-speech engine, created on first use, that speaks the text held on the view model once
 * it is ready.
 */
abstract class BaseTtsAdActivity : AppCompatActivity(), TextToSpeech.OnInitListener, TtsHolder,
    DurationFormatter, PlaybackController, FontProvider, net.lorbetix.write.FontResolver {
    private var tts: TextToSpeech? = null
    private var lastListener: UtteranceProgressListener? = null

    /** Hands each utterance event on to the listener of the latest request. */
    private val forwardingListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            lastListener?.onStart(utteranceId)
        }

        override fun onDone(utteranceId: String?) {
            lastListener?.onDone(utteranceId)
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            lastListener?.onError(utteranceId)
        }
    }
    private var bannerContainer: FrameLayout? = null
    private var adView: AdView? = null
    private var adRequested = false

    /** The screen's view model; it also holds the speech requests (the speech host). */
    abstract fun getViewModel(): TtsViewModel

    /** The banner's ad unit id of this screen. */
    abstract fun getAdUnitId(): String

    fun getSpeechHost(): TtsViewModel = getViewModel()

    fun getTts(): TextToSpeech? = tts

    override fun getUtteranceListener(): UtteranceProgressListener = forwardingListener

    /** The engine made after the speech-data check (TtsHelper.registerForTtsResult). */
    override fun setTextToSpeech(textToSpeech: TextToSpeech) {
        tts = textToSpeech
        textToSpeech.setOnUtteranceProgressListener(forwardingListener)
    }

    /** True while a stored purchase passes the licence check: no ads, premium rows unlocked. */
    fun checkEligibility(): Boolean = getViewModel().getEntitlement().value

    /** Puts the banner into [container]; it stays hidden while [checkEligibility] holds. */
    fun initAdContainer(container: FrameLayout) {
        bannerContainer = container
        val banner = AdView(this)
        banner.setAdSize(AdSize.BANNER)
        banner.setAdUnitId(getAdUnitId())
        container.removeAllViews()
        container.addView(banner)
        adView = banner
        updateBanner(checkEligibility())
    }

    private fun updateBanner(entitled: Boolean) {
        val container = bannerContainer ?: return
        container.visibility = if (entitled) View.GONE else View.VISIBLE
        val banner = adView ?: return
        // The banner's ad is requested once, the first time the banner shows.
        if (!entitled && !adRequested) {
            adRequested = true
            banner.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Follows the view model while the screen is started: a change of entitlement shows or hides
     * the banner and rebuilds the menu (remove-ads); status messages are shown as toasts.
     */
    fun attachViewModel(viewModel: TtsViewModel) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.getEntitlement().collect { entitled ->
                        updateBanner(entitled)
                        invalidateOptionsMenu()
                    }
                }
                launch {
                    viewModel.getStatusMessage().collect { message ->
                        if (message != null) {
                            Toast.makeText(this@BaseTtsAdActivity, message, Toast.LENGTH_LONG).show()
                            viewModel.getStatusMessage().value = null
                        }
                    }
                }
            }
        }
    }

    /** The purchase choices: the full version (all alphabets, no ads) starts the Play purchase. */
    fun removeAds() {
        val choices = arrayOf<CharSequence>(getString(R.string.purchase_full_version))
        AlertDialog.Builder(this, R.style.MyDialogStyle)
            .setTitle(R.string.purchase_choices)
            .setItems(choices) { _, _ -> getViewModel().launchPurchase(this) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun playbackState(): PlaybackState =
        PlaybackState(getViewModel().purchases(), getViewModel().installInfo())

    /** The alphabet picker (TtsBaseActivity's dialog). */
    abstract fun loadAlphabetChoices()

    /** The alphabet item of a screen's menu opens the alphabet picker. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_select_alphabet) {
            loadAlphabetChoices()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** A tapped lock: the purchase choices. */
    override fun refresh() {
        removeAds()
    }

    /** A language's own font (res/font/alphabet_<id>) where the app has one. */
    /** The cards ask for the same typeface as a font provider. */
    override fun getTypeface(index: Int): Typeface? = typefaceFor(index)

    override fun typefaceFor(code: Int): Typeface? {
        val id = resources.getIdentifier("alphabet_$code", "font", packageName)
        return if (id != 0) ResourcesCompat.getFont(this, id) else null
    }

    /** The IPA names this screen has looked up, by language code and phoneme (IpaStringsKt.resolveWithCache). */
    private val ipaNameCache = HashMap<String, HashMap<Int, String>>()

    fun getCache(): HashMap<String, HashMap<Int, String>> = ipaNameCache

    /** Goes back the way the back button does, so screens save their state the same way. */
    fun navigateUp() {
        onBackPressed()
    }

    /** The end of a screen's onCreate: the speech engine is made ready ahead of the first play. */
    fun finishSetup() {
        initTextToSpeech()
    }

    /**
     * After an utterance (on the engine's thread): one more speech action of this session, the
     * count TtsHelper's rating prompt goes by.
     */
    fun onSpeechDone() {
        getViewModel().incrementScreenActionsCount()
    }

    /** Creates the engine; the text held on the view model is spoken once it is ready. */
    fun initTextToSpeech() {
        if (tts == null) {
            setTextToSpeech(TextToSpeech(this, this))
        }
    }

    /** Makes sure an engine exists before speaking. */
    fun checkTtsData() {
        initTextToSpeech()
    }

    override fun onInit(status: Int) {
        val engine = tts
        if (status != TextToSpeech.SUCCESS || engine == null) {
            Toast.makeText(this, R.string.your_system_does_not_support_tts, Toast.LENGTH_LONG).show()
            return
        }
        val host = getSpeechHost()
        val pending = host.getDefaultText()
        if (pending.isNotEmpty()) {
            host.setDefaultText("")
            speakWithOptions(host.getLocales(), window.decorView, LetterSpeech.buildUtterance(pending, engine, host.getLocales()), engine, null)
        }
    }

    /**
     * Speaks [utterance] in the first of [locales] the engine supports; with none supported, a
     * snackbar on [button] offers the speech settings. Returns the utterance id, or null when
     * nothing was spoken.
     */
    fun speakWithOptions(
        locales: Array<Locale>,
        button: View?,
        utterance: CharSequence,
        tts: TextToSpeech,
        listener: UtteranceProgressListener?,
    ): String? {
        val locale = locales.firstOrNull { tts.isLanguageAvailable(it) >= TextToSpeech.LANG_AVAILABLE }
        if (locale == null) {
            val anchor = button ?: window.decorView
            Snackbar.make(anchor, R.string.tts_no_supported_language_found, Snackbar.LENGTH_LONG)
                .setAction(R.string.action_settings) {
                    startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                .show()
            return null
        }
        tts.language = locale
        lastListener = listener
        tts.setOnUtteranceProgressListener(forwardingListener)
        val utteranceId = UUID.randomUUID().toString()
        tts.speak(utterance, TextToSpeech.QUEUE_FLUSH, Bundle(), utteranceId)
        return utteranceId
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onDestroy() {
        adView?.destroy()
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }
}
