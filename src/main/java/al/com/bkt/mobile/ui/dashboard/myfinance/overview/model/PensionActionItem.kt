/*
 * Pension row holding just the action's text, typed VIEW_TYPE_PENSION_ACTION.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class PensionActionItem(
    val actionText: String
) : OverviewPension(VIEW_TYPE_PENSION_ACTION)
