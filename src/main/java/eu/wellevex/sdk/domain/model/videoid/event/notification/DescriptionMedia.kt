/*
 * Groups a code, display texts and action fields; only audio may be null.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class DescriptionMedia(

    val code: String,
    val audio: String?,
    val actionText: String,
    val actionCode: String,
    val title: String,
    val subtitle: String,
    val description: String

)
