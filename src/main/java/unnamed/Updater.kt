package unnamed

import androidx.compose.runtime.Composer

/**
 * Facade: androidx.compose.runtime.Updater (inline class, mangled members) under its own name and
 * the member names the decompiled Java calls: a / constructorImpl = constructor-impl (the Updater
 * is its composer at run time), b / set / setImpl = set-impl(composer, value, block). Callers must
 * not import the real androidx.compose.runtime.Updater (a same-package class loses to an import).
 */
class Updater private constructor() {
    companion object {
        @JvmStatic
        fun a(composer: Composer): Composer = composer

        @JvmStatic
        fun constructorImpl(composer: Composer): Composer = composer

        @JvmStatic
        fun <T, V> b(composer: Composer, value: V, block: Function2<T, V, kotlin.Unit>) = set(composer, value, block)

        @JvmStatic
        fun <T, V> setImpl(composer: Composer, value: V, block: Function2<T, V, kotlin.Unit>) = set(composer, value, block)

        @JvmStatic
        fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, kotlin.Unit>) {
            androidx.compose.runtime.Updater<T>(composer).set(value) { block.invoke(this, it) }
        }
    }
}
