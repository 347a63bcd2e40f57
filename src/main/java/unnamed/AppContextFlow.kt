/*
 * Wraps another flow of AppContext values so that each collection collects the source through a
 * ResolvedLabelCollector, which receives the downstream collector and the application.
 */
package unnamed

class AppContextFlow(private val source : kotlinx.coroutines.flow.Flow<unnamed.AppContext>, private val application : android.app.Application) : kotlinx.coroutines.flow.Flow<unnamed.AppContext> {
    override suspend fun collect(collector : kotlinx.coroutines.flow.FlowCollector<unnamed.AppContext>) {
        source.collect(unnamed.ResolvedLabelCollector(collector, application))
    }
}
