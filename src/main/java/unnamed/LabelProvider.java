/*
 * Supplies a label string asynchronously, as a Task that completes later.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface LabelProvider {
    Task<String> getLabel();
}
