package al.com.bkt.mobile.data.model.pension.sendfunds

/**
 * Response to a send-funds request.
 */
data class SendFundsResponse(
    val referenceNumber: String
)
