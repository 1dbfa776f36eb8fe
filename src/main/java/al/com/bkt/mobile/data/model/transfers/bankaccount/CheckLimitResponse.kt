/*
 * Describes amount limits as Float bounds, plus a currency and message; every field may be null.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

data class CheckLimitResponse(
    val hasAmountLimit: Boolean?,
    val minimumAllowedAmount: Float?,
    val maximumAllowedAmount: Float?,
    val customerRemainedAllowedAmount: Float?,
    val amountCurrency: String?,
    val message: String?,
)
