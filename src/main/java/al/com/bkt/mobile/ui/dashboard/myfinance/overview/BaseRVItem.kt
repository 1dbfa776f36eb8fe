package al.com.bkt.mobile.ui.dashboard.myfinance.overview

/**
 * A row of the overview's lists as itemsByType holds it: the balance rows (OverviewBalance) and
 * the insights' rows (MyFinanceTransaction) share no other type.
 */
typealias BaseRVItem = Any
