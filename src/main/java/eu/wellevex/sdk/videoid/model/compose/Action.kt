/*
 * Data class that wraps one Actions value, so it compares equal by that value alone.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Action(
    val action: Actions
)
