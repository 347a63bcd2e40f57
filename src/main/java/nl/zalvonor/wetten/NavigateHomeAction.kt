/*
 * Navigates to the home route on each invocation; invoke and navigateHome do the same.
 */
package nl.zalvonor.wetten

import androidx.navigation.NavHostController
import unnamed.HomeScreen
import unnamed.navigateTo

class NavigateHomeAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navigateHome()
    }

    fun navigateHome() {
        navigateTo(navController, HomeScreen.route())
    }
}
