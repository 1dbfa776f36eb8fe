/*
 * Holds a description, image, optional audio, two button strings, an input type and an Int
 * lengthOtp.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationTextCaptcha(
    val description: String,
    val image: String,
    val audio: String?,
    val textButton: String,
    val actionButton: String,
    val inputType: InputType,
    val lengthOtp: Int
)
