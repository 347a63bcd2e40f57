package nl.zalvonor.wetten

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import net.lorbetix.nederlandsewet.R
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier
import android.widget.Toast
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.UriHandler
import unnamed.AppTheme
import unnamed.LawLinks
import unnamed.DocLoadState
import unnamed.DocState
import unnamed.LawDocScreen
import unnamed.RenderDocKt
import unnamed.SwipeableRemovableKt
import unnamed.TocItem
import unnamed.TocResult
import unnamed.BottomBanner
import unnamed.DossierList
import unnamed.InterstitialAdOwner
import unnamed.InterstitialState
import unnamed.KeyboardUtilsKt
import unnamed.LawDocTitleRow
import unnamed.ListOfDossiers
import unnamed.NoDossiers
import unnamed.WettenViewModel
import unnamed.bindResumeObserver
import unnamed.bindToViewModel
import unnamed.isNightMode
import unnamed.takeActivityScopedOwner
import unnamed.observe
import unnamed.requestAdAfter
import unnamed.ToastUtils.showToast
import unnamed.rememberAppNavController
import unnamed.rememberBannerPolicy
import unnamed.rememberBannerVisible
import unnamed.rememberPixelsAsDp

class WettenZoekerActivity : ComponentActivity() {
  /**
   * Each bwbId is appended directly to this base, so the trailing slash is required.
   */
  val baseUrl = "https://laws.example/bwb/"

  /** Links of the app's own site ({id}#{h}) open the law in the app. */
  val deepLinkBase: String get() = baseUrl

  /** Links of wetten.overheid.nl ({id}) open the law in the app. */
  val lawSiteBase = "https://wetten.overheid.nl/"

  val viewModel: WettenViewModel by viewModels()

  fun viewModel(): WettenViewModel = viewModel

  /** The nav controller of the shown content, for the options menu. */
  var navController: NavHostController? = null

  var backPressedOnce = false
  var pendingIntent: Intent? = null

  /**
   * Completes a deferred back press and launches a queued intent, if any.
   */
  fun handleBackPressed() {
    // The flag is cleared before calling super, so a repeated call cannot pop the activity a
    // second time. A queued intent is still launched even when no back press was deferred.
    if (backPressedOnce) {
      backPressedOnce = false
      super.onBackPressed()
    }
    pendingIntent?.let { launchIntent(it) }
  }

  fun launchIntent(intent: Intent) {
    // Clearing the queued intent before starting it stops a later handleBackPressed from launching
    // the same intent again.
    pendingIntent = null
    startActivity(intent)
  }

  // Shared content is currently ignored.
  fun queueIntent(intent: Intent, immediate: Boolean = false) {}

  fun startPurchase() {
    viewModel.launchPurchase(this)
  }

  fun handlePurchaseIntent(intent: Intent) {
    if (intent.getBooleanExtra("initiatePurchase", false)) {
      startPurchase()
    }
  }

  fun checkAdVisibility() {
    // Premium users never trigger an ad request.
    if (!viewModel.isPremium.value) {
      viewModel.requestAdAfter(1231L)
    }
  }

  fun observeInterstitialState(adOwner: InterstitialAdOwner) {
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        CollectInterstitialStateCoroutine(viewModel.interstitialAd, this@WettenZoekerActivity)()
      }
    }
    lifecycleScope.launch {
      // Collection runs only while the activity is resumed and restarts on each resume, so
      // onInterstitialClosed never runs while the activity is paused or stopped.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        adOwner.interstitialClosed.collect { onInterstitialClosed() }
      }
    }
  }

  /**
   * A closed interstitial first finishes any deferred back press or queued launch, and only then
   * resets the ad for the next showing.
   */
  fun onInterstitialClosed() {
    handleBackPressed()
    viewModel.interstitialAd.reset()
  }

  /** A loaded interstitial is shown while the activity is resumed, if it is still fresh. */
  fun showInterstitial(state: InterstitialState.Loaded) {
    viewModel.showInterstitialIfFresh(this, state)
  }

  fun onInterstitialDismissed() {
    handleBackPressed()
  }

  fun showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }

  fun hideKeyb() {
    KeyboardUtilsKt.hideKeyboard(this)
  }

  fun openSettings() {
    navController?.navigate("settings")
  }

  @Composable
  fun Content() {
    MainUi()
  }

  override fun equals(other: Any?): Boolean = other === this

  override fun hashCode(): Int = super.hashCode()

  @SuppressLint("ObsoleteSdkInt")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val isNightMode = isNightMode(this)
    window.setBackgroundDrawable(
      ColorDrawable(if (isNightMode) Color.RED else Color.BLUE)
    )
    bindResumeObserver(lifecycle, viewModel)
    takeActivityScopedOwner(this@WettenZoekerActivity)
    // Content draws behind the system bars, which is why the dossier list pads itself by the
    // navigation-bar inset.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    observe(viewModel.errorEvents) { message ->
      if (message != null) showToast(this@WettenZoekerActivity, message)
    }

    setContent {
      AppTheme(viewModel.nightMode.collectAsState().value) { OnCreateContentLambda(this@WettenZoekerActivity)() }
    }

    bindToViewModel(this@WettenZoekerActivity, viewModel)
    val adOwner: InterstitialAdOwner = viewModel
    adOwner.prepareInterstitial()
    observeInterstitialState(adOwner)
    // A launch intent may carry the initiatePurchase extra, which starts the purchase flow
    // straight away.
    intent?.let {
      if (it.action in arrayOf(Intent.ACTION_SEND)) queueIntent(it)
      handlePurchaseIntent(it)
    }
    checkAdVisibility()
  }

  /**
   * onNewIntent covers an instance that is already running. The launch intent is handled in
   * onCreate, and getIntent is not replaced here.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    if (intent.action in arrayOf(Intent.ACTION_SEND)) queueIntent(intent)
    handlePurchaseIntent(intent)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      R.id.action_settings -> {
        openSettings()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }

  override fun onTrimMemory(level: Int) {
    super.onTrimMemory(level)
    viewModel.trimMemory(level)
  }

  @Composable
  fun DossiersList(nav: NavHostController, modifier: Modifier = Modifier, mode: Int = 0) {
    val dossiers by viewModel.tocsState.collectAsState()
    val helpHidden = viewModel.dossierHelpHidden.collectAsState()
    val showHelp = viewModel.showDossierHelp.collectAsState()
    val openDocs = viewModel.anySubs.collectAsState()
    val undoMessage = stringResource(R.string.undo)
    // Dossiers whose delete waits for its snackbar, keyed by dossier id.
    val deletingDossiers = remember { SnapshotStateMap<String, Boolean>() }
    // Content draws behind the status bar, so the list starts below it.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val appSearchLoading = remember { derivedStateOf { !showHelp.value } }
    DossierList(
      modifier,
      dossiers,
      { pad -> NoDossiers(pad, appSearchLoading, QueryOrInitDossiersRef(viewModel)) },
      { pad ->
        ListOfDossiers(
          pad,
          topInset,
          dossiers,
          FetchTocsIfNotKnownRef(viewModel),
          deletingDossiers,
          DossierTitleChangedRef(viewModel),
          AddDossierRef(viewModel),
          DossierRemoveLauncher(this, deletingDossiers),
          helpHidden,
          AcknowledgeDossierHelpRef(viewModel),
          { openSettings() },
          HideKeyboardRef(this),
          { dossier, doc -> DossierListComposable(openDocs, this, undoMessage, nav)(dossier, doc) },
          { id -> nav.navigate("doc/null"); nav.currentBackStackEntry?.savedStateHandle?.set("dossier", id) },
        )
      }
    )
  }

  @Composable
  fun LawDocLauncher(
    doc: LawDoc,
    inDossier: State<Boolean>,
    dossier: LawDossier,
    snackbarHostState: SnackbarHostState,
    undoMessage: String,
    removed: MutableState<Boolean>,
    nav: NavHostController
  ) {
    val scope = rememberCoroutineScope()
    LawLaunch(
      doc,
      inDossier,
      {
        // The removal starts at once. Undo cancels the returned job instead of re-adding the
        // document. removed stays true unless the snackbar action is taken.
        val removal: Job? = viewModel.removeFromDossier(dossier, doc)
        removed.value = true
        // The row leaves the composition as it hides, so the snackbar runs in the activity's scope.
        lifecycleScope.launch { DocDeletedSnackbarCoroutine(snackbarHostState, undoMessage, removal, removed)() }
      },
      OpenDocumentLambda(nav),
      { bwbId, _ -> nav.navigate("toc/$bwbId") },
      OpenDocumentFromLinkLambda(nav),
      removed
    )
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  fun LawLaunch(
    doc: LawDoc,
    inDossier: State<Boolean>,
    onRemove: () -> Unit,
    onOpenDoc: (String, String?) -> Unit,
    onOpenToc: (String, String?) -> Unit,
    onOpenArticle: (String, String?) -> Unit,
    removed: State<Boolean>
  ) {
    val uriHandler = LocalUriHandler.current
    val tocs = viewModel.tocsByDoc.collectAsState()
    val lastToc = remember(doc.id) { derivedStateOf { tocs.value[doc.id]?.lastOrNull() } }
    val tocDialog = remember { mutableStateOf(false) }
    val swipe = rememberSwipeableState(0)
    // A row shown again by Undo while it still fades out comes back from where its swipe left it.
    LaunchedEffect(removed.value) { if (!removed.value) swipe.snapTo(0) }
    LawDocTitleRow(
      doc,
      lastToc,
      tocDialog,
      DocumentOpener(uriHandler, this),
      { title -> viewModel.docTitleChanged(doc, title) },
      { onOpenDoc(doc.id, null) },
      { onOpenToc(doc.id, null) },
      onRemove,
      // A swipe to the right across the row removes it as its delete button does.
      SwipeableRemovableKt.swipeableRemovable(
        if (inDossier.value) Modifier.background(MaterialTheme.colorScheme.surfaceVariant) else Modifier,
        swipe,
        56f,
        onRemove
      )
    )
  }

  /**
   * The doc route's page: law [id] as LawDocScreen, loaded through the view model (and so from
   * the law server), scrolled to the element [e] or anchor [h] when the route names one. The law is
   * subscribed while the page is shown, which keeps its table of contents and so its marks.
   * A reference in the text to a law opens that law in the app, any other in the browser.
   */
  @Composable
  fun LawDocPage(id: String?, e: String?, h: String?, nav: NavHostController) {
    DisposableEffect(id) {
      viewModel.incrementArticleCount(id)
      onDispose { viewModel.decrementArticleCount(id) }
    }
    val states = viewModel.docLoadState.collectAsState()
    val sections = viewModel.docSections.collectAsState()
    val state = id?.let { states.value[it] }
    val doc = remember(state) { (state as? DocState.Loaded)?.let { RenderDocKt.parseDocument(it.doc, it.id) } }
    val failure = (state as? DocState.Error)?.let { DocLoadState.Failed(it.id, Exception(it.message)) }
    // Marks are the bookmarks of the law's table of contents, by element id (anchor).
    val marks = remember(id) { derivedStateOf { (sections.value[id] as? TocResult.Loaded)?.bookmarks ?: emptyMap() } }
    val listState = rememberLazyListState()
    val target = e ?: h
    LaunchedEffect(doc, target) {
      val index = doc?.items?.indexOfFirst {
        (it as? TocItem.ArticleItem)?.elId == target || (it as? TocItem.LinkItem)?.elId == target
      } ?: -1
      // The page's list starts with its top rule (DocListContent), so document item i is list item i + 1.
      if (target != null && index >= 0) listState.scrollToItem(index + 1)
    }
    val browser = LocalUriHandler.current
    val links = remember(browser, nav) { LawLinkHandler(LawLinkOpener(nav), DocumentOpener(browser, this)) }
    // The page's text takes the theme's content colour (the route draws only a background).
    CompositionLocalProvider(LocalUriHandler provides links, LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
      LawDocScreen(
        id,
        doc,
        failure,
        state is DocState.Loading,
        marks,
        { elId, colour ->
          // A mark made while the law's table of contents still loads is stored once the table is there
          // and the dossier's refresh has written it (that write would go over the mark).
          viewModel.viewModelScope.launch {
            val toc = viewModel.docSections.first { it[id] is TocResult.Loaded }[id] as TocResult.Loaded
            viewModel.loadingBwbIds.first { id !in it }
            toc.byAnchor[elId]?.let { viewModel.setTocsByDocRaw(it, colour) }
          }
        },
        LawDocLoaderRef(viewModel),
        listState = listState,
      )
    }
  }

  /** Opens the links of a law's text: a law (LawLinks.target) in the app, any other address in the browser. */
  class LawLinkHandler(private val openLaw: (String, String?) -> Unit, private val openUrl: (String) -> Unit) : UriHandler {
    override fun openUri(uri: String) {
      val law = LawLinks.target(uri)
      if (law != null) openLaw(law.first, law.second) else openUrl(uri)
    }
  }

  @Composable
  fun MainUi() {
    val focusManager = LocalFocusManager.current
    val navController = rememberAppNavController(remember { DestinationChangedCloseListener(focusManager) })
    this.navController = navController
    // Wide screens (600 dp and more) show the law pages side by side.
    val mode = if (LocalConfiguration.current.screenWidthDp >= 600) 1 else 0
    val showBanner = rememberBannerVisible(
      navController.currentBackStackEntryAsState(),
      rememberBannerPolicy()
    )
    // Banner height in pixels, reported by onSizeChanged. It stays 0 until the banner is first
    // measured, so the list has no bottom padding until then.
    val bannerHeight = remember { mutableStateOf(0) }
    val bannerHeightDp by rememberPixelsAsDp(bannerHeight)
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
      val contentColor = MaterialTheme.colorScheme.surface
      NavHost(
        navController,
        "writer",
        Modifier.fillMaxSize().background(contentColor).padding(bottom = bannerHeightDp),
        builder = WettenZoekerNavGraph(0L, this@WettenZoekerActivity, navController, mode, rememberPixelsAsDp(bannerHeight))
      )
      BottomBanner(
        showBanner,
        viewModel,
        Modifier.align(Alignment.BottomCenter).onSizeChanged { bannerHeight.value = it.height }
      )
    }
  }
}
