/*
 * Turns each tab into its page fragment by the tab's id, so the pages follow the same order as the
 * tab strip. An empty tab list still produces exactly one page, an empty-state fragment.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.BudgetFragment
import al.com.bkt.mobile.ui.dashboard.myfinance.emptyState.EmptyTabFragment
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewFragment
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFinancePagerAdapter(
    parentFragment: Fragment,
    private val tabList: List<TabItem>
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int {
        // Returns 1 for an empty list so the pager always has a page to show.
        return if (tabList.isEmpty()) 1
        else tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        return when {
            tabList.isEmpty() -> EmptyTabFragment()
            else -> {
                // The position indexes tabList directly. An unrecognised id falls back to the
                // overview page.
                when (tabList[position].id) {
                    MyFinanceViewModel.TAB_OVERVIEW -> OverviewFragment()
                    MyFinanceViewModel.TAB_TRANSACTIONS -> TransactionsFragment()
                    MyFinanceViewModel.TAB_BUDGET -> BudgetFragment()
                    else -> OverviewFragment()
                }
            }
        }
    }
}
