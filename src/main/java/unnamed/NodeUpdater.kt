package unnamed

import androidx.compose.runtime.Composer

/**
 * Facade: the invented name NodeUpdater for androidx.compose.runtime.Updater (inline class), for
 * Java callers: create = constructor-impl (the composer), set = set-impl (as the Updater facade).
 */
object NodeUpdater {
    @JvmStatic
    fun create(composer: Composer): Composer = composer

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, kotlin.Unit>) = Updater.set(composer, value, block)
}
