package nl.zalvonor.wetten

import kotlinx.coroutines.flow.StateFlow
import unnamed.LawLoadState

/**
 * Zoekt de elementposities van een geladen wet op
 *
 * @param state De statusflow met de laadstatus per wet
 * @param bwbId ID van de wet
 */
class TocCountLookup(
  private val state: StateFlow<Map<String, LawLoadState>>,
  private val bwbId: String,
): Function0<Map<String, Int>?> {
  override fun invoke(): Map<String, Int>? {
    // Null both when the law has no state yet and when it is in any state other than Loaded.
    val loadState = state.value[bwbId] as? LawLoadState.Loaded
    return loadState?.elementPositions
  }
}
