package al.com.bkt.mobile.data.model.payment.ealbania

/**
 * Detail of the payment
 * @param id                    The ID of the payment
 * @param externalID            The external ID of the payment
 * @param institutionIncomeCode Unique code for the merchant
 * @param amount                Total amount of the payment
 * @param description           The description of the payment
 * @param transactionResult     The result of the life cycle action done on the payment
 */
data class PaymentDetail(
    val id: String?,
    val externalID: String?,
    val institutionIncomeCode: String?,
    val amount: Double?,
    val description: String?,
    val transactionResult: TransactionResult?
)
