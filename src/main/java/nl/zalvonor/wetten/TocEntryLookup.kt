package nl.zalvonor.wetten

import kotlinx.coroutines.flow.StateFlow
import unnamed.LawState

/**
 * Zoekt de status voor een ID op
 *
 * @param stateFlow Statusflow
 * @param id Een ID
 */
class TocEntryLookup(
  private val stateFlow: StateFlow<Map<String, LawState>>,
  private val id: String,
): Function0<LawState?> {
  /**
   * Reads the flow at call time, and returns null when the ID has no entry.
   */
  override fun invoke(): LawState? = stateFlow.value[id]
}
