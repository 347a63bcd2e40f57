/*
 * Shows one character's details as a staggered-grid RecyclerView, sends playback and speech to the
 * hosting activity, and runs coroutines that load example words for each CharacterKey. viewModel
 * is read from the host in onActivityCreated, and every later call that uses it needs that to have
 * happened first. setupAdapter builds the data, stores the adapter, attaches the list and then
 * starts the example-word jobs. While the view is resumed, each keyboardAdState emission runs
 * refreshAdapter, which redraws the list only when a purchase record passes its check.
 * onDestroyView detaches the adapter and cancels every stored job.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.speech.tts.UtteranceProgressListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.TtsBaseActivity
import java.util.Locale
import kotlin.math.abs

abstract class AbstractCharacterDetailFragment : BaseFragment(), PlayListener2 {
    /**
     * Read from the host activity in onActivityCreated; the listeners and the build, log and
     * refresh methods all read it, so calling them earlier throws.
     */
    lateinit var viewModel: TtsViewModel
    var adapter: CharacterDetailAdapter? = null
        private set
    var recyclerView: RecyclerView? = null


    /**
     * Only tells the host that speech finished; nothing is logged.
     */
    override val utteranceListener: UtteranceProgressListener =
            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {
                    (activity as? BaseTtsAdActivity)?.onSpeechDone()
                }

                override fun onError(utteranceId: String?) {}
            }
    /**
     * Used by playAudio; besides the completion callback it logs start, done and error with the
     * utterance id.
     */
    private val loggingListener: UtteranceProgressListener =
            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    viewModel.logMessage("Chardtlfr: UtteranceProgressListener.onStart($utteranceId)")
                }

                override fun onDone(utteranceId: String?) {
                    (activity as? BaseTtsAdActivity)?.onSpeechDone()

                    viewModel.logMessage("Chardtlfr: UtteranceProgressListener.onDone($utteranceId)")
                }

                override fun onError(utteranceId: String?) {
                    viewModel.logMessage("Chardtlfr: UtteranceProgressListener.onError($utteranceId)")
                }
            }
    /**
     * One job per key. refreshExampleWord cancels the stored job before relaunching, while
     * startExampleWordTask alone just replaces the map entry.
     */
    private val exampleWordJobs = HashMap<CharacterKey, Job>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = (activity as BaseTtsAdActivity).getViewModel()
        // repeatOnLifecycle starts the collect on each resume and cancels it when the view drops
        // below RESUMED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.keyboardAdState.collect { refreshAdapter() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.adapter = null
        adapter = null
        // These jobs run in the fragment's lifecycleScope, not the view's, so they would outlive
        // the view unless cancelled here.
        for (job in exampleWordJobs.values) {
            job.cancel()
        }

        exampleWordJobs.clear()
    }


    override fun playAudio(persistentId: Short, fileName: String, uuid: PlaybackCallbacks.Details?) {
        // A fileName of "a" plays "a.m4a", with no locale parameters.
        val id = "$fileName.m4a"
        playFile(persistentId, id, uuid, null, loggingListener)
    }


    fun buildAdapterData(row: MessageRow?,
                         item: MediaItem?,
                         flag: Boolean,
                         list: MutableList<LogMessage>,
                         fontResolver: TtsBaseActivity
    ): DetailItemList =
        if (row != null && item != null)
            /**
             * The list collects log messages produced while building, which setupRecyclerView
             * later writes out.
             */
            item.toDetailItems(row, flag, list, fontResolver, viewModel.detailSettings())
        else
            DetailItemList(5)

    /** Speaks [text] in [locale] through the detail screen's engine (nothing when not hosted by one). */
    override fun speak(text: CharSequence, locale: Array<String>, listener: UtteranceProgressListener) {
        (activity as? SpeechDelegate)?.speak(text, locale, listener)
    }

    /**
     * Reuses the item findLetter returns and only creates one when that gives null.
     */
    fun findOrCreateCharacter(persistentId: Short, unicode: String, title: String): MediaItem =
        findLetter(persistentId, unicode) ?: createCharacterItem(persistentId, unicode, title)

    /**
     * Yields null when the host is not a SpeechDelegate. params is not passed on.
     */
    override fun playFile(persistentId: Short,
                           relativePath: String,
                           uuid: PlaybackCallbacks.Details?,
                           params: Array<Locale>?,
                           progressListener: UtteranceProgressListener?
    ) = (activity as? SpeechDelegate)
        ?.speakWithId(
            persistentId,
            recyclerView,
            relativePath,
            uuid,
            progressListener)

    fun startExampleWordTask(cde: CharacterKey) {
        val content = cde.content()
        val navRowResId = cde.index()
        val stamp = cde.stamp()

        // Only content of this type with at least one word starts a job; any other key leaves the
        // map untouched.
        if (content is VocalizedRandomizedDescription) {
            val words = content.words()
            if (words.isNotEmpty()) {
                val job = lifecycleScope.launch {
                    ExampleWordLoader.Preferences.loadDataAsync(
                        resources,
                        words,
                        this@AbstractCharacterDetailFragment,
                        content,
                        navRowResId,
                        stamp,
                        viewModel
                    )
                }
                exampleWordJobs[cde] = job
            }
        }
    }

    // Redraws the list once any stored record passes the entitlement check.
    private fun refreshAdapter() {
        val favoriteItems = viewModel.purchases().value
        val authData = viewModel.installInfo().value
        // any gives false on an empty purchase list, and each record also fails when installInfo
        // is null or its check digit does not match.
        val useRecords = favoriteItems.any { rec ->
            if (authData != null &&
                    authData.code % 10 == HashKt.checkDigit(HashKt.seed())) {
                val changeHK = TextShiftKt.encodeString(rec.verificationData, authData.code)
                // Counts characters with codes 114 to 122 (r to z); exactly three are needed.
                val countY = changeHK.count { it.code in 114..122 }
                if (countY == 3) {
                    val startSec = rec.startTime
                    val endSec = rec.endTime
                    // Despite the name this is minutes since boot, e.g. 7,200,000 ms gives 120.
                    val nowSec = SystemClock.elapsedRealtime() / 1000 /*sec*/ / 60
                    // For a non-negative value the low 32 bits are shifted left 31 and the high
                    // part is multiplied by 4, e.g. startSec 1 gives 2147483648.
                    val startMin = (startSec % 4294967296L shl 31) + (startSec shr 32 shl 2)
                    val endMin = (endSec % 4294967296L shl 31) + (endSec shr 32 shl 2)
                    // If more than 10080 minutes have passed since endMin, the window is 20160;
                    // otherwise it is 1440 plus a random 0 to 1439 minutes.
                    val addNoise = nowSec - endMin > 10080 /*week in minutes*/
                    val threshold =
                            if (addNoise) 10080.toLong() * 2 else // Two weeks in minutes
                                // One day plus random minute-noise:
                                1440 + (1440 * Math.random()).toLong()

                    val diff = abs(nowSec - startMin)
                    // A record passes when its start lies within the window plus one minute on
                    // either side of now.
                    diff <= threshold + 1
                } else false
            } else false
        }
        if (useRecords) {
            // Rebinds the whole list; there is no redraw when no record passes or before
            // setupAdapter has set the adapter.
            adapter?.notifyDataSetChanged()
        }
    }

    fun setupAdapter(row: MessageRow?,
                     item: MediaItem?,
                     flag: Boolean,
                     rv: RecyclerView,
                     viewPool: RecyclerView.RecycledViewPool,
                     fontResolver: TtsBaseActivity,
                     openLetterListener: LetterClickListener,
                     unlocker: PurchaseUnlocker,
                     opener: ItemRenderer,
                     onPlay: SpeechDelegate,
                     onPlayName: PlayListener2,
                     utteranceListener: UtteranceProgressListener,
                     ras: ResourceAccess,
                     onRequest: DetailActionListener,
                     onBill: PlaybackController
    ) {
        // Filled by buildAdapterData and logged in one message, separated by blank lines, once the
        // list is attached.
        val logMessages = ArrayList<LogMessage>()
        val adapterData = buildAdapterData(row, item, flag, logMessages, fontResolver)

        val exampleWordEntries = adapterData.exampleWordEntries()
        val adapter = CharacterDetailAdapter(
            viewModel,
            adapterData,
            viewPool,
            openLetterListener,
            opener,
            fontResolver,
            unlocker,
            ras,
            onPlay,
            onPlayName,
            utteranceListener,
            onRequest,
            onBill,
            this
        )
        this.adapter = adapter
        // The example-word jobs start only after the adapter is stored and attached.
        setupRecyclerView(rv, adapter, logMessages)
        for ((_, cde) in exampleWordEntries) {
            startExampleWordTask(cde)
        }
    }

    fun setupRecyclerView(view: RecyclerView, detailAdapter: CharacterDetailAdapter, list: List<LogMessage>) {
        val count = view.resources.getInteger(R.integer.grid_columns_detail)
        val layoutManager = StaggeredGridLayoutManager(count, StaggeredGridLayoutManager.VERTICAL)
        // Each call adds one more decoration, so setting up the same view twice doubles the
        // margins.
        view.addItemDecoration(CardMarginDecoration(view.context, R.dimen.card_margin_half))
        view.layoutManager = layoutManager
        view.adapter = detailAdapter
        if (list.isNotEmpty()) viewModel.logMessage(joinMessages(list, "\n\n"))
    }

    override fun refreshExampleWord(cde: CharacterKey) {
        // Cancels the running load first so two jobs never write the same key.
        exampleWordJobs[cde]?.cancel()
        startExampleWordTask(cde)
    }

}
