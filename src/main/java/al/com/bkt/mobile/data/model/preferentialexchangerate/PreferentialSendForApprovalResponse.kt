package al.com.bkt.mobile.data.model.preferentialexchangerate

/**
 * Outcome of sending a preferential rate request for approval; message is the server's text.
 */
data class PreferentialSendForApprovalResponse(
    val message: String?
)
