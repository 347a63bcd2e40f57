package net.lorbetix.util.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The card of the writing-system screens: rounded, raised a little, on the app's card colour
 * (the "uncoloured" cards keep the default background).
 */
open class MyCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {
    init {
        val density = resources.displayMetrics.density
        radius = 8 * density
        cardElevation = 2 * density
        useCompatPadding = true
    }
}
