package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider

/** An empty bitmap of the view's size, for the view to be drawn into. */
fun renderToBitmap(view: View): Bitmap = BitmapKt.createBitmap2(view, view.width, view.height)

/** Draws [view] on a [backgroundColor] (ARGB) ground into a bitmap of its size. */
fun captureWithBackground(view: View, backgroundColor: Int): Bitmap {
    val bitmap = renderToBitmap(view)
    val canvas = Canvas(bitmap)
    canvas.drawColor(backgroundColor)
    view.draw(canvas)
    return bitmap
}

/**
 * Shares [bitmap] as a PNG: it is written to cacheDir/images/image.png, handed out through the
 * FileProvider [authority] and sent with [caption] as the text of a SEND intent.
 */
fun shareImage(bitmap: Bitmap, ctx: Context, authority: String, caption: String) {
    val file = BitmapKt.`saveBitmapToFile$default`(bitmap, ctx.cacheDir, null, null, 0, 14, null)
    val uri = FileProvider.getUriForFile(ctx, authority, file)
    IntentsKt.shareStream(Intent(), uri, ctx, caption, "image/png")
}
