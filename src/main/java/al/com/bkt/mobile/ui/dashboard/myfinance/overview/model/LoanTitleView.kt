/*
 * Carries a nullable loan title and a visibility flag that defaults to null, tagged 20003.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class LoanTitleView(
    val title: String?,
    val isVisible: Boolean? = null
) : OverviewLoan(20003)
