/*
 * Navigates to the document screen built from an id and an optional value; invoke delegates to
 * openDocument.
 */
package nl.zalvonor.wetten

import androidx.navigation.NavHostController
import unnamed.DocumentScreen

class OpenDocumentLambda(private val navController: NavHostController) : (String, String?) -> Unit {
    override fun invoke(bwbid: String, s: String?) {
        openDocument(bwbid, s)
    }

    fun openDocument(bwbid: String, s: String?) {
        // Adds the destination on top of the back stack, so back returns here.
        navController.navigate(DocumentScreen.route(bwbid, s))
    }
}
