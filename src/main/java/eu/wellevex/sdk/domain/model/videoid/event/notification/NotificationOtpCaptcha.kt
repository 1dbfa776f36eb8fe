/*
 * Describes an OTP captcha notification: the prompt text, an optional phone update, one required
 * and one optional button, the expected input type and the OTP length.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationOtpCaptcha(val description: String,
                                  val phoneUpdate: String?,
                                  val audio: String?,
                                  val textButton1: String,
                                  val actionButton1: String,
                                  val textButton2: String?,
                                  val actionButton2: String?,
                                  val inputType: InputType,
                                  val lengthOtp: Int)
