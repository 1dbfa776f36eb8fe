package al.com.bkt.mobile.auth.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

/**
 * Extension function to safely navigate to a different destination within the app.
 *
 * This function checks the current navigation state to avoid navigating to a destination
 * if the app is already on that destination or its start destination in case of a nested graph.
 * It ensures that navigation is only performed if it is safe to do so.
 *
 * @param directions The navigation directions that specify the target destination and any arguments.
 * @see [NavController] for navigation management and controlling navigation states.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    // Safely unwrap the current destination. If null, fall back to the graph.
    val currentDestination = currentDestination ?: graph

    // Retrieve the navigation action by ID. Return early if the action is not found.
    val action = currentDestination.getAction(directions.actionId) ?: return

    // Determine the destination ID of the action.
    val actionDestinationId = action.destinationId

    // Find the node for the destination ID. If it's a NavGraph, use its start destination.
    val actionDestination = graph
        .findNode(actionDestinationId)
        .let { node ->
            (node as? NavGraph)?.startDestinationId ?: actionDestinationId
        }

    // Proceed with navigation if there is no current destination or it is not the start destination of the target.
    if (this.currentDestination?.id != actionDestination) {
        // Navigation is skipped when the current destination already is the target, or the target
        // graph's start, so a repeated trigger does not push a duplicate. An action unknown to the
        // current destination returns silently instead of letting navigate throw. With no current
        // destination, actions are looked up on the graph.
        navigate(directions)
    }
}
