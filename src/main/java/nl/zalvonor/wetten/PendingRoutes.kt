package nl.zalvonor.wetten

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import unnamed.CharacterDetailViewModel
import unnamed.DictionaryScreenKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import nl.zalvonor.wetten.model.LawDoc
import unnamed.DossierIndex
import unnamed.RouteContent
import unnamed.SearchResultsPane
import unnamed.SearchTopBar
import unnamed.WettenSettingsOverlayKt
import unnamed.tocContent
import androidx.compose.ui.unit.Dp as Dimens

// The route contents WettenZoekerNavGraph registers besides the dossier list (ContentSlot) and the
// document split screen (EntryContent).

/** The bottom pane of the doc route: the law search's results, each addable to a dossier. */
class SearchResultsContent(
    private val activity: WettenZoekerActivity,
    private val mode: Int,
) : RouteContent {
    @Composable
    override fun Render(entry: NavBackStackEntry) {
        val viewModel = activity.viewModel
        val state by viewModel.searchRequestResponse.collectAsState()
        val tocs = viewModel.tocsState.collectAsState()
        val dossiers: State<DossierIndex> = remember { derivedStateOf { DossierIndex(tocs.value.dossiers) } }
        // The dossier whose "Document toevoegen" opened the route is current; else each row picks one.
        val curDossier = remember { entry.savedStateHandle.getStateFlow("dossier", "") }.collectAsState()
        Column {
            activity.SearchTopBar()
            SearchResultsPane(state, curDossier, dossiers, { dossierId: String, law: LawDoc ->
                dossiers.value.byId[dossierId]?.let { viewModel.addToDossier(it, law, null) }
            })
        }
    }
}

/**
 * The "toc/{id}" route: the table of contents of one law as a page of its own. Back closes it, an
 * entry or the "open law" button opens the law (at that entry).
 */
class TocScreen(
    private val activity: WettenZoekerActivity,
    private val mode: Int,
    private val navController: NavHostController,
) : RouteContent {
    @Composable
    override fun Render(entry: NavBackStackEntry) {
        val id = entry.arguments?.getString("id")
        val openLaw = LawOpener(navController)
        activity.tocContent(
            id = id,
            closeSidebar = { navController.popBackStack() },
            selectToc = TocSelector(activity),
            openNewLaw = openLaw,
            setPage = { if (id != null) openLaw(id, null) },
        )
    }
}

/**
 * The "settings?c={c}" route: the law settings overlay (WettenSettingsOverlay), scrolled to the
 * category "c" when one is given. Closing it hides the soft keyboard and pops the route.
 */
class DialogContent(
    private val activity: WettenZoekerActivity,
    private val navController: NavHostController,
    private val mode: Int,
    private val dimens: State<Dimens>,
) : RouteContent {
    @Composable
    override fun Render(entry: NavBackStackEntry) {
        // Java composable: the composer is passed by hand; the mask leaves modifier, edge width and
        // navigateTo (popBackStackIf on navController) at their defaults.
        WettenSettingsOverlayKt.WettenSettingsOverlay(
            activity, activity.viewModel, navController, { activity.hideKeyb() },
            null, 0f, null, currentComposer, 0, 0x38,
        )
    }
}

/** The "dict" dialog route: the dictionary screen, on the write part's view model; its back closes the dialog. */
class ModalContent(
    private val navController: NavHostController,
    private val activity: WettenZoekerActivity,
) : RouteContent {
    @Composable
    override fun Render(entry: NavBackStackEntry) {
        val vm = remember { ViewModelProvider(activity)[CharacterDetailViewModel::class.java] }
        DictionaryScreenKt.DictionaryScreen(Modifier.fillMaxSize(), vm, { navController.popBackStack() }, currentComposer, 0)
    }
}
