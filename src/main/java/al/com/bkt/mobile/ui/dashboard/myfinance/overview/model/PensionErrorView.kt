/*
 * Pension row wrapping an ErrorViewState, typed VIEW_TYPE_PENSION_ERROR for error display.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class PensionErrorView(val errorViewState: ErrorViewState) :
    OverviewPension(VIEW_TYPE_PENSION_ERROR)
