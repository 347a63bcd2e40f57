/*
 * Turns an activity into a Flow of WindowLayoutInfo by getting or creating its WindowInfoTracker
 * and asking for that activity's layout stream.
 */
package unnamed;

import android.app.Activity;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;
import kotlinx.coroutines.flow.Flow;

public final class ActivityExtensionsKt {
   public static final Flow<WindowLayoutInfo> getActivityScopedStore(Activity $this$activityScopedStore) {
      nr1.g($this$activityScopedStore, "<this>");
      return WindowInfoTracker.Companion.getOrCreate($this$activityScopedStore).windowLayoutInfo($this$activityScopedStore);
   }
}
