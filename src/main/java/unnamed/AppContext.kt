package unnamed

import android.app.Application
import kotlinx.coroutines.flow.FlowCollector

/** A label of the app: its string resource ([labelRes]) and, once resolved, its text ([label]). */
data class AppContext(val labelRes: Int, val label: String? = null)

/** Hands on each AppContext with its label resolved from the application's resources (AppContextFlow). */
class ResolvedLabelCollector(
    private val downstream: FlowCollector<AppContext>,
    private val application: Application
) : FlowCollector<AppContext> {
    override suspend fun emit(value: AppContext) {
        downstream.emit(value.copy(label = application.getString(value.labelRes)))
    }
}
