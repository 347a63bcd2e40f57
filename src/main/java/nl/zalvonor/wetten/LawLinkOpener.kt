package nl.zalvonor.wetten

import androidx.navigation.NavHostController
import unnamed.LawRoute

/**
 * Navigeert naar een wet
 */
class LawLinkOpener(
  private val navController: NavHostController
): Function2<String, String?, Unit> {
  override fun invoke(bwbid: String, filePath: String?): Unit = openLaw(bwbid, filePath)

  /**
   * Opent een wet, met de vlag aan
   */
  private fun openLaw(bwbid: String, filePath: String?) {
    // Passes true as the third argument, while LawOpener leaves it at the route's default.
    navController.navigate(LawRoute.create(bwbid, filePath, true))
  }
}
