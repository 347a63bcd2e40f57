package unnamed

/**
 * The colours a shared text or view is drawn with (ClipboardHelpers' shareTextView/shareView):
 * text colour and background colour as ARGB ints.
 */
class ColorScheme(val textColor: Int, val backgroundColor: Int)
