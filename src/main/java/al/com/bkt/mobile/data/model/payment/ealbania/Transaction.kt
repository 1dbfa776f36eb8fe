package al.com.bkt.mobile.data.model.payment.ealbania

/**
 * Transaction details of the payment order
 * @param id                    The transaction ID
 * @param date                  The date of the transaction
 * @param accountNumberOfPayer  The account number of the payer
 */
data class Transaction(
    val id: String?,
    val date: String?,
    val accountNumberOfPayer: String?
)
