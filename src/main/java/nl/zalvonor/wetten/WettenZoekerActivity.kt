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
import androidx.compose.material3.Card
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
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier
import unnamed.AppTheme
import unnamed.Billing
import unnamed.BottomBanner
import unnamed.DossiersContent
import unnamed.DossiersHeader
import unnamed.DossiersScaffold
import unnamed.InterstitialAdOwner
import unnamed.LawDocScreen
import unnamed.ListenerHost
import unnamed.MainViewModel
import unnamed.PrimaryListener
import unnamed.SecondaryListener
import unnamed.bindResumeObserver
import unnamed.bindToViewModel
import unnamed.isNightMode
import unnamed.observe
import unnamed.openSettings
import unnamed.rememberAppNavController
import unnamed.rememberBannerPolicy
import unnamed.rememberBannerVisible
import unnamed.rememberPixelsAsDp
import unnamed.requestAdAfter
import unnamed.showToast
import unnamed.takeActivityScopedOwner

class WettenZoekerActivity : ComponentActivity(), ListenerHost {
  /**
   * Each bwbId is appended directly to this base, so the trailing slash is required.
   */
  val baseUrl = "https://laws.example/bwb/"

  val viewModel: MainViewModel by viewModels()
  var primaryListener: PrimaryListener? = null
  var secondaryListener: SecondaryListener? = null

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

  override fun attachSecondaryListener(listener: SecondaryListener?) {
    secondaryListener = listener
  }

  override fun attachPrimaryListener(listener: PrimaryListener?) {
    primaryListener = listener
  }

  // Shared content is currently ignored.
  fun queueIntent(intent: Intent, immediate: Boolean = false) {}

  fun startPurchase() {
    viewModel.launchPurchaseFlow(this)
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

  fun launchPurchase(product: Billing.Product) {
    viewModel.purchase(this, product)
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
    lifecycle.bindResumeObserver(viewModel)
    takeActivityScopedOwner(this@WettenZoekerActivity)
    // Content draws behind the system bars, which is why the dossier list pads itself by the
    // navigation-bar inset.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    observe(viewModel.toastMessages) { message ->
      if (message != null) showToast(this@WettenZoekerActivity, message)
    }

    setContent {
      AppTheme { MainUi() }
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
  fun DossiersList(nav: NavHostController, modifier: Modifier = Modifier) {
    val dossiers by viewModel.dossiers.collectAsState()
    val dossierIds by viewModel.dossierIds.collectAsState()
    val undoMessage = stringResource(R.string.undo)
    val bwbQuery = viewModel.bwbQuery.collectAsState()
    // Expansion state is keyed by dossier id. It is remembered across recompositions but not saved
    // across configuration changes.
    val expandedDossiers = remember { SnapshotStateMap<String, Boolean>() }
    DossiersScaffold(
      modifier,
      dossiers,
      { pad ->
        val sortDialog = viewModel.sortDialog.collectAsState()
        DossiersHeader(pad, sortDialog) { viewModel.dismissSortDialog() }
      },
      { pad ->
        // Keeps the list clear of the navigation bar.
        val bottomInset = WindowInsets.navigationBars
          .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
          .asPaddingValues()
          .calculateBottomPadding()
        DossiersContent(
          pad,
          bottomInset,
          dossiers,
          viewModel::toggleDossier,
          expandedDossiers,
          viewModel::renameDossier,
          viewModel::deleteDossier,
          { dossierId ->
            expandedDossiers.remove(dossierId)
            viewModel.closeDossier(dossierId)
          },
          viewModel.selectedDossier.collectAsState(),
          { viewModel.closeSelection() },
          { nav.navigateUp() },
          { startPurchase() },
          { doc: LawDoc, dossier: LawDossier ->
            val snackbarHostState = remember { SnackbarHostState() }
            val removed = remember { mutableStateOf(false) }
            // Keyed on doc and derived from the dossierIds state, so the flag updates both when a
            // different document is shown and when dossier membership changes.
            val inDossier = remember(doc) { derivedStateOf { doc.bwbId in dossierIds } }
            LawDocLauncher(doc, inDossier, dossier, snackbarHostState, undoMessage, removed, nav)
            SnackbarHost(snackbarHostState)
          },
          { product: Billing.Product -> launchPurchase(product) }
        )
      }
    )
    // The dialog shows while the query is non-blank, and clearing the query hides it.
    MaybeShowSearchDialog(!bwbQuery.value.isBlank(), bwbQuery)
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
        val removal = viewModel.removeFromDossier(dossier, doc)
        scope.launch {
          removed.value = true
          val result = snackbarHostState.showSnackbar(message = undoMessage, actionLabel = undoMessage)
          if (result == SnackbarResult.ActionPerformed) {
            removal.cancel()
            removed.value = false
          }
        }
      },
      { bwbId, part -> nav.navigate("doc/$bwbId/$part") },
      { bwbId, part -> nav.navigate("toc/$bwbId/$part") },
      { bwbId, part -> nav.navigate("article/$bwbId/$part") }
    )
  }

  @Composable
  fun LawLaunch(
    doc: LawDoc,
    inDossier: State<Boolean>,
    onRemove: () -> Unit,
    onOpenDoc: (String, String) -> Unit,
    onOpenToc: (String, String) -> Unit,
    onOpenArticle: (String, String) -> Unit
  ) {
    val readerSettings = viewModel.readerSettings.collectAsState()
    val uriHandler = LocalUriHandler.current
    LawDocScreen(
      doc,
      readerSettings,
      Modifier,
      { reference -> viewModel.followReference(doc, reference) },
      { bwbId: String -> uriHandler.openUri(baseUrl + bwbId) },
      onOpenToc,
      onOpenArticle,
      onOpenDoc,
      onRemove,
      inDossier,
      { viewModel.subscribeToToc(doc.bwbId) },
      { viewModel.reloadDoc(doc.bwbId) }
    )
  }

  @Composable
  fun MainUi() {
    val focusManager = LocalFocusManager.current
    val navController = rememberAppNavController { focusManager.clearFocus() }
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
      NavHost(navController, "writer", Modifier.fillMaxSize()) {
        composable("writer") {
          DossiersList(
            navController,
            Modifier.background(contentColor).padding(bottom = bannerHeightDp)
          )
        }
        // These patterns must match the strings built in LawDocLauncher. Only bwbId is read, and a
        // missing argument becomes an empty id.
        composable("doc/{bwbId}/{part}") { entry ->
          SubscribeToDoc(entry.arguments?.getString("bwbId").orEmpty())
        }
        composable("toc/{bwbId}/{part}") { entry ->
          SubscribeToToc(entry.arguments?.getString("bwbId").orEmpty())
        }
        composable("article/{bwbId}/{part}") { entry ->
          SubscribeToDoc(entry.arguments?.getString("bwbId").orEmpty())
        }
      }
      BottomBanner(
        showBanner,
        viewModel,
        Modifier.align(Alignment.BottomCenter).onSizeChanged { bannerHeight.value = it.height }
      )
    }
  }

  @Composable
  fun MaybeShowSearchDialog(show: Boolean, query: State<String>) {
    AnimatedVisibility(show) {
      // Dismissing clears the query, which turns show false and hides the dialog.
      val closeDialog = { viewModel.clearBwbQuery() }
      Dialog(onDismissRequest = closeDialog) {
        SearchBwbDialog(
          query.value,
          closeDialog,
          onOpen = { bwbId, doc -> viewModel.openSearchResult(bwbId, doc) }
        )
      }
    }
  }

  @Composable
  fun SearchBwbDialog(
    initialQuery: String,
    onDismiss: () -> Unit,
    bwbId: MutableState<String> = remember { mutableStateOf("") },
    onBwbIdChange: (String) -> Unit = { bwbId.value = it },
    foundDoc: MutableState<LawDoc?> = remember { mutableStateOf(null) },
    onSearch: () -> Unit = { foundDoc.value = viewModel.findDoc(bwbId.value) },
    onConfirm: () -> Unit = {
      foundDoc.value = null
      bwbId.value = ""
      viewModel.clearBwbQuery()
    },
    onOpen: (String, LawDoc) -> Unit
  ) {
    Card {
      OutlinedTextField(value = bwbId.value, onValueChange = onBwbIdChange, singleLine = true)
      foundDoc.value?.let { doc ->
        TextButton(onClick = {
          onOpen(bwbId.value, doc)
          onConfirm()
        }) {
          Text(doc.bwbId)
        }
      }
      Row {
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        TextButton(onClick = onSearch) { Text(stringResource(android.R.string.search_go)) }
      }
    }
  }

  @Composable
  fun SubscribeToDoc(docId: String) {
    // Keyed on docId: a new id unsubscribes the old one before subscribing the new one, and
    // leaving the destination unsubscribes as well.
    DisposableEffect(docId) {
      viewModel.subscribeToDoc(docId)
      onDispose { viewModel.unsubscribeFromDoc(docId) }
    }
  }

  @Composable
  fun SubscribeToToc(docId: String) {
    DisposableEffect(docId) {
      viewModel.subscribeToToc(docId)
      onDispose { viewModel.unsubscribeFromToc(docId) }
    }
  }
}
