/*
 * Holds the texts, optional audio, input type and list of Prefix values for a phone request.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationPhoneRequest(
    val title: String,
    val description: String,
    val audio: String?,
    val textButton: String,
    val actionButton: String,
    val inputType: InputType,
    val prefix: List<Prefix>
)
