/*
 * Builds the Compose header for one law dossier, along with its overflow menu, its menu items and
 * the dialog for adding a dossier. DossierTitle is the entry point. It derives open or closed from
 * the shared dossierClosed map and holds one editing flag that EditIcon, TitleText and
 * DossierTrailingIcon all read. That single state switches the left icon, swaps the title between
 * plain and editable text, and swaps the right button between the overflow menu and a finish
 * button. Menu items report through callbacks and caller-owned MutableState flags, and most of
 * them clear their menu's flag before acting.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import nl.zalvonor.wetten.model.LawDossier

private val ContentPadding = 16.dp
/**
 * Size of the left icon button, and also the title's start padding, so the title begins right
 * after that 48 dp box.
 */
private val IconBoxSize = 48.dp
/**
 * Drawn size of the arrow glyph inside the 48 dp button.
 */
private val IconGapSize = 12.dp

/**
 * Clears the owning menu's flag first, then runs addDossier; the caller decides what adding means.
 */
@Composable
fun AddDocDropdownItem(overflow: MutableState<Boolean>, addDossier: () -> Unit) {
    DropdownMenuItem(
        text = { DossierTitleComposables.instance.addDocumentLabel() },
        onClick = {
            overflow.value = false
            addDossier()
        },
        leadingIcon = { DossierTitleComposables.instance.addDocumentIcon() }
    )
}

@Composable
fun AddDossierDialogContent(
    position: Int,
    addLawDossier: (LawDossier) -> Unit,
    dismiss: () -> Unit
) {
    // The typed title lives only in this composition: it starts empty whenever the dialog content
    // enters composition and is dropped on cancel.
    var titleText by remember { mutableStateOf("") }
    Surface(modifier = Modifier) {
        Column {
            Column(Modifier.padding(16.dp)) {
                Text(
                    "Dossier toevoegen",
                    Modifier.padding(bottom = 16.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                OutlinedTextField(
                    value = titleText, onValueChange = { titleText = it },
                    modifier = Modifier,
                    label = { DossierTitleComposables.instance.titleFieldLabel() })
            }
            LightDivider()
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(onClick = dismiss) {
                    cancelButtonContent()
                }
                // The dialog is dismissed before the dossier is added; the caller's position
                // becomes the new dossier's position and the title is passed exactly as typed.
                TextButton(onClick = {
                    dismiss()
                    // Mask 0x1A: a new random id, no documents, the default namespace.
                    addLawDossier(LawDossier(titleText, null, position, null, null, 0x1A, null))
                }) {
                    addButtonContent()
                }
            }
        }
    }
}

/**
 * Unlike AddDocDropdownItem this runs no callback; it only closes the menu and raises the shared
 * addDossier flag for whatever observes it.
 */
@Composable
fun AddDossierDropdownItem(
    overflow: MutableState<Boolean>,
    addDossier: MutableState<Boolean>
) {
    DropdownMenuItem(
        text = { DossierTitleComposables.instance.addDossierLabel() },
        onClick = {
            overflow.value = false
            addDossier.value = true
        },
        leadingIcon = { DossierTitleComposables.instance.addDossierIcon() }
    )
}

@Composable
private fun DossierOverflow(
    dossier: LawDossier,
    addDossier: MutableState<Boolean>,
    addDoc: (String) -> Unit,
    deleteDossier: (String) -> Unit,
    openSettings: () -> Unit,
    editTitle: () -> Unit
) {
    // The Box anchors the DropdownMenu to the button, so the menu opens next to it.
    Box {
        // Menu visibility is local to each overflow button; the items below receive this state so
        // they can close the menu themselves.
        val expanded = remember { mutableStateOf(false) }
        IconButton(onClick = { expanded.value = true }) {
            DossierTitleComposables.instance.moreSettingsButton()
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            AddDocDropdownItem(expanded) { addDoc(dossier.id) }
            // This item leaves expanded untouched: editTitle turns editing on, DossierTrailingIcon
            // then stops composing this overflow, and the menu and its remembered state leave
            // composition with it.
            DropdownMenuItem(
                text = { DossierTitleComposables.instance.editTitleLabel() },
                onClick = editTitle,
                leadingIcon = { DossierTitleComposables.instance.editTitleIcon() }
            )
            // Closes the menu before deleting by id, so the menu is not left open over a removed
            // dossier.
            DropdownMenuItem(
                text = { DossierTitleComposables.instance.deleteDossierLabel() },
                onClick = {
                    expanded.value = false
                    deleteDossier(dossier.id)
                },
                leadingIcon = { DossierTitleComposables.instance.deleteDossierIcon() }
            )
            LightDivider()
            AddDossierDropdownItem(expanded, addDossier)
            SettingsDropdownItem(expanded, openSettings)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DossierTitle(
    dossier: LawDossier,
    dossierClosed: SnapshotStateMap<String, Boolean>,
    folderToggle: () -> Unit,
    dispatchTitle: (String) -> Unit,
    addDossier: MutableState<Boolean>,
    addDoc: (String) -> Unit,
    openSettings: () -> Unit,
    deleteDossier: (String) -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.headlineMedium,
    color: Color
) {
    // Keyed on the id, so a different dossier in this slot gets a fresh derived state. A dossier
    // counts as open unless the map holds true for its id: a missing entry and false both give
    // open.
    val isOpen = remember(dossier.id) {
        derivedStateOf { dossierClosed[dossier.id] != true }
    }
    // Tapping the header outside its buttons toggles the folder, the same action as the arrow
    // button.
    Column(Modifier.combinedClickable(role = Role.Button, onClick = { folderToggle() })) {
        Box(Modifier.padding(top = 16.dp), contentAlignment = Alignment.CenterStart) {
            // The focus requester and the editing flag are per header; EditIcon's button and the
            // title's focus effect both use titleEdit to move focus into the field.
            val titleEdit = remember { FocusRequester() }
            val editing = remember { mutableStateOf(false) }
            EditIcon(
                editing,
                isOpen,
                folderToggle,
                onClear = { titleEdit.requestFocus() },
                modifier = Modifier.align(Alignment.CenterStart)
            )
            // Leaves room for the edit icon on the left
            val titlePadding = PaddingValues(start = IconBoxSize, end = ContentPadding)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title shows the fixed fallback text. weight(1f) gives the title whatever
                // width the trailing button leaves, and the last lambda requests focus only while
                // editing.
                TitleText(
                    editing,
                    dossier.title ?: "Geen titel",
                    Modifier.padding(titlePadding).weight(1f).focusRequester(titleEdit),
                    textStyle,
                    dispatchTitle,
                    color,
                    { if (editing.value) titleEdit.requestFocus() }
                )
                DossierTrailingIcon(
                    editing,
                    dossier,
                    addDossier,
                    addDoc,
                    openSettings,
                    deleteDossier
                )
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * The parameter named expanded is the header's editing flag. While editing, a single button ends
 * editing; otherwise the overflow menu is shown, and its edit item starts editing.
 */
@Composable
private fun DossierTrailingIcon(
    expanded: MutableState<Boolean>,
    dossier: LawDossier,
    addDossier: MutableState<Boolean>,
    addDoc: (String) -> Unit,
    openSettings: () -> Unit,
    deleteDossier: (String) -> Unit,
) {
    if (expanded.value) {
        IconButton(onClick = { expanded.value = false }) {
            DossierTitleComposables.instance.titleIcon()
        }
    } else {
        DossierOverflow(
            dossier,
            addDossier,
            addDoc,
            deleteDossier,
            openSettings,
            editTitle = { expanded.value = true }
        )
    }
}

@Composable
private fun EditIcon(
    editing: MutableState<Boolean>,
    isOpen: State<Boolean>,
    folderToggle: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The value is a rotation angle in degrees, not an opacity: 90 when open turns the right arrow
    // downward, 0 when closed. Starting at the current target means the first frame does not
    // animate.
    val alpha = remember { Animatable(if (isOpen.value) 90f else 0f)  }
    // Restarts whenever isOpen flips, cancelling a running animation and springing from the
    // current angle; for example, closing midway at 45 degrees animates 45 to 0.
    LaunchedEffect(isOpen.value) {
        alpha.animateTo(if (isOpen.value) 90f else 0f)
    }
    // Both AnimatedVisibility blocks receive the same aligned modifier, so the arrow and the
    // editing button sit in the same spot and swap as editing changes.
    AnimatedVisibility(
        visible = !editing.value,
        modifier = modifier,
        enter = createIconEnterTransition(),
        exit = createIconExitTransition()
    ) {
        IconButton(
            onClick = folderToggle,
            modifier = Modifier.size(IconBoxSize)
        ) {
            Icon(
                Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.graphicsLayer { rotationZ = alpha.value }.size(IconGapSize),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
    // Shown only while editing; its button calls onClear, which DossierTitle wires to refocusing
    // the title field.
    AnimatedVisibility(
        visible = editing.value,
        modifier = modifier,
        enter = createIconEnterTransition(),
        exit = createIconExitTransition()
    ) {
        IconButton(
            onClick = onClear,
            modifier = Modifier.size(IconBoxSize)
        ) {
            DossierTitleComposables.instance.editingIcon()
        }
    }
}

@Composable
fun SettingsDropdownItem(
    overflow: MutableState<Boolean>,
    openSettings: () -> Unit
) {
    // Follows the same pattern as AddDocDropdownItem: it closes the menu through the shared flag,
    // then opens settings.
    DropdownMenuItem(
        text = { DossierTitleComposables.instance.settingsLabel() },
        onClick = {
            overflow.value = false
            openSettings()
        },
        leadingIcon = { DossierTitleComposables.instance.settingsIcon() }
    )
}

/**
 * Chooses between an editable field and plain text from the editing flag alone.
 */
@Composable
private fun TitleText(
    editing: MutableState<Boolean>,
    text: String,
    modifier: Modifier,
    textStyle: TextStyle,
    onTitleChange: (String) -> Unit,
    color: Color,
    onFocus: CoroutineScope.() -> Unit,
) {
    if (editing.value) {
        EditableText(text, modifier, textStyle, false, true, onTitleChange)
        // Runs onFocus when the editable branch enters composition, so switching to editing moves
        // focus into the field; its key is always true while this branch is composed.
        LaunchedEffect(editing.value, onFocus)
    } else {
        Text(
            text,
            modifier
            ,
            color = color,
            textDecoration = if (editing.value) TextDecoration.Underline else TextDecoration.None,
            style = textStyle
        )
    }
}

/**
 * Critically damped springs (damping ratio 1, stiffness 400) fade in and grow the icon without
 * overshoot; the IntSize threshold lets the size spring settle within one pixel.
 */
@Composable
fun createIconEnterTransition(): EnterTransition =
    fadeIn(animationSpec = spring(dampingRatio = 1f, stiffness = 400f)) +
        expandVertically(animationSpec = spring(1f, 400f, IntSize.VisibilityThreshold))

/**
 * Mirrors the enter transition: the icon shrinks vertically on the same spring while it fades out.
 */
@Composable
fun createIconExitTransition(): ExitTransition =
    shrinkVertically(animationSpec = spring(1f, 400f, IntSize.VisibilityThreshold)) +
        fadeOut(animationSpec = spring(stiffness = 400f))
