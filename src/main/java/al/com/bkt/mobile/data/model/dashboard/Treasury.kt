/*
 * Holds one treasury contract's product, branch, amount, currency, dates, rate, period, status and
 * type.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * All fields are nullable and have no defaults.
 */
data class Treasury(
    val contract: String?,
    val product: String?,
    val branch: String?,
    val amount: Double?,
    val currency: String?,
    val startDate: String?,
    val endDate: String?,
    val interestRate: Double?,
    val period: Double?,
    val status: String?,
    val type: String?
)
