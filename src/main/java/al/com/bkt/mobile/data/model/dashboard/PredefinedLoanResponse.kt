/*
 * Wraps prelogin loans; the list defaults to empty if omitted.
 */
package al.com.bkt.mobile.data.model.dashboard

data class PredefinedLoanResponse(
    val preloginLoans: List<PreloginLoans> = emptyList()
)
