/*
 * Carries an overdraft flag and a required description, neither nullable.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class TransactionData(
    val useOverdraft: Boolean,
    val description: String
)
