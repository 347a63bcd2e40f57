package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The keyboard's theme values (LargeThumb's popup): its colours and text styles, from the app's material theme. */
object ThemeValues {
    /** The popup's text colour and background, as packed colour longs. */
    class Colors(val textColor: Long, val popupColor: Long)

    class Typography(val captionStyle: TextStyle)

    @Composable
    fun colors(): Colors =
        Colors(MaterialTheme.colorScheme.onSurface.value.toLong(), MaterialTheme.colorScheme.surfaceVariant.value.toLong())

    @Composable
    fun typography(): Typography = Typography(MaterialTheme.typography.bodySmall)
}
