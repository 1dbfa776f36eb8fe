package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

/**
 * A Kosovo fine already paid, as the transaction list returns it.
 */
data class FineTransaction(
    val description: String?,
    val amount: Double,
    val currency: String?,
    val paymentDate: String?
)
