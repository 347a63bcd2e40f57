package unnamed

import androidx.annotation.StringRes

/**
 * The rows of a settings list (the write settings' buildPrefsDefinition and the law overlay's
 * defaultSettings), each with a [key] unique in its list: a section header, a plain switch, or a
 * group row that the screen draws itself (renderSettingsItem / the law overlay's item content).
 * The law overlay's Java callers name the switch texts getTitleRes/getDescriptionRes.
 */
sealed class ListItem(val key: String) {
    /** A section header with the [title] text; [stripTopDivider] draws a divider above it. */
    class HeaderItem(key: String, @StringRes val title: Int, val stripTopDivider: Boolean = true) : ListItem(key)

    /** A switch row: [title] and, when above 0, the [summary] text. */
    class SwitchItem(
        key: String,
        @get:JvmName("getTitleRes") @StringRes val title: Int,
        @get:JvmName("getDescriptionRes") @StringRes val summary: Int = 0,
    ) : ListItem(key)

    /** A row drawn by the screen for its key. */
    class GroupItem(key: String) : ListItem(key)
}

/** A settings list definition: the rows in order. */
class ListState(val items: List<ListItem>) {
    /** The rows, as SettingsListBuilder reads them. */
    fun list(): List<ListItem> = items
}
