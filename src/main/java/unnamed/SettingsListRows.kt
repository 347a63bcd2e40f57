package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import net.lorbetix.nederlandsewet.R

// The rows of the settings list as SettingsListBuilder's item classes call them: in the form a
// composable call is compiled into (the composer handed on, then the changed and default bits),
// each drawing the settings row it names.

/** Runs [content] in [composer], as a composable call would. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeIn(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 0)

/** The string resource [id], read in this composition. */
fun Composer.stringResource(@StringRes id: Int): String = composeIn(this) { androidx.compose.ui.res.stringResource(id) }

/** The version name as the settings show it. */
fun String.process(): String = this

/** A row with an icon (the bits in [defaults] leave [subtitle], the paddings and the tint at theirs). */
fun SettingsIconItem(
    title: String, subtitle: String?, icon: ImageVector, startPadding: Float, endPadding: Float, tint: Long,
    onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int
) = composeIn(composer) { ClickablePref(title, subtitle, icon, onClick) }

/** A clickable row without icons (the bits in [defaults] leave the icons and paddings at theirs). */
fun SettingsClickableItem(
    title: String, summary: String?, leading: (@Composable () -> Unit)?, trailing: (@Composable () -> Unit)?,
    startPadding: Float, endPadding: Float, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int
) = composeIn(composer) { SettingsClickableItem(title, summary, leading ?: {}, trailing ?: {}, onClick = onClick) }

/** A section header of the list's rows. */
fun SettingsSectionHeader(@StringRes title: Int, stripTopDivider: Boolean, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { PrefSectionHeader(title, stripTopDivider) }

/** The header of the feedback section. */
fun SettingsStrings.Companion.feedbackSection(): @Composable LazyItemScope.() -> Unit = { PrefSectionHeader(R.string.pref_header_feedback) }

/** The header of the legal section. */
fun SettingsStrings.Companion.legalSection(): @Composable LazyItemScope.() -> Unit = { PrefSectionHeader(R.string.pref_header_legal) }

/** An item drawn by [content], a composable lambda in its compiled form. */
fun LazyListScope.item(key: Any?, content: ComposableLambda) = item(key) { content.invoke(this, currentComposer, 0) }

/** [count] items drawn by [itemContent], a composable lambda in its compiled form. */
fun LazyListScope.items(count: Int, key: (Int) -> Any, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
