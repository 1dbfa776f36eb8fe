/*
 * Lists the modes the view model keeps in flowMode; each code string is the same as its constant's
 * name.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest

enum class PendingRequestFlowMode(val code: String) {
    MONEY_REQUEST_MENU("MONEY_REQUEST_MENU"),
    MONEY_REQUEST_OVERVIEW("MONEY_REQUEST_OVERVIEW"),
    ACCOUNT_SUMMARY("ACCOUNT_SUMMARY"),
    PENDING_TRANSACTIONS("PENDING_TRANSACTIONS"),
    PAYMENTS_AND_TRANSFERS("PAYMENTS_AND_TRANSFERS"),
    MONEY_REQUEST_CONTACT_INVITATION("MONEY_REQUEST_CONTACT_INVITATION")
}
