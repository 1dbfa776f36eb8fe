/*
 * Holds a single flag saying whether a digital loan application may start.
 */
package al.com.bkt.mobile.data.model.dashboard

data class DigitalLoanCanApplyResponse(
    val canApply: Boolean
)
