/*
 * Passes branch, number and optional currency up to CheckBalanceData, adding amount, discount and
 * penalty.
 */
package al.com.bkt.mobile.common.smartviews.balanceinput

data class LabelCheckBalanceData(
    val accBranch: String,
    val accNumber: String,
    val amountCurrency: String? = null,
    val amount: Double? = null,
    val discountAmount: Double = 0.0,
    val penaltyAmount: Double = 0.0
) : CheckBalanceData(accBranch, accNumber, amountCurrency)
