/*
 * Checks whether a destination is on the back stack by calling getBackStackEntry and treating any
 * exception as false.
 */
package al.com.bkt.mobile.extensions

import androidx.navigation.NavController

fun NavController.isFragmentInBackStack(destinationId: Int) = try {
    getBackStackEntry(destinationId)
    true
} catch (e: Exception) {
    false
}
