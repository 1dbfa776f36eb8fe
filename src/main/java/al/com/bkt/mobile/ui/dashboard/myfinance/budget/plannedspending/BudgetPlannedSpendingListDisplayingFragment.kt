/*
 * Shows the planned spendings held by an activity-scoped view model in a RecyclerView and opens
 * the detail screen for the item the user taps. bindViewModel gives the adapter its list and a
 * click listener. The listener converts the tapped index to Int, fetches the matching
 * BudgetPlannedSpending from the view model, and navigates with it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingListDisplayingBinding
import al.com.bkt.mobile.framework.BaseFragment

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetPlannedSpendingListDisplayingFragment :
    BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetPlannedSpendingListDisplayingBinding>() {

    private val adapter by inject<BudgetPlannedSpendingAdapter>()

    override fun getLayoutId() = R.layout.fragment_budget_planned_spending_list_displaying

    /**
     * activityViewModel scopes the view model to the host activity, so this fragment shares that
     * instance with any other fragment of the activity that requests it the same way.
     */
    override val viewModel: Lazy<BudgetPlannedSpendingViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: FragmentBudgetPlannedSpendingListDisplayingBinding
    ) {
        with(dataBinding.recyclerView) {
            // This tells RecyclerView that changes to its content do not change its own size.
            setHasFixedSize(true)
            adapter = this@BudgetPlannedSpendingListDisplayingFragment.adapter
        }
        adapter.setData(model.plannedSpendingListToDisplay)
        adapter.setListener { plannedSpendingModel, index ->
            navigateToPlannedSpendingDetail(model, plannedSpendingModel, index.toInt())
        }
    }

    private fun navigateToPlannedSpendingDetail(
        viewModel: BudgetPlannedSpendingViewModel,
        plannedSpendingModel: PlannedSpendingModel,
        index: Int) {
        // The item is looked up by index in the view model, not taken from the tapped model, so
        // the index must match its position in plannedSpendingListToDisplay; spendingType is left
        // at its PLANNED default.
        val direction = BudgetPlannedSpendingListDisplayingFragmentDirections
            .actionBudgetPlannedSpendingListDisplayingFragmentToBudgetPlannedSpendingDetailFragment(
                viewModel.getPlannedSpendingByIndex(index)
            )
        findNavController().navigate(direction)
    }
}
