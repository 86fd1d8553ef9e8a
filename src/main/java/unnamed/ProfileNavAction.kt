/*
 * Navigation callback that maps its fixed routeIndex to one route on the NavHostController.
 * Indices 0 through 5 open profile screens, and any other index, negatives included, opens comic
 * history.
 */
package unnamed

import androidx.navigation.NavHostController

class ProfileNavAction(
    private val navController: NavHostController,
    private val routeIndex: Int
) : ComposeCallback {
    override fun invoke() {
        when (routeIndex) {
            0 -> navController.navigate("profile/premium")
            1 -> navController.navigate("profile/privacy_policy")
            2 -> navController.navigate("profile/dmca")
            3 -> navController.navigate("profile/about_app")
            4 -> navController.navigate("profile/about_dev")
            5 -> navController.navigate("profile/change_password")
            else -> navController.navigate("comic/history")
        }
    }
}
