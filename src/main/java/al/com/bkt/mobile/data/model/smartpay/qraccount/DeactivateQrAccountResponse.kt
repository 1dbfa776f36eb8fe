package al.com.bkt.mobile.data.model.smartpay.qraccount

/**
 * Outcome of deactivating a QR account, as a status flag plus a message.
 */
data class DeactivateQrAccountResponse(
    val message: String,
    val status: Boolean
)
