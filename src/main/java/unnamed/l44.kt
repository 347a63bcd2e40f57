package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * androidx.compose.runtime.SkippableUpdater (inline class) under its R8 name, for Java callers:
 * b = constructor-impl (its composer at run time), a = box-impl (the boxed SkippableUpdater that
 * materializerOf's content lambda takes; typed SkippableUpdater<Any?> because
 * ComposeUiNode is internal to Kotlin callers).
 */
object l44 {
    @JvmStatic
    fun b(composer: Composer): Composer = composer

    @JvmStatic
    @JvmName("a")
    fun a(composer: Composer): SkippableUpdater<Any?>? = SkippableUpdater(composer)

    /**
     * box-impl as an object: the boxed SkippableUpdater that materializerOf's content casts its
     * first argument to. (a's declared type, a nullable inline class over Composer, is compiled
     * to the bare Composer, which that cast rejects.)
     */
    @JvmStatic
    fun boxed(composer: Composer): Any = SkippableUpdater<Any?>(composer)
}
