package al.com.bkt.mobile.data.model.pension.sendfunds

/**
 * Request body for sending pension funds.
 */
data class SendFundsRequest(
    val amount: Double,
    val currency: String,
    val accountNumber: String,
    val accountBranch: String,
    val contractNumber: String?,
    val ssn: String?,
    val description: String?
)
