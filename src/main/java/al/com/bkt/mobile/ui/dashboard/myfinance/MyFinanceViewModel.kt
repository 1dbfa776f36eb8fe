/*
 * Decides which finance tabs the user may see and holds the selected tab position as an
 * ObservableInt for data binding. Tabs are always added in the order Overview, Transactions,
 * Budget, and each one is included only if ScopeManager grants the matching Scope. Titles come
 * from StringProvider.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableInt

class MyFinanceViewModel(
    private val scopeManager: ScopeManager,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    val selectedTabIndex = ObservableInt()

    /**
     * A getter, so every read rechecks rights and builds a new list. For example, with only the
     * TRANSACTIONS and BUDGET rights it yields [TAB_TRANSACTIONS, TAB_BUDGET], and Budget sits at
     * index 1.
     */
    val tabItems: List<TabItem>
        get() = buildList {
            if (scopeManager.hasRight(Scope.OVERVIEW))
                add(TabItem(TAB_OVERVIEW, stringProvider.getLocalizedTextById(R.string.overview)))
            if (scopeManager.hasRight(Scope.TRANSACTIONS))
                add(
                    TabItem(
                        TAB_TRANSACTIONS,
                        stringProvider.getLocalizedTextById(R.string.transactions_tab)
                    )
                )
            if (scopeManager.hasRight(Scope.BUDGET))
                add(TabItem(TAB_BUDGET, stringProvider.getLocalizedTextById(R.string.budget)))
        }

    fun selectTab(index: Int) {
        // The index is a position in tabItems, not a tab id, and it is stored without a range
        // check.
        selectedTabIndex.set(index)
    }

    companion object {
        /**
         * These ids are what MyFinancePagerAdapter matches to choose a fragment.
         */
        const val TAB_OVERVIEW = "TAB_OVERVIEW"
        const val TAB_TRANSACTIONS = "TAB_TRANSACTIONS"
        const val TAB_BUDGET = "TAB_BUDGET"
    }
}
