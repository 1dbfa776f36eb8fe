/*
 * Holds separate lists of amounts and interest rates; nothing here requires equal lengths.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositInterest(
    val amount: List<Double>,
    val interestRate: List<Double>
)
