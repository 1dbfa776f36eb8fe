/*
 * Body of getMessages, with error and notification texts in separate maps.
 */
package eu.wellevex.sdk.modules.api.model

data class Messages(
    val errors: Map<String, String>,
    val notifications: Map<String, String>
)
