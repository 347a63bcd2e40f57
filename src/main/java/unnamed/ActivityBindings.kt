package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** True while [context]'s configuration is in night mode. */
fun isNightMode(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** The activity-scoped store (its window layout) that [activity] owns. */
fun takeActivityScopedOwner(activity: Activity): Flow<WindowLayoutInfo> = ActivityExtensionsKt.getActivityScopedStore(activity)

/** Hands each value of [flow] to [action] while this owner is started. */
fun <T> LifecycleOwner.observe(flow: Flow<T>, action: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }
}

/** Shows [viewModel]'s status messages on [activity] as toasts while it is started, each once. */
fun bindToViewModel(activity: ComponentActivity, viewModel: TtsViewModel) {
    activity.observe(viewModel.getStatusMessage()) { message ->
        if (message != null) {
            ToastUtils.showToast(activity, message)
            viewModel.getStatusMessage().value = null
        }
    }
}
