/*
 * Runs a navigation graph of planned-spending screens (list, detail, modify, delete, summary and
 * success) and picks its start screen from the intent extras. callingIntent packs the categories,
 * an optional list, an optional single item, the selected year-month string and the month type.
 * bindViewModel first copies those extras into the view model through loadIntentExtras, then
 * inflates the graph and chooses the start destination from what was loaded. The activity listens
 * for destination changes, so each navigation step retitles or hides the toolbar. Extras must be
 * loaded before the graph is set, because the start choice reads the view model.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.databinding.ActivityBudgetPlannedSpendingBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewMonthType

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import kotlin.Lazy

import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetPlannedSpendingActivity :
    BaseActivity<BudgetPlannedSpendingViewModel, ActivityBudgetPlannedSpendingBinding>(),
    NavController.OnDestinationChangedListener {

    override val viewModel: Lazy<BudgetPlannedSpendingViewModel>
        get() = viewModel()
    override fun getLayoutId(): Int = R.layout.activity_budget_planned_spending

    override val observeProgressLiveData: Boolean = false

    override fun bindViewModel(model: BudgetPlannedSpendingViewModel, dataBinding: ActivityBudgetPlannedSpendingBinding) {
        // This has to run before the start-destination branch below, because
        // plannedSpendingListToDisplay and initialPlannedSpending are filled only from the extras.
        loadIntentExtras()

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        // The listener is registered before setGraph, so the start destination also goes through
        // updateToolbar.
        navController.addOnDestinationChangedListener(this)

        val navGraph: NavGraph =
            navController.navInflater.inflate(R.navigation.graph_budget_planned_spending)

        // A non-empty list wins over a single item: with a list of 3 and an item both passed, the
        // list screen opens. With neither, the modify screen opens with an empty Bundle, so it has
        // no "budgetPlannedSpending" argument and the toolbar shows the add title.
        if (model.plannedSpendingListToDisplay.isNotEmpty()) {
            navGraph.setStartDestination(R.id.budgetPlannedSpendingListDisplayingFragment)
            navController.setGraph(navGraph, Bundle())
        } else if (model.initialPlannedSpending != null) {
            navGraph.setStartDestination(R.id.budgetPlannedSpendingDetailFragment)
            // The detail screen gets the item under "budgetPlannedSpending", the same key that
            // updateToolbar reads.
            navController.setGraph(
                navGraph,
                bundleOf(
                    "budgetPlannedSpending" to model.initialPlannedSpending,
                )
            )
        } else {
            navGraph.setStartDestination(R.id.budgetModifyPlannedSpendingFragment)
            navController.setGraph(navGraph, Bundle())
        }
    }

    private fun loadIntentExtras() {
        val model = vModel()

        // Each extra is optional, and a missing or null value leaves the matching view model value
        // as it was.
        intent?.extras?.let { extras ->
            @Suppress("DEPRECATION")
            val categories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                extras.getParcelableArrayList("categories", BudgetCategory::class.java)
            else
                extras.getParcelableArrayList<BudgetCategory>("categories")
            if (categories != null) model.categories = categories

            @Suppress("DEPRECATION")
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                extras.getParcelableArrayList("plannedSpendingList", BudgetPlannedSpending::class.java)
            else
                extras.getParcelableArrayList<BudgetPlannedSpending>("plannedSpendingList")
            if (list != null) model.setPlannedSpendingList(list)

            @Suppress("DEPRECATION")
            val budgetPlannedSpending = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                extras.getParcelable("budgetPlannedSpending", BudgetPlannedSpending::class.java)
            else
                extras.getParcelable<Parcelable>("budgetPlannedSpending") as? BudgetPlannedSpending
            if (budgetPlannedSpending != null) model.initialPlannedSpending = budgetPlannedSpending

            // The year-month string is passed on as is, with no format check here.
            extras.getString("selectedYearMonth")?.let { model.setActiveMonthAndYear(it) }

            val selectedMonthType: BudgetOverviewMonthType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable(
                    "selectedMonthType",
                    BudgetOverviewMonthType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                extras.get("selectedMonthType") as? BudgetOverviewMonthType
            }
            if (selectedMonthType != null) model.setActiveMonthType(selectedMonthType)
        }
    }

    /**
     * Destinations not listed here leave the toolbar as it is. The success screen hides it, and no
     * branch here makes it visible again.
     */
    private fun updateToolbar(destination: NavDestination, arguments: Bundle?) {
        var shouldHide = false
        var title: String? = null
        var shouldUpdate = false

        when (destination.id) {
            R.id.budgetPlannedSpendingListDisplayingFragment -> {
                shouldUpdate = true
                title = localizedText(LocalizationR.string.planned_spendings)
            }
            R.id.budgetPlannedSpendingDetailFragment -> {
                shouldUpdate = true
                title = localizedText(LocalizationR.string.planned_spending_details)
            }
            R.id.budgetPlannedSpendingDeleteFragment -> {
                shouldUpdate = true
                title = localizedText(LocalizationR.string.delete_spending)
            }
            R.id.budgetPlannedSpendingSummaryFragment -> {
                shouldUpdate = true
                title = localizedText(LocalizationR.string.summary)
            }
            R.id.budgetPlannedSpendingSuccessFragment -> shouldHide = true
            R.id.budgetModifyPlannedSpendingFragment -> {
                shouldUpdate = true
                @Suppress("DEPRECATION")
                val budgetPlannedSpending: BudgetPlannedSpending? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        arguments?.getParcelable("budgetPlannedSpending", BudgetPlannedSpending::class.java)
                    else
                        arguments?.getParcelable<Parcelable>("budgetPlannedSpending") as? BudgetPlannedSpending
                // The modify screen serves both modes: no item in its arguments gives the add
                // title, and a passed item gives the update title.
                title = if (budgetPlannedSpending == null) {
                    localizedText(LocalizationR.string.add_spending_title)
                } else {
                    localizedText(LocalizationR.string.update_spending_title)
                }
            }
        }

        if (shouldHide) {
            binding.toolbar.gone()
        } else if (shouldUpdate) {
            // title is always set whenever shouldUpdate is true, because every branch that sets
            // the flag also assigns a localized string.
            binding.toolbar.setTitleText(title)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        updateToolbar(destination, arguments)
    }

    companion object {
        /**
         * The keys written here must match the ones read in loadIntentExtras. The casts need real
         * ArrayList instances, and any other List implementation makes them throw
         * ClassCastException.
         */
        fun callingIntent(
            context: Context,
            categories: List<BudgetCategory>,
            plannedSpendingList: List<BudgetPlannedSpending>? = null,
            budgetPlannedSpending: BudgetPlannedSpending? = null,
            selectedYearMonth: String,
            selectedMonthType: BudgetOverviewMonthType
        ): Intent {
            val intent = Intent(context, BudgetPlannedSpendingActivity::class.java)
            intent.putParcelableArrayListExtra("categories", categories as ArrayList<BudgetCategory>)
            // Optional values are left out of the intent completely, so the activity sees them as
            // missing and not as empty.
            if (plannedSpendingList != null) {
                intent.putParcelableArrayListExtra("plannedSpendingList", plannedSpendingList as ArrayList<BudgetPlannedSpending>)
            }
            if (budgetPlannedSpending != null) {
                intent.putExtra("budgetPlannedSpending", budgetPlannedSpending)
            }
            intent.putExtra("selectedYearMonth", selectedYearMonth)
            intent.putExtra("selectedMonthType", selectedMonthType)
            return intent
        }
    }
}
