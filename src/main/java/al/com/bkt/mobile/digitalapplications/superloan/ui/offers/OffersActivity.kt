/*
 * Hosts the super-loan offers navigation graph and starts it with a case id and an error flag. The
 * activity owns the toolbar. It hides the toolbar on the success destination and sends the close
 * button, and a back press on the graph's first screen, to a confirmation sheet. That sheet's two
 * choices either leave for My Applications or reject the offer through the view model. When the
 * view model's one-shot rejection event fires, the activity navigates to the success screen and
 * passes the case id as the reference number.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.MyApplicationsNavigator
import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.databinding.ActivitySuperLoanOffersBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class OffersActivity : BaseActivity<OffersActivityViewModel, ActivitySuperLoanOffersBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId() = R.layout.activity_super_loan_offers

    companion object {
        /**
         * The same keys are read back in showRejectSuccess and rejectCurrentOffer, and the whole
         * extras bundle becomes the start destination's arguments in navigateToFragment.
         */
        fun callingIntent(ctx: Context, caseId: String, errorState: Boolean = false): Intent {
            return Intent(ctx, OffersActivity::class.java).apply {
                putExtra("caseId", caseId)
                putExtra("errorState", errorState)
            }
        }
    }

    override val viewModel: Lazy<OffersActivityViewModel> get() =
        viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the success destination hides the toolbar. Any other destination, including one
        // reached by popping back from success, shows it again.
        if (destination.id == R.id.offerSelectionSuccessFragment) {
            binding.toolbar.gone()
        } else binding.toolbar.visible()
    }

    override fun bindViewModel(
        model: OffersActivityViewModel,
        dataBinding: ActivitySuperLoanOffersBinding
    ) {

        // Back presses are routed to handleBackPress instead of closing the activity directly.
        handleBackPressed(this) { handleBackPress(this) }
        val navController = navigateToFragment()

        // The toolbar is registered as its own destination listener, separate from this activity,
        // which only toggles its visibility.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(null)
        dataBinding.toolbar.setLeftButtonAction { noOpAction() }
        dataBinding.toolbar.setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction { onCloseClicked() }

        // The event fires once per successful rejection, so a configuration change does not replay
        // the navigation to the success screen.
        observe(model.offerRejectedEvent) { showRejectSuccess(it) }

        // A confirmation sheet restored after recreation gets its listeners again.
        (supportFragmentManager.findFragmentByTag("cancelDialog") as? OffersBackConfirmationDialog)
            ?.let(::setBackConfirmationListeners)
    }

    private fun handleBackPress(callback: OnBackPressedCallback) {
        val fragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // With a previous entry the nav controller pops back to it.
        if (fragment.findNavController().previousBackStackEntry == null) {
            // On the graph's first screen, back asks for confirmation instead of leaving the flow.
            showBackConfirmationDialog()
        } else {
            fragment.findNavController().popBackStack()
        }
    }

    private fun navigateToFragment(): NavController {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_super_loan_offers)
        // Passing intent.extras here makes caseId and errorState available as arguments to the
        // start destination.
        navController.setGraph(navGraph, intent.extras)
        return navController
    }

    // The left toolbar button has no action on this screen.
    private fun noOpAction() {}

    private fun onCloseClicked() {
        showBackConfirmationDialog()
    }

    /**
     * The Unit value carries no data and only signals that the rejection succeeded.
     */
    private fun showRejectSuccess(unit: Unit) {
        val navController: NavController = findNavController(R.id.fragment_container)
        // If the caseId extra is missing, the reference number falls back to an empty string.
        val args =
            SuccessArgs(
                localizedText(LocalizationR.string.success),
                localizedText(LocalizationR.string.super_loan_offer_reject_success_description),
                Animation.REJECT_SUPER_LOAN,
                localizedText(LocalizationR.string.return_to_my_applications),
                localizedText(LocalizationR.string.go_to_my_products),
                referenceNumber = intent.getStringExtra("caseId") ?: ""
            )
        navController.navigate(
            OffersFragmentDirections.actionOffersFragmentToOfferSelectionSuccessFragment(
                args
            )
        )
    }

    private fun showBackConfirmationDialog() {
        // The "cancelDialog" tag is what bindViewModel looks up to reattach listeners after
        // recreation. With isCancelable set to false, the sheet cannot be dismissed by back or by
        // an outside tap.
        OffersBackConfirmationDialog.newInstance().apply {
            setBackConfirmationListeners(this)
            isCancelable = false
        }.show(supportFragmentManager, "cancelDialog")
    }

    /**
     * Both a newly shown sheet and a restored one use this method, so they get the same two
     * actions.
     */
    private fun setBackConfirmationListeners(dialog: OffersBackConfirmationDialog) {
        dialog.setOnGoToApplicationsClickListener { navigateToMyApplications() }
        dialog.setOnRejectedOffersListener { rejectCurrentOffer() }
    }

    private fun navigateToMyApplications() {
        // The offers activity is finished first, and only then is My Applications opened.
        finish()
        navigate(MyApplicationsNavigator)
    }

    private fun rejectCurrentOffer() {
        // A missing caseId extra is sent to the rejection as an empty string.
        val caseId = intent.getStringExtra("caseId") ?: ""
        vModel().rejectOffer(caseId)
    }

}
