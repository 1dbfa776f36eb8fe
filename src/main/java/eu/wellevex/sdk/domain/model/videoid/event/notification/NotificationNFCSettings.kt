/*
 * Holds an NFC settings notification's content; only audio may be null, while title, description
 * and the button text and action are required.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationNFCSettings(val title: String,
                                   val description: String,
                                   val audio: String?,
                                   val textButton: String,
                                   val actionButton: String)
