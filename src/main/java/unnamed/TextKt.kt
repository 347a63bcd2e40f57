@file:JvmName("TextKt")

package unnamed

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

/*
 * Facade: material3 Text under the name and JVM shape the decompiled Java calls
 * (TextKt.Text with 16 arguments, Color and TextUnit as raw longs, TextOverflow as its raw int),
 * handing on to androidx.compose.material3.Text. The shadowing app file TextKt.java stays out.
 */

/** A Color passed as its raw packed long. */
private fun rawColor(raw: Long): Color = Color(raw.toULong())

/** A TextUnit passed as its raw packed long: type in bits 32..39 (1 = sp, 2 = em), value in the low float bits. */
private fun rawTextUnit(raw: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat((raw and 0xFFFFFFFFL).toInt())
    return when (raw and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextOverflow passed as its raw int (1 = Clip, 2 = Ellipsis, 3 = Visible). */
private fun rawTextOverflow(raw: Int): TextOverflow = when (raw) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null,
    style: TextStyle? = null,
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = rawColor(color),
        fontSize = rawTextUnit(fontSize),
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = rawTextUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = rawTextUnit(lineHeight),
        overflow = rawTextOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}

/** Text(AnnotatedString, …) for Java callers, the same raw-value parameters as [Text] plus inline content. */
@Composable
@JvmName("AnnotatedText")
fun AnnotatedText(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null,
    style: TextStyle? = null,
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = rawColor(color),
        fontSize = rawTextUnit(fontSize),
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = rawTextUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = rawTextUnit(lineHeight),
        overflow = rawTextOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent ?: emptyMap(),
        onTextLayout = onTextLayout ?: {},
        style = style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}
