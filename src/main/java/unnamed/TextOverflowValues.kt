package unnamed

/**
 * Facade: the invented name the decompiled code uses for androidx.compose.ui.text.style.TextOverflow
 * (TextOverflowValues.Companion.getOverflow = TextOverflow.Ellipsis), as the raw int Java passes to
 * the Text facade (1 = Clip, 2 = Ellipsis, 3 = Visible; see TextKt.kt).
 */
class TextOverflowValues private constructor() {
    companion object {
        /** TextOverflow.Ellipsis as its raw int. */
        val overflow: Int
            get() = 2
    }
}
