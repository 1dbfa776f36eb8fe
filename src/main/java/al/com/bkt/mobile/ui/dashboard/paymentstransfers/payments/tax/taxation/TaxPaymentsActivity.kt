/*
 * Hosts the tax payment navigation flow in fragment_container and keeps one shared toolbar in step
 * with whichever screen is showing. bindViewModel finds the NavController, registers both the
 * toolbar and this activity as destination listeners, and makes the toolbar's right button finish
 * the activity. onDestinationChanged then sets the title and close icon for each known screen and
 * hides the toolbar on the success screen. Up navigation asks the same controller first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTaxPaymentsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as CR
import al.com.bkt.mobile.uicomponents.R as UI

class TaxPaymentsActivity : BaseActivity<TaxPaymentsViewModel, ActivityTaxPaymentsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {

        /**
         * Builds a bare launch intent with no extras, so the flow starts without any input data.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, TaxPaymentsActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tax_payments
    }

    /**
     * Resolves the view model through Koin's viewModel() delegate.
     */
    override val viewModel get() = viewModel<TaxPaymentsViewModel>()

    private fun closeScreen() {
        finish()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            when (destination.id) {
                R.id.tax_information_fragment -> {
                    binding.toolbar.setTitleText(localizedText(CR.string.tax_payment))
                    // The first screen shows no close icon, leaving only the back icon.
                    toolbar.setRightIcon(null)
                }
                R.id.tax_information_details_fragment -> {
                    binding.toolbar.setTitleText(localizedText(CR.string.tax_payment_details))
                    // The details and summary screens show a close icon; tapping it runs the
                    // action set in bindViewModel, which finishes the whole flow.
                    toolbar.setRightIcon(drawable(UI.drawable.ic_close_blue_grey_16dp))
                }
                R.id.tax_information_confirm_fragment -> {
                    binding.toolbar.setTitleText(localizedText(CR.string.summary))
                    toolbar.setRightIcon(drawable(UI.drawable.ic_close_blue_grey_16dp))
                }
                R.id.tax_payments_success_fragment -> {
                    // Only destinations not listed above make the toolbar visible again, through
                    // the else branch.
                    toolbar.gone()
                }
                else -> {
                    toolbar.visible()
                }
            }
        }
    }

    /**
     * Lets the nav controller pop its own back stack first; the base class handles up only when
     * the controller cannot.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        return navController.navigateUp()
            || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: TaxPaymentsViewModel, dataBinding: ActivityTaxPaymentsBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        dataBinding.apply {
            navController.addOnDestinationChangedListener(toolbar)
            // Adding a listener also invokes it at once for the current destination, if there is
            // one.
            navController.addOnDestinationChangedListener(this@TaxPaymentsActivity)
            toolbar.setLeftIcon((drawable(UI.drawable.ic_back_bluegrey)))
            toolbar.setRightIcon(null)
            toolbar.setRightButtonAction {
                closeScreen()
            }
        }
    }
}
