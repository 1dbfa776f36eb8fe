/*
 * Groups card, PIN and username for a PIN check; validationFor defaults to null, so callers may
 * omit it.
 */
package al.com.bkt.mobile.data.model.login

data class ValidatePINRequest(
    val cardType: String,
    val cardNumber: String,
    val pinNumber: String,
    val username: String,
    val validationFor: String? = null
)
