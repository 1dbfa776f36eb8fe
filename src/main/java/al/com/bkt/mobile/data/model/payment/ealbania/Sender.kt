package al.com.bkt.mobile.data.model.payment.ealbania

/**
 * The sender of the transaction
 * @param accountNumber     The account number of the payer
 * @param branchCode        The branch code of the payer
 * @param currencyCode      The currency of the payer account
 */
data class Sender(
    val accountNumber: String,
    val branchCode: String,
    val currencyCode: String,
)
