/*
 * Shows the details of one planned spending received through navigation arguments and offers
 * buttons to modify or delete it. bindViewModel reads the spending once from the arguments and
 * fills four key-value rows with its category, reformatted date, formatted amount and description.
 * The click handlers capture that same object and pass it on to the modify or delete screen. The
 * view model is scoped to the host activity, but this screen's binding never reads from it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetPlannedSpendingDetailFragment : BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetPlannedSpendingDetailBinding>() {
    /**
     * Backed by the fragment's arguments bundle and read lazily, so its first real use is inside
     * bindViewModel, after the fragment has been created with its arguments.
     */
    private val args: BudgetPlannedSpendingDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_budget_planned_spending_detail
    /**
     * Resolved through Koin at activity scope, so every fragment of the same host activity that
     * asks for this type gets the same view model instance.
     */
    override val viewModel: Lazy<BudgetPlannedSpendingViewModel> get() = activityViewModel()

    override fun bindViewModel(model: BudgetPlannedSpendingViewModel, dataBinding: FragmentBudgetPlannedSpendingDetailBinding) {
        val budgetPlannedSpending: BudgetPlannedSpending = args.budgetPlannedSpending
        dataBinding.kvCategory.setValueText(budgetPlannedSpending.category)
        // The raw date string is parsed with the response format and shown in the date-picker
        // format. The same pattern pair must match whatever the back end sends.
        dataBinding.kvDate.setValueText(budgetPlannedSpending.date.formatStringDate(DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT, DateFormats.DATE_PICKER_FORMAT))
        // The amount and its currency both come from the same argument, and the formatter needs a
        // context for resources. The 0.5f is passed to the formatter unchanged.
        dataBinding.kvAmount.setValueText(budgetPlannedSpending.amount.toMoneyFormatExponentResize(requireContext(), budgetPlannedSpending.currency, 0.5f))
        dataBinding.kvDescription.setValueText(budgetPlannedSpending.description)

        dataBinding.run {
            // Both handlers close over the spending read at bind time. Each receives the clicked
            // ButtonsWithTitle as it, though neither navigate method uses that button.
            btnModify.click { navigateToModify(budgetPlannedSpending, it) }
            btnDelete.click { navigateToDelete(budgetPlannedSpending, it) }
        }
    }

    private fun navigateToModify(budgetPlannedSpending: BudgetPlannedSpending, buttonsWithTitle: ButtonsWithTitle) {
        // Modify forwards args.spendingType as well as the spending, so the edit screen keeps
        // whatever type reached this screen, including the PLANNED default.
        val action = BudgetPlannedSpendingDetailFragmentDirections.actionBudgetPlannedSpendingDetailFragmentToBudgetModifyPlannedSpendingFragment(budgetPlannedSpending, args.spendingType)
        findNavController().navigate(action)
    }

    private fun navigateToDelete(budgetPlannedSpending: BudgetPlannedSpending, buttonsWithTitle: ButtonsWithTitle) {
        // Delete passes only the spending, so the delete screen gets no spending type from here.
        val action = BudgetPlannedSpendingDetailFragmentDirections.actionBudgetPlannedSpendingDetailFragmentToBudgetPlannedSpendingDeleteFragment(budgetPlannedSpending)
        findNavController().navigate(action)
    }
}
