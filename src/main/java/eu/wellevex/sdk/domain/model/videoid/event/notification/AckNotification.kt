/*
 * Pairs an action with string inputs, which default to an empty map.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class AckNotification(

    val action: String,
    val inputs: Map<String, String> = mapOf()

)
