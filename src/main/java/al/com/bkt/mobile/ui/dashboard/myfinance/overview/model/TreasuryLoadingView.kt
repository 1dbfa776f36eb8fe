/*
 * Loading-indicator row holding one flag, passed as view type 10008.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class TreasuryLoadingView (
    val isLoading: Boolean
) : OverviewTreasury(viewType = 10008)
