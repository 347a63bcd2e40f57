/*
 * Helpers that call a composable lambda directly with a given Composer, plus an identity-hash
 * helper.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposeUtilsKt {
    /**
     * Invokes [composable] with [composer] and returns its result.
     */
    public static final <T> T invokeComposableForResult(Composer composer, Function2<? super Composer, ? super Integer, ? extends T> composable) {
        Intrinsics.checkNotNullParameter(composer, "composer");
        Intrinsics.checkNotNullParameter(composable, "composable");
        // Checks that the lambda takes two arguments before the cast, then calls it with changed
        // flags of 1, so only bit 0 is set and no parameter slot is filled; the result is cast to
        // T unchecked.
        return (T) ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(composable, 2)).invoke(composer, 1);
    }

    public static final void invokeComposable(Composer composer, Function2<? super Composer, ? super Integer, Unit> composable) {
        Intrinsics.checkNotNullParameter(composer, "composer");
        Intrinsics.checkNotNullParameter(composable, "composable");
        ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(composable, 2)).invoke(composer, 1);
    }

    /**
     * Uses the identity hash, so an overridden hashCode on obj is ignored.
     */
    public static final int identityHash(Object obj) {
        return System.identityHashCode(obj);
    }
}
