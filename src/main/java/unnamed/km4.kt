package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * androidx.compose.material3.TextKt under its R8 name, for Java callers: c = Text(String) in the
 * 16-parameter form the Java code calls (no minLines). Inline-class arguments arrive packed
 * (Color and TextUnit as long, TextOverflow as int, FontStyle and TextAlign boxed); defaults come from the
 * Compose $default mask, as in the real Text.
 */
object km4 {
    @Composable
    @JvmStatic
    fun c(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontSize = textUnit(fontSize),
            fontStyle = fontStyle as FontStyle?,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = textUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign as TextAlign?,
            lineHeight = textUnit(lineHeight),
            overflow = textOverflow(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style ?: LocalTextStyle.current,
        )
    }

    /** A packed TextUnit (type in bits 32..39: 1 = sp, 2 = em, 0 = unspecified; value in the low 32 bits). */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when ((packed ushr 32) and 0xFF) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A packed TextOverflow (1 = Clip, 2 = Ellipsis, 3 = Visible). */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** b = Text(AnnotatedString) in the 17-parameter form the Java code calls (with inlineContent, no minLines); packed arguments as for [c]. */
    @Composable
    @JvmStatic
    fun b(
        text: AnnotatedString,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        inlineContent: Map<String, InlineTextContent>? = null,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontSize = textUnit(fontSize),
            fontStyle = fontStyle as FontStyle?,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = textUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign as TextAlign?,
            lineHeight = textUnit(lineHeight),
            overflow = textOverflow(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            inlineContent = inlineContent ?: emptyMap(),
            onTextLayout = onTextLayout ?: {},
            style = style ?: LocalTextStyle.current,
        )
    }
}
