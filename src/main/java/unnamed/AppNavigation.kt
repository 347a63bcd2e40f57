package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

// The law screen's navigation: the NavGraphBuilder helpers WettenZoekerNavGraph registers its
// routes with, and the routes the screens navigate to.

/** What a destination of the law screen shows for its back-stack entry. */
fun interface RouteContent {
    @Composable
    fun Render(entry: NavBackStackEntry)
}

/** A plain destination. */
fun NavGraphBuilder.screen(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: RouteContent,
) {
    composable(route, arguments) { entry -> content.Render(entry) }
}

/** A destination whose "id" argument defaults to [id]. */
fun NavGraphBuilder.screenWithId(route: String, id: Long, content: RouteContent) {
    composable(route, listOf(navArgument("id") { type = NavType.LongType; defaultValue = id })) { entry ->
        content.Render(entry)
    }
}

/** A destination shown as a dialog. */
fun NavGraphBuilder.dialogScreen(route: String, properties: DialogProperties, content: RouteContent) {
    dialog(route, dialogProperties = properties) { entry -> content.Render(entry) }
}

/** The law screen's dialogs fill the width of the screen. */
fun defaultDialogProperties(): DialogProperties = DialogProperties(usePlatformDefaultWidth = false)

/** The nav controller of the law screen, with [listener] told of every destination change. */
@Composable
fun rememberAppNavController(listener: NavController.OnDestinationChangedListener): NavHostController {
    val navController = rememberNavController()
    DisposableEffect(navController, listener) {
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    return navController
}

/** Goes to [route], reusing the destination when it is already on top. */
fun navigateTo(navController: NavController, route: String) {
    navController.navigate(route) { launchSingleTop = true }
}

/** The dossier list. */
object HomeScreen {
    fun route(): String = "writer"
}

/** A law document, optionally at the anchor [h]. */
object DocumentScreen {
    fun route(id: String, h: String?): String = if (h == null) "doc/$id" else "doc/$id#$h"
}

/** A law document opened at the element [e]; [fromLink] marks a law opened from a reference. */
object LawRoute {
    fun create(id: String, e: String?, fromLink: Boolean = false): String {
        val element = if (e == null) "" else "e=$e&"
        return "doc/$id?${element}t=${if (fromLink) 1 else 0}"
    }
}
