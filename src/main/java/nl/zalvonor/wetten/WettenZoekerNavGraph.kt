/*
 * Builds the navigation graph by registering the writer, settings, toc, doc and dict destinations
 * on the NavGraphBuilder. Each content object is built from the activity and usually the nav
 * controller. Some also get the mode, and only the settings content gets dimens.
 */
package nl.zalvonor.wetten

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.compose.ui.unit.Dp as Dimens
import unnamed.defaultDialogProperties
import unnamed.dialogScreen
import unnamed.screen
import unnamed.screenWithId
import unnamed.splitScreen

class WettenZoekerNavGraph(
    private val writerId: Long,
    private val activity: WettenZoekerActivity,
    private val navController: NavHostController,
    private val mode: Int,
    private val dimens: State<Dimens>
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(p1: NavGraphBuilder) {
        addRoutes(p1)
    }

    fun addRoutes(builder: NavGraphBuilder) {
        val writerId = this.writerId
        // The writer route is registered through screenWithId together with writerId.
        val contentArg = ContentSlot(activity, navController, mode)
        builder.screenWithId(/* route= */ "writer", writerId, content = contentArg)
        // c is an optional query parameter, so "settings" alone also matches this route.
        val routeArg = "settings?c={c}"
        val contentArg_2 = DialogContent(activity, navController, mode, dimens)
        builder.screen(/* route= */ routeArg, content = contentArg_2)
        val routeArg_2 = "toc/{id}"
        // id is the only declared argument of the toc route and fills its path segment.
        val argsArg_2 = listOf(navArgument("id", StringNavArgument))
        val contentArg_3 = TocScreen(activity, mode, navController)
        builder.screen(routeArg_2, argsArg_2, content = contentArg_3)
        // id is the path segment, e and t are query parameters and h follows the #. Each has a
        // matching navArgument entry below.
        val routeArg_3 = "doc/{id}?e={e}&t={t}#{h}"
        val argsArg_3 = listOf(
            navArgument("id", NullableStringNavArgument),
            navArgument("e", NullableStringNavArgumentWithDefault),
            navArgument("h", NullableStringNavArgumentWithDefaultAlt),
            navArgument("t", IntNavArgument)
        )
        // Two deep links, each built from the activity, also lead to the doc destination.
        val deepLinksArg_3 = listOf(
            navDeepLink(ResultDeepLink(activity)),
            navDeepLink(DeepLinkBuilder(activity))
        )
        val contentArg_4 = EntryContent(activity, navController)
        val bottomContentArg = SearchResultsContent(activity, mode)
        // The doc destination gets two content slots: EntryContent with the nav controller and
        // SearchResultsContent with the mode.
        builder.splitScreen(
            routeArg_3,
            argsArg_3,
            deepLinksArg_3,
            contentArg_4,
            bottomContentArg
        )
        // The dict route opens as a dialog with default dialog properties, not as a full screen.
        builder.dialogScreen(/* route= */ "dict",
            properties = defaultDialogProperties(),
            content = ModalContent(navController, activity))
    }
}
