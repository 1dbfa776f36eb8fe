/*
 * Carries the IBAN of the QR account to deactivate, as a request payload.
 */
package al.com.bkt.mobile.data.model.smartpay.qraccount

data class DeactivateQrAccountRequest(
    val iban: String
)
