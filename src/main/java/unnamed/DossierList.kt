/*
 * Compose screens for a list of law dossiers. DossierList shows either an empty-state slot or the
 * dossier list, passing on the Scaffold padding. ListOfDossiers lays out a header, dismissible
 * help, one card per dossier with its documents, and a button plus dialog for adding a dossier.
 * State is shared through maps and flags: deletingDossiers is owned by the caller,
 * collapsedDossiers is remembered here, and showAddDossierDialog is shared by the overflow menu,
 * every title header, the bottom button and the dialog. Deletion is deferred: a card hides at once
 * behind an undo snackbar, and deleteDossier runs only when that snackbar is dismissed.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier

/**
 * Renders the scrolling dossier screen; every callback is passed through to the child composables
 * that fire it, so this function holds only layout and the shared flags.
 */
@Suppress("LongMethod")
@Composable
fun ListOfDossiers(
    padding: PaddingValues,
    topSpacerHeight: Dp,
    dossiers: LawDossiers,
    fetchDocIfNotKnown: (LawDossier) -> Unit,
    deletingDossiers: SnapshotStateMap<String, Boolean>,
    dossierTitleChanged: (LawDossier, String) -> Unit,
    addDossier: (LawDossier) -> Unit,
    deleteDossier: (String) -> Job,
    acknowledgedHelp: State<Boolean>,
    acknowledgeDossierHelp: () -> Unit,
    openSettings: () -> Unit,
    hideIme: () -> Unit,
    renderLawShortcut: @Composable (LawDossier, LawDoc) -> Unit,
    addDocToDossier: (id: String) -> Unit,
) {
    // Resolved here because stringResource is composable and cannot be called inside the coroutine
    // that onDelete launches.
    val undo = stringResource(R.string.undo)
    // Collapse state per dossier id lives only as long as this composable stays in composition; a
    // missing entry means expanded, since every check compares against true.
    val collapsedDossiers = remember { SnapshotStateMap<String, Boolean>() }

    BoxWithConstraints {
        // Side padding shrinks on narrow screens: a maxWidth of 300.dp gives 0.dp, exactly 320.dp
        // or 360.dp gives 8.dp, and 400.dp or more gives 16.dp.
        val paddingDp = when {
            maxWidth < 320.dp -> 0.dp
            maxWidth < 400.dp -> 8.dp
            else -> 16.dp
        }
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Set to true by the bottom add button and handed to the header overflow and every
            // title header; AnimatedAddDossierDialog reads it and resets it to false on close.
            val showAddDossierDialog = remember { mutableStateOf(false) }

            Spacer(
                modifier = Modifier
                    .height(topSpacerHeight)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.onPrimary),
            )
            // Toggled by tapping the header row and decides whether the overflow icon is shown; it
            // is separate from whether the menu itself is open.
            val overflowVisible = remember { mutableStateOf(false) }
            DossiersHeader(
                padding = paddingDp,
                hideIme = hideIme,
                overflowVisible = overflowVisible,
                showAddDossierDialog = showAddDossierDialog,
                openSettings = openSettings,
            )
            HideableDossierHelp(acknowledgedHelp, acknowledgeDossierHelp)
            DividerLines()
            Spacer(Modifier.height(8.dp))

            // Keying by id keeps each card's remembered snackbar host, coroutine scope and effect
            // with its own dossier when dossiers are reordered or removed.
            for (dossier in dossiers.dossiers) key(dossier.id) {
                val id = dossier.id
                // Runs when a dossier's card first enters composition and again only if its id
                // changes, not on every recomposition.
                LaunchedEffect(dossier.id) {
                    fetchDocIfNotKnown(dossier)
                }
                Card(
                    modifier = Modifier.padding(start = paddingDp, top = 16.dp, end = paddingDp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.onPrimary,
                    ),
                    elevation = CardDefaults.cardElevation(),
                ) {
                    Column {
                        // Each card owns its snackbar host, so the undo snackbar appears inside
                        // the card being deleted.
                        val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }
                        // This scope is cancelled when the card leaves composition, so a pending
                        // snackbar coroutine stops there and neither result branch runs.
                        val scope = rememberCoroutineScope()
                        // Compares with != true, so a dossier with no entry in deletingDossiers is
                        // shown.
                        AnimatedVisibility(
                            visible = deletingDossiers[id] != true,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically(),
                        ) {
                            DossierTitleHeader(
                                dossier = dossier,
                                collapsedDossiers = collapsedDossiers,
                                onTitleChanged = dossierTitleChanged,
                                showAddDossierDialog = showAddDossierDialog,
                                addDocToDossier = addDocToDossier,
                                textColor = MaterialTheme.colorScheme.onBackground,
                                openSettings = openSettings,
                                onDelete = {
                                    // The dossier is hidden right away and only deleted once the undo snackbar is dismissed.
                                    scope.launch {
                                        // Marked before showSnackbar suspends, so the header,
                                        // documents and add button all animate out while the
                                        // snackbar is still up.
                                        deletingDossiers[id] = true
                                        when (
                                            snackbarHostState.showSnackbar(
                                                "Dossier verwijderd",
                                                undo,
                                                duration = SnackbarDuration.Long,
                                            )
                                        ) {
                                            // Undo removes the entry instead of setting it to
                                            // false; either way the card counts as visible again.
                                            SnackbarResult.ActionPerformed -> deletingDossiers.remove(id)
                                            // Dismissed covers both timeout and swipe; the
                                            // returned Job is not awaited, and the entry stays
                                            // true, so the card stays hidden until the dossier
                                            // drops out of the list.
                                            SnackbarResult.Dismissed -> deleteDossier(dossier.id)
                                        }
                                    }
                                },
                            )
                        }
                        // With docs still null, no document section is drawn, but the add-document
                        // button below is still shown.
                        if (dossier.docs != null) {
                            AnimatedVisibility(
                                visible = deletingDossiers[id] != true && collapsedDossiers[dossier.id] != true,
                                enter = fadeIn() + expandVertically(),
                                exit = fadeOut() + shrinkVertically(),
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    DividerLines()
                                    for (doc in dossier.docs) {
                                        // Keyed by the document, so a row's remembered state stays with it when the list changes.
                                        key(doc.id) { renderLawShortcut(dossier, doc) }
                                    }
                                }
                            }
                        }
                        // Uses the same condition as the document section, so collapsing or
                        // deleting hides both, while the title header stays up unless the dossier
                        // is being deleted.
                        AnimatedVisibility(
                            visible = deletingDossiers[id] != true && collapsedDossiers[dossier.id] != true,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically(),
                        ) {
                            AddDocumentButton(addDocToDossier, id)
                        }
                        // Outside every AnimatedVisibility, so during a pending delete the card
                        // shows only the undo snackbar.
                        SnackbarHost(snackbarHostState, Modifier)
                    }
                }
            }
            Spacer(Modifier.height(24.dp))
            DividerLines()
            Spacer(Modifier.height(24.dp))
            // Modifier.align comes from the enclosing Column's scope and centres only this button.
            AddDossierButton(showAddDossierDialog, Modifier.align(Alignment.CenterHorizontally))
            Spacer(Modifier.height(24.dp))
            // The dialog opens in its own window, so putting it last in the Column takes up no
            // layout space.
            AnimatedAddDossierDialog(showAddDossierDialog, dossiers, addDossier)
        }
    }
}

/**
 * Picks the empty-state slot or the list slot from whether the dossier list is empty, giving
 * either one the Scaffold's inner padding.
 */
@Composable
fun DossierList(
    modifier: Modifier,
    dossiers: LawDossiers,
    noDossiers: @Composable (PaddingValues) -> Unit,
    renderDossiers: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = MaterialTheme.colorScheme.background,
    ) { pad ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Only emptiness is checked; a list whose dossiers are all marked as deleting still
            // goes to renderDossiers.
            if (dossiers.dossiers.isEmpty()) {
                noDossiers(pad)
            } else {
                renderDossiers(pad)
            }
        }
    }
}

/**
 * Shows a loading indicator while appSearchLoading is true, otherwise a refresh button that calls
 * refreshDocs.
 */
@Composable
fun NoDossiers(
    padding: PaddingValues,
    appSearchLoading: State<Boolean>,
    refreshDocs: () -> Unit,
) {
    Box(modifier = Modifier.padding(padding)) {
        if (appSearchLoading.value) {
            LoadingIndicator()
        } else {
            Button(onClick = { refreshDocs() }) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }
}

/**
 * Tapping anywhere on the header row shows or hides the overflow icon; the end padding follows the
 * width-based padding, the start padding is fixed.
 */
@Composable
@Suppress("LongParameterList")
private fun DossiersHeader(
    padding: Dp,
    hideIme: () -> Unit,
    overflowVisible: MutableState<Boolean>,
    showAddDossierDialog: MutableState<Boolean>,
    openSettings: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.onPrimary)
            .clickable {
                // The keyboard is hidden first, so a title being edited in a card does not keep
                // the keyboard open while the header reacts.
                hideIme()
                overflowVisible.value = !overflowVisible.value
            }
            .padding(start = 24.dp, top = 32.dp, end = padding, bottom = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Folder,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = "Dossiers",
            modifier = Modifier.padding(start = 24.dp).weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge,
        )
        // Passes the current value rather than the State, so this row recomposes and the overflow
        // animates when the flag flips.
        DossierOverflow(overflowVisible.value, showAddDossierDialog, openSettings)
    }
}

/**
 * Shows help text that disappears once [acknowledged] is true; [onAcknowledge] is called by its button.
 * */
@Composable
private fun HideableDossierHelp(
    acknowledged: State<Boolean>,
    onAcknowledge: () -> Unit,
) {
    // Once the caller's acknowledged state turns true, the help block animates away; it returns if
    // that state goes back to false.
    AnimateVisibleVerticalFade(visible = !acknowledged.value) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.onPrimary)
                .padding(start = 16.dp, end = 16.dp, bottom = 0.dp),
        ) {
            Text(
                text = "Wetten worden gebundeld in dossiers. Voeg een wet toe aan een dossier " +
                    "door te klikken op 'Document toevoegen'.",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
                style = MaterialTheme.typography.bodyMedium,
            )

            TextButton(
                onClick = onAcknowledge,
                modifier = Modifier.align(Alignment.End),
            ) {
                Text(text = "Oké, begrepen")
            }
        }
    }
}

/**
 * Full-width row with one centred button that passes this card's dossier id to addDocToDossier.
 */
@Composable
private fun AddDocumentButton(
    addDocToDossier: (String) -> Unit,
    dossierId: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        ColoredTextButton(
            { addDocToDossier(dossierId) },
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.primary,
        ) {
            Text(text = "Document toevoegen")
        }
    }
}

/**
 * Does not add anything itself; it only sets the shared flag that AnimatedAddDossierDialog
 * watches.
 */
@Composable
private fun AddDossierButton(showDialog: MutableState<Boolean>, modifier: Modifier) {
    Button(
        onClick = { showDialog.value = true },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
        ),
    ) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
    }
}

/**
 * The ColumnScope receiver lets the column's AnimatedVisibility overload be used here. Both an
 * outside tap and the content's own close callback set the flag to false, and the content receives
 * the current dossier count.
 */
@Composable
private fun ColumnScope.AnimatedAddDossierDialog(
    showDialog: MutableState<Boolean>,
    dossiers: LawDossiers,
    onAddDossier: (LawDossier) -> Unit,
) {
    AnimatedVisibility(visible = showDialog.value) {
        Dialog(onDismissRequest = { showDialog.value = false }) {
            AddDossierDialogContent(dossiers.dossiers.size, onAddDossier) { showDialog.value = false }
        }
    }
}

/**
 * Uses two flags: showMenu, driven by header taps, shows the icon, while the local expanded flag
 * opens the menu. Both menu items receive expanded so they can close it.
 */
@Composable
private fun DossierOverflow(
    showMenu: Boolean,
    showAddDossierDialog: MutableState<Boolean>,
    openSettings: () -> Unit,
) {
    Box(modifier = Modifier.size(48.dp)) {
        // Not reset when the icon hides; DropdownMenu sits outside the AnimatedVisibility, so an
        // open menu stays open if the header is tapped again.
        val expanded = remember { mutableStateOf(false) }
        AnimatedVisibility(
            visible = showMenu,
            modifier = Modifier,
            enter = fadeIn() + expandHorizontally(),
            exit = shrinkHorizontally() + fadeOut(),
        ) {
            IconButton(onClick = { expanded.value = true }) {
                Icon(imageVector = Icons.Filled.MoreHoriz, contentDescription = null)
            }
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            AddDossierDropdownItem(expanded, showAddDossierDialog)
            SettingsDropdownItem(expanded, openSettings)
        }
    }
}

/**
 * Wraps DossierTitle and gives it a collapse toggle and a title-change callback bound to this
 * dossier; the other arguments are passed on unchanged.
 */
@Composable
@Suppress("LongParameterList")
private fun DossierTitleHeader(
    dossier: LawDossier,
    collapsedDossiers: SnapshotStateMap<String, Boolean>,
    onTitleChanged: (LawDossier, String) -> Unit,
    showAddDossierDialog: MutableState<Boolean>,
    addDocToDossier: (String) -> Unit,
    textColor: Color,
    openSettings: () -> Unit,
    onDelete: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Column {
        DossierTitle(
            dossier,
            collapsedDossiers,
            {
                // Focus is cleared before toggling, so whatever holds focus, such as a title
                // field, drops it when the card collapses or expands.
                focusManager.clearFocus()
                // Toggles collapse: no entry gives != true, which is true, so the dossier
                // collapses; an entry of true becomes false and it expands.
                collapsedDossiers[dossier.id] = collapsedDossiers[dossier.id] != true
            },
            { onTitleChanged(dossier, it) },
            showAddDossierDialog,
            addDocToDossier,
            openSettings,
            onDelete,
            color = textColor,
        )
    }
}
