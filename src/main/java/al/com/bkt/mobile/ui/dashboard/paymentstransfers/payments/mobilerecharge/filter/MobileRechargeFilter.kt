/*
 * Builds the filter state for the mobile recharge offer screen: a list of category items and a
 * list of sort items. createFilter wraps plain names and marks no sort as selected.
 * createInitialFilter returns a fixed English set with ascending preselected. Both give every
 * category the same drawable and a true flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.uicomponents.R

data class MobileRechargeFilter(
    val categories: ArrayList<CategoryItem>,
    val sortTypes: ArrayList<MobileRechargeSortItem>
) {
    companion object {
        /**
         * Keeps the input order. An empty list yields an empty list. Because no sort item is
         * selected, the bottom sheet then falls back to the first one.
         */
        fun createFilter(
            categoriesList: ArrayList<String>,
            sortTypesList: ArrayList<String>
        ): MobileRechargeFilter {
            val categories = arrayListOf<CategoryItem>().apply {
                categoriesList.forEach { add(CategoryItem(it, R.drawable.ic_repeat, true)) }
            }
            val sortTypes = arrayListOf<MobileRechargeSortItem>().apply {
                sortTypesList.forEach { add(MobileRechargeSortItem(it, false)) }
            }

            return MobileRechargeFilter(
                categories = categories,
                sortTypes = sortTypes
            )
        }

        fun createInitialFilter(): MobileRechargeFilter {
            val categories = arrayListOf(
                CategoryItem("Duration", R.drawable.ic_repeat, true),
                CategoryItem("Amount", R.drawable.ic_repeat, true),
                CategoryItem("Domestic Calls", R.drawable.ic_repeat, true),
                CategoryItem("International Calls", R.drawable.ic_repeat, true),
                CategoryItem("Fix Calls", R.drawable.ic_repeat, true),
                CategoryItem("Internal SMS", R.drawable.ic_repeat, true),
                CategoryItem("Domestic & International SMS", R.drawable.ic_repeat, true),
                CategoryItem("Internet", R.drawable.ic_repeat, true))

            // Only Ascending is selected, so the bottom sheet opens its dropdown at index 0 and
            // uses that name as the chosen sort.
            val sortTypes = arrayListOf(
                MobileRechargeSortItem("Ascending", true),
                MobileRechargeSortItem("Descending", false)
            )
            return MobileRechargeFilter(
                categories = categories,
                sortTypes = sortTypes
            )
        }
    }
}
