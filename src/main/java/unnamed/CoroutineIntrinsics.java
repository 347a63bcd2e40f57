package unnamed;

/** kotlin.coroutines.intrinsics.IntrinsicsKt under the invented name CoroutineIntrinsics: getCoroutineSuspended = COROUTINE_SUSPENDED. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Object getCoroutineSuspended() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
