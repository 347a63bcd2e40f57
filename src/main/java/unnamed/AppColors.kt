@file:JvmName("AppColorsKt")

package unnamed

import androidx.compose.ui.graphics.Color

// The favourites top bar's content colours (packed longs for Java). The bar itself
// (ThemeColorsKt.getTopBarColor) is dark in both themes, so light content stays readable.

/** Title and navigation icon colour on the top bar. */
@get:JvmName("getBarContentColor")
val BarContentColor: Long = Color.White.value.toLong()

/** Action icon colour (menu, search) on the top bar. */
@get:JvmName("getBarActionColor")
val BarActionColor: Long = Color(0xFFFFB870).value.toLong()
