/*
 * Sets up a navigation deep link by writing its URI pattern from the activity's deep link base.
 */
package nl.zalvonor.wetten

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Deep link builder
 */
class DeepLinkBuilder(
  private val activity: WettenZoekerActivity,
): Function1<NavDeepLinkDslBuilder, Unit> {
  override fun invoke(navDeepLink: NavDeepLinkDslBuilder): Unit = defineDeepLink(navDeepLink)

  /**
   * Definieer deep link
   */
  private fun defineDeepLink(navDeepLink: NavDeepLinkDslBuilder) {
    // The {id} and {h} placeholders are filled as the navigation arguments id and h.
    navDeepLink.uriPattern = activity.deepLinkBase + "{id}#{h}"
  }
}
