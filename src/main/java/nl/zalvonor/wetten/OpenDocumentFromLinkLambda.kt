/*
 * Opens the document screen for a document id and an optional second value, both given to
 * DocumentScreen.route.
 */
package nl.zalvonor.wetten

import androidx.navigation.NavHostController
import unnamed.DocumentScreen

class OpenDocumentFromLinkLambda(private val navController: NavHostController) : (String, String?) -> Unit {
    override fun invoke(bwbid: String, s: String?) {
        openDocument(bwbid, s)
    }

    fun openDocument(bwbid: String, s: String?) {
        // navigate without options pushes the route onto the back stack.
        navController.navigate(DocumentScreen.route(bwbid, s))
    }
}
