package unnamed

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.activity.ComponentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 18.3, share a view as an image: the view is drawn on its background into a bitmap, written
 * to cacheDir/images/image.png (BitmapKt) and sent as a stream through the app's FileProvider with
 * its caption (IntentsKt.shareStream).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareImageTest {

    @Test
    fun sharingAViewSendsThePngThroughTheFileProvider() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = TextView(activity).apply { text = "Artikel 1"; setTextColor(Color.BLACK) }
        activity.setContentView(view)
        shadowOf(getMainLooper()).idle()

        shareImage(captureWithBackground(view, Color.WHITE), activity, "net.lorbetix.nederlandsewet.fileprovider", "Nederlandse Wet")

        val file = File(activity.cacheDir, "images/image.png")
        assertTrue(file.isFile)
        val png = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(view.width, png.width)
        assertEquals(Color.WHITE, png.getPixel(view.width - 1, view.height - 1))

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/png", sent.type)
        assertEquals("Nederlandse Wet", sent.getStringExtra(Intent.EXTRA_TEXT))
        @Suppress("DEPRECATION")
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertNotNull(uri)
        assertEquals("content", uri!!.scheme)
        assertEquals("net.lorbetix.nederlandsewet.fileprovider", uri.authority)
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // the uri names the written file under the provider's cache root
        assertTrue(uri.path!!.endsWith("/images/image.png"))
    }
}
