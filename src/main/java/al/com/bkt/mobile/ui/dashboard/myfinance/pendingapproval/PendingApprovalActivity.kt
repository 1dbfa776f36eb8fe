/*
 * Hosts the pending-approval navigation graph and adapts its toolbar to the current destination.
 * bindViewModel finds the NavController in fragment_container and registers the toolbar and then
 * this activity as destination listeners. It also makes the toolbar's right button close the
 * screen. On each destination change, the confirmation title is chosen from the decision argument
 * and the success screen hides the toolbar. When the activity was launched with ACTION_VIEW, both
 * toolbar buttons lead to the dashboard instead. Up navigation goes through the same NavController
 * before falling back to the default handling.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.databinding.ActivityPendingApprovalBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingApprovalActivity : BaseActivity<EmptyViewModel, ActivityPendingApprovalBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_pending_approval
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityPendingApprovalBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The toolbar listens to destination changes itself, and this activity is registered after
        // it to apply the overrides in onDestinationChanged.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // This is the default right-button action; the confirmation branch below replaces it with
        // dashboard navigation when the intent action is ACTION_VIEW.
        dataBinding.toolbar.setRightButtonAction { finishScreen() }
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when(destination.id) {
            R.id.pendingApprovalConfirmationFragment -> {
                // The argument is compared with enum names, so it must hold APPROVED or REJECTED;
                // a missing or different value leaves the title unchanged.
                when(arguments?.getString(KEY_APPROVAL_DECISION)) {
                    ApprovalDecision.APPROVED.name -> binding.toolbar.setTitleText(
                        localizedText(
                            LocalizationR.string.approval_confirmation_title
                        )
                    )
                    ApprovalDecision.REJECTED.name -> binding.toolbar.setTitleText(
                        localizedText(
                            LocalizationR.string.rejection_confirmation_title
                        )
                    )
                }
                // On the confirmation screen, an activity opened through a view intent sends both
                // buttons to the dashboard instead of finishing.
                if (intent.action == Intent.ACTION_VIEW) {
                    binding.toolbar.setRightButtonAction { navigateToDashboard() }
                    binding.toolbar.setLeftButtonAction { navigateToDashboard() }
                }
            }
            // The success screen hides the toolbar; destinations in the else branch make it
            // visible again.
            R.id.pendingApprovalSuccessFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    private fun finishScreen() {
        finish()
    }

    private fun navigateToDashboard() {
        navigate(DashboardNavigator)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The NavController pops its own back stack first; only when it cannot do so does the
        // activity's default up handling run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Argument key read on the confirmation destination to pick its title.
         */
        const val KEY_APPROVAL_DECISION = "decision"

        /**
         * Builds an explicit intent with no action, so the ACTION_VIEW toolbar behaviour does not
         * apply to screens opened this way.
         */
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, PendingApprovalActivity::class.java)
        }
    }
}
