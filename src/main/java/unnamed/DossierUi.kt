package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The dossier screen's small parts that DossierList.kt and DossierTitle.kt call.

/** The labels and icons of the dossier title and its menus, held by the compiled DossierTitleComposables. */
@Composable
fun DossierTitleComposables.addDocumentLabel() = lambda10.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.addDocumentIcon() = lambda11.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.titleIcon() = lambda1.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.editingIcon() = lambda2.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.moreSettingsButton() = lambda3.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.editTitleLabel() = lambda4.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.editTitleIcon() = lambda5.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.deleteDossierLabel() = lambda6.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.deleteDossierIcon() = lambda7.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.addDossierLabel() = lambda8.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.addDossierIcon() = lambda9.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.settingsLabel() = lambda12.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.settingsIcon() = lambda13.invoke(currentComposer, 0)

@Composable
fun DossierTitleComposables.titleFieldLabel() = lambda14.invoke(currentComposer, 0)

/** The TextButton contents take the row scope as their receiver argument. */
@Composable
fun RowScope.cancelButtonContent() = DossierTitleComposables.lambda15.invoke(this, currentComposer, 0)

@Composable
fun RowScope.addButtonContent() = DossierTitleComposables.lambda16.invoke(this, currentComposer, 0)

/** The thin line between list parts: LightDividerKt's divider with its default alphas and no indent. */
@Composable
fun LightDivider() {
    LightDividerKt.LightDivider(0f, 0f, 0f, currentComposer, 0, 7)
}

/** The double separator under the dossier header and above the add button. */
@Composable
fun DividerLines() {
    Column(Modifier.fillMaxWidth()) {
        LightDivider()
        LightDivider()
    }
}

/** The spinner shown while AppSearch still loads the dossiers. */
@Composable
fun LoadingIndicator() {
    Box(Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

/** Shows [content] while [visible], fading and folding it in and out vertically. */
@Composable
fun AnimateVisibleVerticalFade(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        content()
    }
}

/**
 * A text field in the given style that starts with [text] and reports each edit to [onValueChange];
 * the field keeps its own text while it is shown.
 */
@Composable
fun EditableText(
    text: String,
    modifier: Modifier,
    textStyle: TextStyle,
    readOnly: Boolean,
    singleLine: Boolean,
    onValueChange: (String) -> Unit,
) {
    var value by remember { mutableStateOf(text) }
    val color = MaterialTheme.colorScheme.onBackground
    BasicTextField(
        value = value,
        onValueChange = {
            value = it
            onValueChange(it)
        },
        modifier = modifier,
        readOnly = readOnly,
        singleLine = singleLine,
        textStyle = textStyle.copy(color = color),
        cursorBrush = SolidColor(color),
    )
}
