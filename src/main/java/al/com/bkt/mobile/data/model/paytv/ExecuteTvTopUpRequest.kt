/*
 * Immutable data class holding a pay-TV top-up order; only channelCode and contractNumber may be
 * null, and every other field is required at construction.
 */
package al.com.bkt.mobile.data.model.paytv

data class ExecuteTvTopUpRequest(
    val institutionId: String,
    val institutionName: String,
    val mobileNumber: String,
    val accountBranch: String,
    val accountNumber: String,
    val billAmount: Double,
    val billAmountCurrency: String,
    val appName: String,
    val offerActivation: Boolean,
    val packageCode: String,
    val channelCode: String?,
    val contractNumber : String?
)
