package nl.zalvonor.wetten

import kotlinx.coroutines.flow.StateFlow
import unnamed.LawEntry

/**
 * Zoekt de entry voor een ID op
 *
 * @param stateFlow De flow met de huidige waarden
 * @param id ID van de wet
 */
class LawEntryLookup(
  private val stateFlow: StateFlow<Map<String, LawEntry>>,
  private val id: String,
): Function0<LawEntry?> {
  /**
   * Reads the flow's current value at call time, and returns null when the ID is absent.
   */
  override fun invoke(): LawEntry? = stateFlow.value[id]
}
