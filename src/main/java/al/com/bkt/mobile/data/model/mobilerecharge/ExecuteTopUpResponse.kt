/*
 * Holds a top-up result; the recharged amount is a String here, not a Double.
 */
package al.com.bkt.mobile.data.model.mobilerecharge

data class ExecuteTopUpResponse(
    val transactionId: String,
    val rechargeAmount: String,
    val rechargedMobileNumber: String
)
