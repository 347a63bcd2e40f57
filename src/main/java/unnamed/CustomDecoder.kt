package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.encodeUtf8

/**
 * The app's Coil decoder for animated images (GIF and animated WebP): Android's ImageDecoder turns
 * them into an AnimatedImageDrawable that plays at once. Other images are left to Coil's own
 * bitmap decoder.
 */
class CustomDecoder(
    private val source: SourceResult,
    private val options: Options,
    private val repeatForever: Boolean
) : Decoder {

    override suspend fun decode(): DecodeResult = withContext(Dispatchers.IO) {
        val bytes = source.source.source().use { it.readByteArray() }
        val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes))) { decoder, _, _ ->
            decoder.allocator = if (options.config == Bitmap.Config.HARDWARE) ImageDecoder.ALLOCATOR_DEFAULT else ImageDecoder.ALLOCATOR_SOFTWARE
        }
        if (drawable is AnimatedImageDrawable) {
            if (repeatForever) drawable.repeatCount = AnimatedImageDrawable.REPEAT_INFINITE
            withContext(Dispatchers.Main) { drawable.start() }
        }
        DecodeResult(drawable, false)
    }

    /**
     * Takes GIF and animated WebP sources on Android 9 and later; [repeatForever] makes an
     * animation loop regardless of the count stored in the file.
     */
    class Factory(private val repeatForever: Boolean = true) : Decoder.Factory {
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
            val peek = result.source.source().peek()
            val animated = peek.rangeEquals(0, GIF87A) || peek.rangeEquals(0, GIF89A) ||
                (peek.rangeEquals(0, RIFF) && peek.rangeEquals(8, WEBP) && peek.rangeEquals(12, VP8X) &&
                    peek.request(17) && (peek.buffer[16].toInt() and ANIMATION_FLAG) != 0)
            return if (animated) CustomDecoder(result, options, repeatForever) else null
        }
    }

    private companion object {
        val GIF87A = "GIF87a".encodeUtf8()
        val GIF89A = "GIF89a".encodeUtf8()
        val RIFF = "RIFF".encodeUtf8()
        val WEBP = "WEBP".encodeUtf8()
        val VP8X = "VP8X".encodeUtf8()
        const val ANIMATION_FLAG = 0x02
    }
}
