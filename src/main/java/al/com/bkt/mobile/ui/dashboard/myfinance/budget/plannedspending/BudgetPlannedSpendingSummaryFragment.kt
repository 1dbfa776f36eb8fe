/*
 * Shows a read-only review of the planned spending entered earlier: category, date, amount,
 * spending type and an optional description. All values come from the activity-scoped view model
 * shared with the other steps. The confirm button asks the view model to send the request. The
 * screen then waits for addOrUpdateResponseMessage and goes to the success screen, carrying that
 * message in SuccessArgs.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetPlannedSpendingSummaryFragment
    : BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetPlannedSpendingSummaryBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_summary

    override val viewModel: Lazy<BudgetPlannedSpendingViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: FragmentBudgetPlannedSpendingSummaryBinding
    ) {
        dataBinding.apply {
            // If nothing is selected, the row shows an empty value rather than failing on null.
            kvCategory.setValueText(model.selectedCategory.value?.description.orEmpty())
            kvDate.setValueText(model.dateStr)
            // The amount is formatted with its own currency, and 0.5f is passed as the resize
            // argument of toMoneyFormatExponentResize.
            kvAmount.setValueText(
                model.amount.value.toMoneyFormatExponentResize(
                    requireContext(),
                    model.amount.currency,
                    0.5f
                )
            )
            kvSpendingType.setValueText(model.selectedSpendingType.value?.name.orEmpty())

            // An empty description hides the whole row instead of showing a blank value.
            if (model.description.isEmpty()) {
                kvDescription.gone()
            } else {
                kvDescription.setValueText(model.description)
            }

            dataBinding.btnConfirm.click {
                confirmPlannedSpending(model, it)
            }
        }

        // The observer is set up during binding, before any confirm click, so a response published
        // after the request is not missed.
        observeResponseMessage(model)
    }

    private fun observeResponseMessage(model: BudgetPlannedSpendingViewModel) {
        // Each message the view model emits triggers navigation to the success screen.
        observe(model.addOrUpdateResponseMessage) {
            navigateToSuccess(it)
        }
    }

    // Only starts the request; the outcome reaches this screen through the observer, not through a
    // return value.
    private fun confirmPlannedSpending(viewModel: BudgetPlannedSpendingViewModel, button: AppButton) {
        viewModel.sendPlannedSpendingRequest()
    }

    // The response message becomes the body text under a localized success title. The button label
    // is what the success screen shows on its primary button, which finishes the activity.
    private fun navigateToSuccess(message: String) {
        findNavController().navigate(
            BudgetPlannedSpendingSummaryFragmentDirections.actionBudgetPlannedSpendingSummaryFragmentToBudgetPlannedSpendingSuccessFragment(
                SuccessArgs(
                    localizedText(R.string.success),
                    message,
                    Animation.SUCCESS,
                    localizedText(R.string.go_to_budget_overview)
                )
            )
        )
    }
}
