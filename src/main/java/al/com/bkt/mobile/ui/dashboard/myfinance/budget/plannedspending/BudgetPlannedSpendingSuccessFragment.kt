/*
 * Shows the last screen of the planned spending flow. It uses the same activity-scoped view model
 * as the earlier steps and fills the shared success layout from the navigation arguments. Its
 * primary button closes the host activity with RESULT_OK.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetPlannedSpendingSuccessFragment
    : BaseSuccessFragment<BudgetPlannedSpendingViewModel, LayoutBaseSuccessBinding>() {
    private val args by navArgs<BudgetPlannedSpendingSuccessFragmentArgs>()

    // activityViewModel scopes the instance to the host activity, so this screen gets the same
    // view model as the summary screen.
    override val viewModel: Lazy<BudgetPlannedSpendingViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            finishWithResult()
        }
        setSuccessArgs(args.successArgs, true)
    }

    private fun finishWithResult() {
        // The result Intent is empty, so the caller learns only that the flow finished with
        // RESULT_OK.
        activity?.setResult(Activity.RESULT_OK, Intent())
        activity?.finish()
    }
}
