package nl.zalvonor.wetten

import android.content.ActivityNotFoundException
import androidx.compose.ui.platform.UriHandler

/**
 * Opent documenten via hun URL
 */
class DocumentOpener(
  private val launcher: UriHandler,
  private val activity: WettenZoekerActivity,
) : Function1<String, Unit> {
  override fun invoke(document: String): Unit = openDocument(document)

  /**
   * Opent de URL van documenten
   */
  private fun openDocument(document: String) {
    // Only ActivityNotFoundException, thrown when no installed app handles the URI, becomes a
    // toast; other exceptions still propagate.
    try {
      launcher.openUri(document)
    } catch (e: ActivityNotFoundException) {
      activity.showToast("Kon document niet openen. Installeer een browser.")
    } catch (e: IllegalArgumentException) {
      // The served Compose UriHandler reports a missing browser as IllegalArgumentException.
      if (e.cause !is ActivityNotFoundException) throw e
      activity.showToast("Kon document niet openen. Installeer een browser.")
    }
  }
}
