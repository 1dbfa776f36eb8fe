/*
 * Pairs an action with boolean inputs, which default to an empty map.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class AckNotificationConsent(
    val action: String,
    val inputs: Map<String, Boolean> = mapOf()
)
