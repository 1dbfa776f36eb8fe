/*
 * Holds one preferential exchange rate request: a currency pair, the requested amount and initial
 * rate, and approval and expiry details that may be absent.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class Rate(
    val toCurrency: String,
    val fromCurrency: String,
    val status: Int?,
    val statusDesc: String?,
    val initialExchangeRate: Double,
    val approvedExchangeRate: Double?,
    val requestedAmount: Double,
    val requestDate: String,
    val transactionCurrency: String,
    val transactionType: String? = "",
    val oid: String,
    val idSequence: String?,
    val expirationDate: String?
)
