/*
 * Carries the data for one mobile top-up: institution, mobile number, paying account, amount with
 * currency, and package.
 */
package al.com.bkt.mobile.data.model.mobilerecharge

/**
 * Only channelCode is nullable; every other field must be given.
 */
data class ExecuteTopUpRequest(
    val institutionId: String,
    val institutionName: String,
    val mobileNumber: String,
    val accountBranch: String,
    val accountNumber: String,
    val billAmount: Double,
    val billAmountCurrency: String,
    val appName: String,
    val channelCode: String?,
    val offerActivation: Boolean,
    val packageCode: String
)
