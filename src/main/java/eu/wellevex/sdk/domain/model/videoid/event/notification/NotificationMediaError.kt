/*
 * Holds a media error's details; only code and description are required, and every other field
 * defaults to null, so named arguments suffice.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationMediaError(
    val code: String,
    val title: String? = null,
    val description: String,
    val footer: String? = null,
    val textButton: String? = null,
    val actionButton: String? = null,
    val textFooter: String? = null,
    val actionFooter: String? = null,
    val image: String? = null,
    val audio: String? = null,
    val closeButton: String? = null
)
