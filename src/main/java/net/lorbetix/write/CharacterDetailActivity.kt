/*
 * Shows a swipeable pager of character detail pages with a header list kept in step with it, built
 * from one of three kinds of intent input. onCreate reads the pages from the intent, builds the
 * DetailsPageAdapter and attaches the header through pagerState. Swipes arrive through
 * pageChangeListener and header selections through onPageSelected. Both set
 * pagerState.anchorPosition, refresh the collapsing title and record the index in visitedIndices,
 * which onBackPressed walks back through. A letter click moves to that letter's page when it
 * belongs to the alphabet now shown, and otherwise opens a new detail screen.
 */
package net.lorbetix.write

import android.os.Bundle
import android.os.SystemClock
import android.speech.tts.UtteranceProgressListener
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs
import net.lorbetix.nederlandsewet.R
import unnamed.AppResources
import unnamed.ChapterInfo
import unnamed.CharacterSet
import unnamed.CompleteCharacter
import unnamed.DetailHost
import unnamed.PurchaseUnlocker
import unnamed.ResourceAccess
import unnamed.SimpleLetter as DetailItem
import unnamed.alphabet
import unnamed.DetailViewHolder
import unnamed.DetailViewModel
import unnamed.DetailsPageAdapter
import unnamed.GenericDocumentList
import unnamed.HeaderPageAdapter
import unnamed.ItemRenderer
import unnamed.LetterClickListener
import unnamed.LetterSlot
import unnamed.PhonemeItem
import unnamed.ScrollAnchor
import unnamed.attach
import unnamed.copyToClipboard
import unnamed.createCharacterItem
import unnamed.HashKt
import unnamed.findLetter
import unnamed.formatTitle
import unnamed.handleMenuAction
import unnamed.TextShiftKt
import unnamed.listCharacters
import unnamed.markVisited
import unnamed.navigateUp
import unnamed.openLetter
import unnamed.phonemeLabels
import unnamed.previousVisited
import unnamed.registerForTtsResult
import unnamed.sendFeedback
import unnamed.setVisible
import unnamed.shareStyledTextView
import unnamed.shareStyledView
import unnamed.shareText
import unnamed.startDetailActivity
import unnamed.startDetailForLetters
import unnamed.syncHeader
import unnamed.toCompleteCharacter
import unnamed.toDetailItem
import unnamed.toLetter
import unnamed.toLocales

class CharacterDetailActivity : 
    TtsBaseActivity(), 
    LetterClickListener, 
    ItemRenderer, 
    DetailHost,
    PurchaseUnlocker,
    ResourceAccess {
  /**
   * Holds per-page characters when the intent carried an explicit list, and is null when a whole
   * alphabet is shown; index lookups try this array first and fall back to alphabetItems.
   */
  private var items: Array<CompleteCharacter<*>?>? = null
  private var pager: ViewPager? = null
  var headerView: RecyclerView? = null
    private set
  private var coordinatorView: View? = null
  private var imgOverlay: View? = null
  private var overlayView: View? = null
  private var collapsingToolbar: CollapsingToolbarLayout? = null
  private var toolbar: Toolbar? = null
  
  private val uriLauncher = registerForTtsResult(this, this, this)
  /**
   * Shared with the header through attach: anchorPosition is the page index that menu actions and
   * getCurrentAlphabet read, and parentRecycler points at the header until onDestroy clears it.
   */
  val pagerState = ScrollAnchor(-1, 0, null, null)
  val recycledViewPool = RecyclerView.RecycledViewPool()
  /**
   * History of page indices, filled by markVisited on every page change and read by onBackPressed.
   */
  private val visitedIndices = GenericDocumentList<Int>()
  
  private var alphabetItems: List<CompleteCharacter<*>>? = null
  val itemList: List<CompleteCharacter<*>>? get() = alphabetItems
  
  lateinit var detailsPageAdapter: DetailsPageAdapter
  lateinit var headerPageAdapter: HeaderPageAdapter

  private val detailViewModel: DetailViewModel by viewModels()
  override fun getViewModel(): DetailViewModel = detailViewModel
  override fun getAdUnitId(): String =
    getString(R.string.banner_ad_unit_id_detail)
  val speechCheckLauncher get() = uriLauncher


  /**
   * A click without a list goes to the single-letter overload with position -1; a click with a
   * list first tries to select the letter in this pager.
   */
  override fun onLetterClick(
    itemIndex: Int, 
    items: Array<LetterSlot<out CharacterSet>>?, 
    item: LetterSlot<out CharacterSet>) {
    if (items == null) {
      onLetterClick(item, -1, false)
    } else {
      openItemList(item, itemIndex, items, false)
    }
  }

  override fun onUnicodeClick(itemIndex: Int, unicodes: Array<String>, alphabets: ShortArray, item: LetterSlot<out CharacterSet>) {
    openUnicodeList(item, itemIndex, unicodes, alphabets, false)
  }

  /**
   * Returns early when the pager is missing or already on this index, so the title is not
   * refreshed and no duplicate history entry is made; anchorPosition is set before the pager
   * moves.
   */
  override fun onPageSelected(index: Int, animate: Boolean) {
    val pager = pager
    if (pager == null || pager.currentItem == index) {
      return
    }
    val title = getTitleAt(index)
    val alphabet = getAlphabetAt(index)
    updateHeaderTitle(title, alphabet)
    visitedIndices.markVisited(index)
    pagerState.anchorPosition = index
    pager.setPagerItem(index, animate)
  }

  override fun displayNotice(txt: CharSequence) {
    sendFeedback(this, txt)
  }

  /**
   * When no TTS engine exists yet, the text and locales are parked in the view model and
   * checkTtsData is called, so playback is deferred rather than dropped; any exception from locale
   * conversion or playback is reported through reportError instead of propagating.
   */
  override fun speak(
    text: CharSequence,
    locale: Array<String>,
    listener: UtteranceProgressListener
  ) {
    try {
      val locales = locale.toLocales()
      val ttsObj = getTts()
      if (ttsObj == null) {
        getViewModel().setPendingText(text)
        getViewModel().setLocales(locales)
        checkTtsData()
      } else {
        playWithEngine(ttsObj, pager, locales, text, listener)
      }
    } catch (e: Exception) {
      getViewModel().reportError("Could not play transcription: ${e.message}")
    }
  }

  private fun trySelectLetter(
    letter: LetterSlot<out CharacterSet>, 
    animate: Boolean): Boolean = trySelectLetterInAlphabet(letter.alphabet, letter, animate)


  /**
   * Succeeds only when the letter's alphabet equals the current page's alphabet and the adapter
   * finds the letter; the jump is then made without animation whatever animate says. Example:
   * current alphabet 3 and the letter found at index 7 gives selectPage(7, false) and true; a
   * letter from alphabet 5 gives false, so the caller opens a new screen.
   */
  private fun trySelectLetterInAlphabet(
    alphabet: Short, 
    letter: LetterSlot<out CharacterSet>, 
    animate: Boolean): Boolean {
    if (alphabet == getCurrentAlphabet()) {
      val index = detailsPageAdapter.indexOfLetter(letter)
      if (index >= 0) {
        selectPage(index, false)
        return true
      }
    }
    return false
  }

  /**
   * Uses the letter resolved by toLetter when there is one, else the item itself as the character
   * set; both position arguments are passed as -1.
   */
  private fun DetailItem.toLetterItem(): CompleteCharacter<CharacterSet> {
    val alphabetVal = alphabet
    val characterSet = toLetter() ?: this
    return toCompleteCharacter(alphabetVal, characterSet, -1, -1, this)
  }

  /**
   * Checks extras in a fixed order: ARG_ITEM_LIST, then both unicode and alphabet arrays together,
   * then ARG_ITEM_ALPHABET. The first two return a filled array; the third fills alphabetItems as
   * a side effect and returns null. With none of them present it throws, so the activity cannot
   * start without one. The unicode and alphabet arrays are read at the same index, so each unicode
   * needs a matching alphabet entry.
   */
  private fun readItemsFromIntent(): Array<CompleteCharacter<*>?>? {
    val items: Array<CompleteCharacter<*>?>?
    
    if (intent.hasExtra("ARG_ITEM_LIST")) {
      val arr = intent.getParcelableArrayExtra("ARG_ITEM_LIST")!!
      items = Array<CompleteCharacter<*>?>(arr.size) {
        (arr[it] as DetailItem).toLetterItem()
      }
    } else if (intent.hasExtra("ARG_ITEM_LIST_UNICODES") && intent.hasExtra("ARG_ITEM_LIST_ALPHABETS")) {
      val unicodes = intent.getStringArrayExtra("ARG_ITEM_LIST_UNICODES")!!
      val alphabetItems = intent.getShortArrayExtra("ARG_ITEM_LIST_ALPHABETS")!!
      
      items = Array<CompleteCharacter<*>?>(unicodes.size) { index ->
        val unicode = unicodes[index]
        val alphabetId = alphabetItems[index]
        // Unknown characters get a placeholder letter titled "?"
        val data = findLetter(alphabetId, unicode) ?: createCharacterItem(alphabetId, unicode, "?")
        toCompleteCharacter(alphabetId, data, -1, -1, data.toDetailItem(alphabetId))
      }
    } else if (intent.hasExtra("ARG_ITEM_ALPHABET")) {
      // The dialect defaults to -1 when ARG_ITEM_DIALECT is absent.
      alphabetItems = intent.getShortExtra("ARG_ITEM_ALPHABET", -1).listCharacters(intent.getShortExtra("ARG_ITEM_DIALECT", -1))
      items = null
    } else {
      throw IllegalArgumentException("Expected ARG_ITEM_ALPHABET")
    }
    
    return items
  }

  /**
   * Returns -1 when the anchor lies outside the adapter's range, so trySelectLetterInAlphabet only
   * matches a letter whose alphabet is also -1.
   */
  private fun getCurrentAlphabet(): Short {
    val idx = pagerState.anchorPosition
    if (idx >= 0 && idx < detailsPageAdapter.count) {
      return getAlphabetAt(idx)
    }
    return -1
  }

  /**
   * Reads from items when it is set; otherwise alphabetItems must be set, or the !! throws.
   */
  private fun getAlphabetAt(index: Int): Short =
    items?.get(index)?.alphabet ?: alphabetItems!![index].alphabet

  /**
   * A phoneme entry takes its label from the list for the langCodeForPhonemes string resource,
   * indexed by phonemeIndex; a chapter entry gives its own title; any other entry, or a missing
   * one, gives an empty string.
   */
  private fun getTitleAt(index: Int): String {
    val item = items?.get(index) ?: alphabetItems?.get(index)
    val chapterInfo = item?.chapterInfo

    return when (chapterInfo) {
      is PhonemeItem -> {
        val languageCode = getString(R.string.langCodeForPhonemes)
        val labels = phonemeLabels(languageCode)
        labels[chapterInfo.phonemeIndex]
      }
      is ChapterInfo -> {
        chapterInfo.title
      }
      else -> ""
    }
  }

  override fun onShareText(txt: CharSequence) {
    txt.shareText(this)
  }

  override fun onCopyText(txt: CharSequence) {
    txt.copyToClipboard(coordinatorView, this, true)
  }

  /**
   * Goes through setPagerItem, so whether the move is smooth also depends on the page count.
   */
  fun selectPage(index: Int, animate: Boolean = true) {
    pager?.setPagerItem(index, animate)
  }

  fun openItemList(
    letter: LetterSlot<out CharacterSet>,
    itemIndex: Int,
    items: Array<LetterSlot<out CharacterSet>>,
    animate: Boolean) {
    if (!trySelectLetter(letter, animate)) {
      startDetailForLetters(
        itemIndex, items, letter.alphabet, animate)
    }
  }

  fun openUnicodeList(
    letter: LetterSlot<out CharacterSet>,
    index: Int, 
    unicodes: Array<String>, 
    alphabets: ShortArray,
    animate: Boolean) {
    if (!trySelectLetter(letter, animate)) {
      startDetailActivity(index, unicodes, alphabets, animate)
    }
  }

  /**
   * Handles swipes. The index is stored into anchorPosition before the early return, so the anchor
   * stays current even when the rest is skipped because pagerState.offset equals the index.
   * Otherwise it updates the title, records the visit and scrolls the header through syncHeader.
   */
  private val pageChangeListener = object : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(index: Int) {
      pagerState.anchorPosition = index
      if (pagerState.offset == index) return

      updateHeaderTitle(
        getTitleAt(index), 
        getAlphabetAt(index))
      visitedIndices.markVisited(index)
      val header = headerView
      if (header != null) {
        syncHeader(header, this@CharacterDetailActivity, index, true)
      }
    }

    override fun onPageScrollStateChanged(state: Int) {}
  }

  fun scrollHeaderToIndex(
    headerView: RecyclerView,
    animate: Boolean,
    index: Int) {
    // Only animate for short lists
    val smooth = animate && detailsPageAdapter.count <= 50
    headerView.scrollHeaderTo(
      smooth =  smooth, 
      index = index)
  }

  /**
   * Uses the same 50-page limit as the header, so the pager and header animate under the same
   * conditions.
   */
  private fun ViewPager.setPagerItem(
    index: Int,
    animate: Boolean) {
    val smooth = animate && detailsPageAdapter.count <= 50
    setCurrentItem(
      index, 
      smooth)
  }

  private fun RecyclerView.scrollHeaderTo(
    smooth: Boolean,
    index: Int) {
    if (smooth) {
      smoothScrollToPosition(index)
    } else {
      scrollToPosition(index)
    }
  }

  /**
   * Forwards the view model to attachViewModel; the layout is set up separately by initAdContainer
   * in onCreate.
   */
  private fun initAds(layout: FrameLayout, detailViewModel: DetailViewModel) {
    attachViewModel(detailViewModel)
  }

  /**
   * Needs items and alphabetItems read first, since the adapter takes both. The listener is
   * registered before the adapter is set and before the start page is selected.
   */
  private fun setupDetailsPager(startIndex: Int) {
    detailsPageAdapter = DetailsPageAdapter(
      items, 
      startIndex, 
      this, 
      alphabetItems)
    
    pager!!.apply {
      addOnPageChangeListener(pageChangeListener)
      adapter = detailsPageAdapter
      setCurrentItem(startIndex)
    }
  }
  
  /**
   * Hides the image overlay and resets the overlay background each time. The action bar title
   * changes only when the alphabet's lookup gives a non-negative resource other than
   * question_mark. invalidateOptionsMenu makes onCreateOptionsMenu run again, which rechecks
   * whether the remove-ads item is visible.
   */
  private fun updateHeaderTitle(
    title: String, 
    alphabet: Short) {
    imgOverlay?.setVisible(false)
    overlayView?.setBackgroundResource(R.drawable.gradient_semitransparent_black20)
    collapsingToolbar?.title = title.formatTitle()
    val titleRes = AppResources.titles().lookup(alphabet) as Int
    if (titleRes != R.string.question_mark && titleRes >= 0) {
      supportActionBar?.setTitle(titleRes)
    }
    invalidateOptionsMenu()
  }

  /**
   * Moves to the previously visited page when the history has one, and otherwise falls back to the
   * default back behaviour.
   */
  override fun onBackPressed() {
    val previousVisited = visitedIndices.previousVisited(pager?.currentItem ?: -1)
    if (previousVisited == null) {
      super.onBackPressed()
    } else {
      selectPage(previousVisited)
    }
  }


  /**
   * Views are looked up first, then the items are read before attach and setupDetailsPager use
   * them. anchorPosition is set to the start index (default 0) before the header is attached. The
   * title and visit for the first page are recorded here directly.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_character_detail)
    
    imgOverlay = findViewById(R.id.img_overlay)
    overlayView = findViewById(R.id.image_overlay)
    collapsingToolbar = findViewById(R.id.toolbar_layout)
    toolbar = findViewById(R.id.detail_toolbar)
    coordinatorView = findViewById(R.id.detail_coordinator)
    val layout = findViewById<FrameLayout>(R.id.ad_view_container)
    
    initAdContainer(layout)
    
    // With this activity as owner, this returns the same instance as the viewModels delegate.
    val viewModel = ViewModelProvider(this).get(DetailViewModel::class.java)
    initAds(layout, viewModel)
    
    setSupportActionBar(toolbar)
    
    pager = findViewById(R.id.pager_letter_details)
    val header: RecyclerView = findViewById(R.id.vp_header)
    headerView = header
    pagerState.parentRecycler = header
    
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    
    items = readItemsFromIntent()
    val itemIx = intent.getIntExtra("ARG_ITEM_IX", 0)
    pagerState.anchorPosition = itemIx
    
    attach(this, pagerState, header, items, itemIx)
    setupDetailsPager(itemIx)
    
    val initTitle = getTitleAt(itemIx)
    val initAlphabet = getAlphabetAt(itemIx)
    updateHeaderTitle(initTitle, initAlphabet)
    visitedIndices.markVisited(itemIx)
    
    checkEligibility()
  }

  /**
   * Hides the remove-ads item when any purchase in the view model passes the check below; with no
   * purchases, or with no progress value, the item stays visible.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_character_detail_activity, menu)
    val removeAdsItem = menu.findItem(R.id.action_remove_ads)
    if (removeAdsItem != null) {
      val purchasesList = getViewModel().purchases.value
      val progress = getViewModel().progress.value
      val hasValidPurchase = purchasesList.any { p ->
        if (progress != null && progress.key % 10 == HashKt.checkDigit(HashKt.seed())) {
          val decoded = TextShiftKt.encodeString(p.verificationData, progress.key)
          val charCount = decoded.count { it in 'r'..'z' }
          if (charCount == 3) {
            val startTime = p.startTime
            val endTime = p.endTime
            val currentMinutes = SystemClock.elapsedRealtime() / 1000 / 60
            // Stored times are packed; unpack them to minutes
            val startMinutes = ((startTime % 4294967296L) shl 31) + ((startTime shr 32) shl 2)
            val endMinutes = ((endTime % 4294967296L) shl 31) + ((endTime shr 32) shl 2)
            
            val currentDiff = abs(currentMinutes - startMinutes)
            val rangeMinutes = if (currentMinutes - endMinutes > 10080L) {
              20160L
            } else {
              (Math.random() * 1440L).toLong() + 1440L
            }
            currentDiff <= rangeMinutes + 1L
          } else false
        } else false
      }
      removeAdsItem.isVisible = !hasValidPurchase
    }
    return true
  }

  /**
   * Removes the pager and header listeners and clears parentRecycler, so pagerState keeps no
   * reference to the header after destruction.
   */
  override fun onDestroy() {
    super.onDestroy()
    pager?.clearOnPageChangeListeners()
    headerView?.clearOnScrollListeners()
    pagerState.parentRecycler = null
  }

  /**
   * Share and the remaining actions use the header's view holder at anchorPosition. When that
   * holder is not laid out or is not a DetailViewHolder, share does nothing but still returns
   * true.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        navigateUp(this)
        true
      }
      R.id.action_remove_ads -> {
        removeAds()
        true
      }
      R.id.action_share -> {
        val position = pagerState.anchorPosition
        val viewHolder = headerView?.findViewHolderForAdapterPosition(position)
        val holder = viewHolder as? DetailViewHolder
        val itemView = holder?.contentView
        if (itemView != null) {
          if (itemView is android.widget.TextView) {
            shareStyledTextView(getViewModel(), itemView, this)
          } else {
            shareStyledView(getViewModel(), itemView, this)
          }
        }
        true
      }
      else -> {
        val position = pagerState.anchorPosition
        val viewHolder = headerView?.findViewHolderForAdapterPosition(position)
        val holder = viewHolder as? DetailViewHolder
        val itemView = holder?.contentView

        // The header adapter item at the same position is passed along, and an unhandled action
        // falls through to super.
        val isHandled = if (itemView != null) {
          handleMenuAction(this, item, headerPageAdapter.itemAt(position), itemView, null)
        } else false

        if (!isHandled) {
          super.onOptionsItemSelected(item)
        } else {
          true
        }
      }
    }
  }

  /**
   * An unknown unicode gets a placeholder item carrying the given title; selection in place is
   * tried before openLetter.
   */
  override fun onUnicodeClicked(
    position: Short,
    alphabet: Short,
    unicode: String,
    title: String,
    animate: Boolean) {
    val letterItem = findLetter(alphabet, unicode) ?: createCharacterItem(alphabet, unicode, title)
    val letterSlot = LetterSlot(alphabet, letterItem)
    if (!trySelectLetter(letterSlot, animate)) {
      openLetter(letterSlot, position, animate)
    }
  }

  /**
   * Opens the letter on a new screen only when it cannot be selected in the current pager.
   */
  override fun onLetterClick(
    letter: LetterSlot<out CharacterSet>,
    position: Short, 
    animate: Boolean) {
    if (!trySelectLetter(letter, animate)) {
      openLetter(letter, position, animate)
    }
  }

}
