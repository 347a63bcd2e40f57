package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * androidx.compose.runtime.Updater (inline class) under its R8 name, for Java callers:
 * a = constructor-impl (the Updater is its composer at run time), b = set-impl(composer, value, block).
 */
object iz4 {
    @JvmStatic
    fun a(composer: Composer): Composer = composer

    @JvmStatic
    fun <T, V> b(composer: Composer, value: V, block: Function2<T, V, kotlin.Unit>) {
        Updater<T>(composer).set(value) { block.invoke(this, it) }
    }
}
