/*
 * Hosts a navigation graph of payment screens and adjusts one shared toolbar as the user moves
 * between them. When bound, the activity finds the NavHostFragment's controller, registers both
 * the toolbar and itself as destination listeners, and sets a back icon with no right icon. Each
 * destination change then places the screen in one of three groups. Flow steps get a close icon
 * that returns to the payment menu. Success screens hide the toolbar. All other screens show it
 * with no right action.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityPaymentsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.uicomponents.R as uiR

class PaymentsActivity : BaseActivity<EmptyViewModel, ActivityPaymentsBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_payments

    /**
     * Koin's viewModel() delegate supplies the model lazily; bindViewModel below does not use it.
     */
    override val viewModel: Lazy<EmptyViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityPaymentsBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navigation = navHostFragment.findNavController()
        // The toolbar is registered before the activity, so on each change the activity's icon and
        // visibility settings run after the toolbar's own handling.
        navigation.addOnDestinationChangedListener(dataBinding.toolbar)
        navigation.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(uiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navigation = navHostFragment.findNavController()
        // Falls back to the default up handling when the controller has nothing to pop, such as at
        // the graph's start destination.
        return navigation.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.run {
            // Example: entering paymentReviewFragment shows the close icon, and tapping it returns
            // to paymentMenuFragment. Entering paymentSuccessFragment hides the toolbar entirely.
            when (destination.id) {
                R.id.universitySelectionFragment, R.id.facultySelectionFragment, R.id.serviceSelectionFragment,
                R.id.paymentInformationFragment, R.id.paymentReviewFragment, R.id.finePaymentFragment,
                R.id.unirefPaymentDetailFragment, R.id.unirefPaymentFragment, R.id.paymentConfirmationFragment,
                R.id.giroPaymentDetailsFragment, R.id.giroPaymentConfirmationFragment,
                R.id.mobileRechargeSelectProviderFragment, R.id.mobileRechargeDetailsFragment,
                R.id.mobileRechargeReviewFragment, R.id.mobileRechargePhoneNumberFragment,
                R.id.registerVehicleFragment, R.id.vehicleDetailsFragment,
                R.id.fragmentTvRechargeSelectProvider, R.id.tcRechargeDetailsFragment,
                R.id.tvRechargeConfirmationFragment, R.id.customsInformationFragment, R.id.customsAmountFragment, R.id.customsSummaryFragment, R.id.unirefPaymentConfirmationFragment,
                R.id.mobileRechargeListFragment, R.id.trafficFineListFragment, R.id.fragmentTvContractInformation, R.id.fineDetailsFragment -> {
                    // The action captures the controller passed to this callback, so the close
                    // button always pops the stack that reported the change.
                    toolbar.setRightButtonAction {
                        popToPaymentMenu(controller)
                    }
                    toolbar.setRightIcon(
                        ContextCompat.getDrawable(
                            this@PaymentsActivity,
                            uiR.drawable.ic_close_blue_grey_16dp
                        )
                    )
                    toolbar.visible()
                }
                R.id.paymentSuccessFragment, R.id.giroPaymentSuccessFragment,
                R.id.mobileRechargeSuccessFragment, R.id.customsSuccessFragment,
                R.id.vehicleConfigurationsSuccessFragment, R.id.deleteVehicleSuccessFragment,
                R.id.finePaymentSuccessFragment, R.id.unirefPaymentSuccessFragment,
                R.id.atkPaymentSuccessFragment, R.id.fineSuccessFragment, R.id.discountFragment,
                R.id.tvRechargeSuccessFragment, R.id.EInvoiceSuccessFragment -> {
                    // The right icon and action are also cleared, so nothing from a flow step
                    // remains if a later destination shows the toolbar again.
                    toolbar.gone()
                    toolbar.setRightIcon(null)
                    toolbar.setRightButtonAction(null)
                }
                else -> {
                    // paymentMenuFragment is in neither list, so the menu lands here and shows the
                    // toolbar without the close icon.
                    toolbar.setRightButtonAction(null)
                    toolbar.setRightIcon(null)
                    toolbar.visible()
                }
            }
        }
    }

    private fun popToPaymentMenu(controller: NavController) {
        // With inclusive set to false, the menu stays on the back stack and only the screens above
        // it are removed. If the menu is not on the stack, nothing is popped.
        controller.popBackStack(R.id.paymentMenuFragment, false)
    }

    companion object {

        /**
         * Builds an explicit intent with no extras; callers start the payments flow with it.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, PaymentsActivity::class.java)
        }
    }
}
