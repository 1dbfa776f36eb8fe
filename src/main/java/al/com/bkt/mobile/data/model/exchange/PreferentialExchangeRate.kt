/*
 * Holds one preferential exchange rate request as plain values: its two currencies, source and
 * destination accounts with their branches, the initial and approved rates, the amounts, and its
 * dates kept as unparsed strings.
 */
package al.com.bkt.mobile.data.model.exchange

/**
 * Equality, hashCode and copy cover every constructor field; only the two to-amounts (default 0.0)
 * and the two currency image paths (default null) can be left out when constructing, while status,
 * approvedExchangeRate and the approval, execution and expiration dates are nullable but must be
 * passed explicitly.
 */
data class PreferentialExchangeRate(
    val toCurrency: String,
    val fromCurrency: String,
    val status: Int?, // Status
    val statusDesc: String?,
    val initialExchangeRate: Double,
    val approvedExchangeRate: Double?,
    val requestedAmount: Double, //Tranzaksioni
    val requestDate: String, //Data Krijimit
    val transactionCurrency: String, //Valuta e tranzaksionit
    val oid: String,
    val fromAccount: String, //Llogaria e Burimit
    val fromAccountBranch: String, //Filiali Llogaria e Burimit
    val toAccount: String, // Llogaria e Destinacionit
    val toAccountBranch: String,
    val transactionAmount: Double?,
    val transactionType: String, //Lloji i tranzaksionit
    val approvalDate: String?,
    val executionDate: String?,
    val toAmountRequested: Double? = 0.0,
    val toAmountApproved: Double? = 0.0,
    val toCurrencyImagePath: String? = null,
    val fromCurrencyImagePath: String? = null,
    val flexRefNumber: String?,
    val description: String?,
    val idSequence: String?,
    val expirationDate: String?
)
