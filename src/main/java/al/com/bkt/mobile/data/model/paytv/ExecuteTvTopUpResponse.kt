/*
 * Holds a top-up result; rechargeAmount is a String, unlike the request's Double billAmount.
 */
package al.com.bkt.mobile.data.model.paytv

data class ExecuteTvTopUpResponse(
    val transactionId: String,
    val rechargeAmount: String,
    val rechargedMobileNumber: String
)
