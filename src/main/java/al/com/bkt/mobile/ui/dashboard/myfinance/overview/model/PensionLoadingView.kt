/*
 * Pension row holding a loading flag, typed VIEW_TYPE_PENSION_LOADING.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class PensionLoadingView(val isLoading: Boolean) :
    OverviewPension(VIEW_TYPE_PENSION_LOADING)
