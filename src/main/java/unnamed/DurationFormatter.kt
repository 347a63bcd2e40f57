package unnamed

import android.graphics.Typeface

/** The typeface a language's own script is shown in (null: the default typeface). */
interface DurationFormatter {
    fun typefaceFor(code: Int): Typeface?
}
