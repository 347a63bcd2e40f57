package unnamed

import androidx.compose.runtime.Composer

/**
 * Facade: androidx.compose.runtime.SkippableUpdater (inline class, mangled members) under its own
 * name, for the decompiled Java's inlined layouts: b / requireComposer / constructorImpl =
 * constructor-impl (its composer at run time), a / of / box / boxImpl = box-impl. It pairs with the
 * LayoutKt facade, whose materializerOf takes this type and hands the real boxed SkippableUpdater to
 * androidx.compose.ui.layout.LayoutKt.materializerOf's content. (unnamed/SkippableUpdater.java, a
 * copy of the library class, stays out of the build.) Callers must not import the real class.
 */
class SkippableUpdater<T> private constructor(val composer: Composer) {
    companion object {
        @JvmStatic
        fun b(composer: Composer): Composer = composer

        @JvmStatic
        fun requireComposer(composer: Composer): Composer = composer

        @JvmStatic
        fun constructorImpl(composer: Composer): Composer = composer

        @JvmStatic
        fun <T> a(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

        @JvmStatic
        fun <T> of(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

        @JvmStatic
        fun <T> box(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

        @JvmStatic
        fun <T> boxImpl(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)
    }
}
