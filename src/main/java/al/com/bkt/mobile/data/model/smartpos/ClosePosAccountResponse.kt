package al.com.bkt.mobile.data.model.smartpos

/**
 * Outcome of closing a POS account (POST services/pay-smart/accounts/close), as a status flag
 * plus a message.
 */
data class ClosePosAccountResponse(
    val message: String?,
    val status: Boolean
)
