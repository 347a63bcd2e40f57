/*
 * After a brief pause, reads the dossier help flag; an absent value counts as false.
 */
package unnamed

private class DossierHelpAcknowledgeCoroutine(private val store: Prefs) {
  suspend fun acknowledge(): Boolean {
    kotlinx.coroutines.delay(49)
    return store.read(dossierHelpKey()) ?: false
  }
}
