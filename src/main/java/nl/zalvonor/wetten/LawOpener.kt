package nl.zalvonor.wetten

import androidx.navigation.NavHostController
import unnamed.LawRoute

/**
 * Navigeert naar een wet, met de standaardwaarde voor de vlag
 */
class LawOpener(
  private val navController: NavHostController
): Function2<String, String?, Unit> {
  override fun invoke(bwb: String, filePath: String?): Unit = openLawElement(bwb, filePath)

  /**
   * Opent een gedeelte van een wet
   *
   * @param bwb Het BWB ID van de wet
   */
  private fun openLawElement(bwb: String, filePath: String?) {
    // Omits the third route argument, so the route's default applies, unlike LawLinkOpener which
    // passes true.
    navController.navigate(LawRoute.create(bwb, filePath))
  }
}
