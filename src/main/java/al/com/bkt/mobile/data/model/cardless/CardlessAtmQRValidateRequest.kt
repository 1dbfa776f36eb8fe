/*
 * Immutable data class holding one non-null string, atmQrConverted.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRValidateRequest(
    val atmQrConverted: String,
)
