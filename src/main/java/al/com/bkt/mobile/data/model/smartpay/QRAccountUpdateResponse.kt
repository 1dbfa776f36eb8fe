package al.com.bkt.mobile.data.model.smartpay

/**
 * Outcome of changing a QR account's settings; message is shown to the customer.
 */
data class QRAccountUpdateResponse(
    val message: String
)
