/*
 * Shows the budget onboarding screen. Its start button opens budget settings for a result.
 * Navigation moves on to the budget overview only when settings finish with RESULT_OK. The
 * launcher is registered when the fragment is built, bindViewModel attaches the click listener,
 * and the result callback drives navigation. Any other result code leaves the user on this screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentBudgetOnboardingBinding
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetOnboardingFragment :
    NavigationFragment<EmptyViewModel, FragmentBudgetOnboardingBinding>() {

    /**
     * Registered in a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires; the click handler can then launch it at any later
     * time.
     */
    private val budgetSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onSettingsResult
    )

    private fun openBudgetSettings(view: View) {
        val context = view.context
        budgetSettingsLauncher.launch(BudgetSettingsActivity.callingIntent(context, false))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_budget_onboarding
    }

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentBudgetOnboardingBinding) {
        dataBinding.btnStart.setOnClickListener(::openBudgetSettings)
    }

    private fun onSettingsResult(result: ActivityResult) {
        // A cancelled or otherwise non-OK result deliberately does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            findNavController().navigate(
                BudgetOnboardingFragmentDirections.actionBudgetOnboardingFragmentToBudgetOverviewFragment()
            )
        }
    }
}
