package nl.zalvonor.wetten

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * The deep link of a law on wetten.overheid.nl (the links the app opens there): the {id} segment
 * is the law's BWB id, read back through the doc route's "id" argument.
 */
class ResultDeepLink(
  private val activity: WettenZoekerActivity,
): Function1<NavDeepLinkDslBuilder, Unit> {
  override fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
    navDeepLink.uriPattern = activity.lawSiteBase + "{id}"
  }
}
