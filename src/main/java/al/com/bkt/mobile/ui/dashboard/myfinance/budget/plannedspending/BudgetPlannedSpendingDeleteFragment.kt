/*
 * Shows a read-only summary of one planned expense taken from the navigation arguments and lets
 * the user delete it. The fragment fills the key-value rows once from that argument. The delete
 * button only asks the view model to delete by id. Navigation to the success screen happens later,
 * through the expenseDeleted observer, and only when that value is true.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDeleteBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetPlannedSpendingDeleteFragment :
    BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetPlannedSpendingDeleteBinding>() {

    /**
     * Resolved lazily from the fragment's arguments bundle. Reading it throws if the
     * budgetPlannedSpending entry is missing or null, as the checks in
     * BudgetPlannedSpendingDeleteFragmentArgs.fromBundle show.
     */
    private val navArgs by navArgs<BudgetPlannedSpendingDeleteFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_delete

    /**
     * Activity-scoped through Koin, so this fragment gets the same view model instance as other
     * fragments of the same activity that request it this way, and it shares that instance's
     * state.
     */
    override val viewModel: Lazy<BudgetPlannedSpendingViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: FragmentBudgetPlannedSpendingDeleteBinding
    ) {
        val expense = navArgs.budgetPlannedSpending

        dataBinding.kvCategory.setValueText(expense.category)
        // The stored date string is re-parsed from the response format and printed in the date
        // picker format, so the two DateFormats constants must describe the input and output
        // strings exactly.
        dataBinding.kvDate.setValueText(
            expense.date.formatStringDate(
                inputFormat = DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT,
                outputFormat = DateFormats.DATE_PICKER_FORMAT
            )
        )
        dataBinding.kvAmount.setValueText(
            expense.amount.toMoneyFormatExponentResize(
                requireContext(),
                expense.currency,
                0.5f
            )
        )
        dataBinding.kvDescription.setValueText(expense.description)
        // The category, not the description, fills the spendingName placeholder of the
        // confirmation message.
        dataBinding.tvDeletionInformation.text = localizedText(
            R.string.delete_spending_message,
            replacementList = listOf("spendingName" to expense.category)
        )

        dataBinding.btnDelete.click {
            // A null id is passed on as an empty string.
            model.deleteExpense(expense.id.orEmpty())
        }

        with(model) {
            // A false value is ignored here, so the user stays on this screen with no navigation.
            observe(expenseDeleted) { success ->
                if (success) {
                    // The success screen's texts are localized at the moment of navigation and
                    // travel inside SuccessArgs, not as separate arguments.
                    findNavController().navigate(
                        BudgetPlannedSpendingDeleteFragmentDirections.actionBudgetPlannedSpendingDeleteFragmentToBudgetPlannedSpendingSuccessFragment(
                            SuccessArgs(
                                title = localizedText(R.string.success),
                                description = localizedText(R.string.delete_spending_success_message),
                                animationAsset = Animation.SUCCESS,
                                txtPrimaryBtn = localizedText(R.string.go_to_budget_overview)
                            )
                        )
                    )
                }
            }
        }
    }
}
