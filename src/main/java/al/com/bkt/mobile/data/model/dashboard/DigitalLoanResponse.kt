/*
 * Holds a loan decision with the approved amount and tenor, plus flags marking whether each
 * differs from the request.
 */
package al.com.bkt.mobile.data.model.dashboard

data class DigitalLoanResponse(
    val caseId: String,
    val approvedAmount: Double,
    val approvedTenor: Int,
    val currency: String,
    val loanAmountChanged: Boolean,
    val loanTenorChanged: Boolean,
    val note: String
)
