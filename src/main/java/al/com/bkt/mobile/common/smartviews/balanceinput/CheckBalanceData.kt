package al.com.bkt.mobile.common.smartviews.balanceinput

/**
 * Account data passed to [CheckBalanceUseCase] for a balance check.
 */
open class CheckBalanceData(
    val accountBranch: String,
    val accountNumber: String,
    val currency: String? = null
)
