/*
 * Holds the IBAN, currency, amount and branch describing one e-money withdrawal.
 */
package al.com.bkt.mobile.data.model.emoney

data class EMoneyWithdrawFundsRequest(
    val iban: String,
    val currency: String,
    val amount: Double,
    val branch: String,
)
