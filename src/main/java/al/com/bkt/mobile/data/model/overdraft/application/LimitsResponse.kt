/*
 * Pairs a non-null list of limit amounts with a currency and optional maturity.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class LimitsResponse(
    val overdraftLimits: List<Double>,
    val currency: String,
    val overdraftMaturity: Int?,
)
