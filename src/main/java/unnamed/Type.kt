package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The Material typography of the app theme (AppThemeKt, KeyboardHelpKt). */
val Typography = Typography(
    bodyLarge = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.5.sp),
    titleLarge = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 22.sp, lineHeight = 28.sp),
    labelSmall = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Medium, fontSize = 11.sp, lineHeight = 16.sp, letterSpacing = 0.5.sp),
)

/** The app's text styles, built on the Material ones. */
internal fun appTypography(): AppTypography = AppTypography(
    heading1 = Typography.titleLarge.copy(fontWeight = FontWeight.Bold),
    heading2 = Typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    heading3 = Typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
    quote = Typography.bodyLarge.copy(fontStyle = FontStyle.Italic),
    title = Typography.titleLarge,
    body = Typography.bodyLarge,
    caption = Typography.labelSmall,
)
