package unnamed;

import android.app.Activity;

public final class ActivityExtensionsKt {
   public static final f51<bb5> getActivityScopedStore(Activity $this$activityScopedStore) {
      nr1.g($this$activityScopedStore, "<this>");
      // The same activity is passed to both lookup steps.
      return ba5.a_4.a($this$activityScopedStore).a($this$activityScopedStore);
   }
}
