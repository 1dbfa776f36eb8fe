/*
 * Sealed base whose viewType tags a credit-card entry, with codes for card, action, error, loading
 * and title entries.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewCreditCard(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_CREDIT_CARD = 5001
        const val VIEW_TYPE_CARD_ACTION = 5002
        const val VIEW_TYPE_CARD_ERROR = 9995
        const val VIEW_TYPE_CARD_LOADING = 10002
        const val VIEW_TYPE_CARD_TITLE = 20002
    }
}
