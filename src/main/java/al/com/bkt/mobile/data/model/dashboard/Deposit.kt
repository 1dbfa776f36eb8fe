/*
 * Models one dashboard deposit with its amount, interest and maturity terms.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Dates are kept as plain, unparsed strings; nullable fields such as status and rollover may be
 * null.
 */
data class Deposit(
    val referenceNumber: String,
    val code: String,
    val description: String?,
    val currency: String,
    val amount: Double,
    val interestRate: Double,
    val interestAmount: Double,
    val startDate: String,
    val maturityDate: String,
    val maturityPeriod: Int?,
    val rollover: String?,
    val rolloverType: String?,
    val status: String?,
    val accountNumber: String?,
    val branchCode: String?,
    val branchName: String?
)
