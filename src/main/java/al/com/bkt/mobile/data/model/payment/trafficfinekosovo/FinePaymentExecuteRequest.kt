package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

/**
 * Payment of a Kosovo traffic fine (POST services/traffic-fines-ks/execute) from the customer's
 * account.
 */
data class FinePaymentExecuteRequest(
    val fineNumber: String,
    val incidentDate: String,
    val fineAmount: Double,
    val currency: String,
    val paymentAmount: Double,
    val description: String,
    val sourceAccountNumber: String,
    val sourceAccountBranch: String
)
