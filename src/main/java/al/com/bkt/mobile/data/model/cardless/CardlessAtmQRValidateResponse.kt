/*
 * Immutable data class grouping two terminal strings, a message and a validity flag.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRValidateResponse(
    val terminalId: String,
    val terminalName: String,
    val message: String,
    val isValid: Boolean,
)
