package unnamed

/**
 * The reader's text colours as ARGB ints: [primary] is the background (0 = unset) and [secondary]
 * the foreground (0xFF212121 = unset, the default text colour).
 */
data class ColorPrefs(val primary: Int = 0, val secondary: Int = 0xFF212121.toInt())
