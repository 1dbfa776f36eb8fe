/*
 * Hosts the card-validation step of PIN reset as a navigation graph and keeps the toolbar in step
 * with the current screen. bindViewModel inflates the graph, starts it with the signed-in
 * customer's id as an argument, wires the toolbar close button to finish the activity, and then
 * registers the activity as the destination listener. Registering after setGraph means the
 * listener sees the start destination straight away, so the toolbar is configured for the first
 * screen without a separate call.
 */
package al.com.bkt.mobile.ui.cardvalidation

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.databinding.ActivityCardValidationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardValidationActivity : BaseActivity<EmptyViewModel, ActivityCardValidationBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Argument key under which bindViewModel hands the customer id to the graph's start
         * destination.
         */
        const val CUSTOMER_NUMBER = "customerNumber"
        /**
         * Builds an explicit intent with no extras, because the customer id is read from the
         * provider in bindViewModel rather than passed in.
         */
        fun callingIntent(
            context: Context
        ): Intent {
            return Intent(context, CardValidationActivity::class.java)
        }
    }

    /**
     * Resolved through Koin's activity viewModel delegate.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_card_validation
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val toolbar = binding.toolbar

        // Each listed screen gets its own title and is shown, and any destination not listed here
        // hides the toolbar entirely.
        when (destination.id) {

            R.id.informationFragment -> {
                toolbar.apply {
                    setTitleText(localizedText(LocalizationR.string.reset_pin))
                    // The information screen shows no close icon, unlike the card type, card
                    // details and PIN screens after it.
                    setRightIcon(null)
                    visible()
                }
            }
            R.id.cardTypesFragment -> {
                toolbar.apply {
                    setTitleText(localizedText(LocalizationR.string.card_type))
                    setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    visible()
                }
            }
            R.id.cardDetailsFragment -> {
                toolbar.apply {
                    setTitleText(localizedText(LocalizationR.string.card_details))
                    setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    visible()
                }
            }
            R.id.pinFragment -> {
                toolbar.apply {
                    setTitleText(localizedText(LocalizationR.string.pin_code))
                    setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    visible()
                }
            }

            else -> toolbar.gone()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Pops back within the graph first, and falls back to the activity's default only when the
        // graph has nothing left to pop, such as at its start destination.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: ActivityCardValidationBinding
    ) {
        // Inflate and set graph
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val graph =
            navController.navInflater.inflate(R.navigation.graph_soft_otp_pin_reset_card_validation)
        // The provider may return no id, and the orEmpty call on the next line turns that into an
        // empty string, so the argument key is always present.
        val customerId =
            CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
        // The graph must be set before the listener is added below; otherwise the listener would
        // have no current destination to report.
        navController.setGraph(graph, bundleOf(CUSTOMER_NUMBER to customerId.orEmpty()))

        // Wire close button
        dataBinding.toolbar.setRightButtonAction { finish() }

        // Listen for destination changes
        navController.addOnDestinationChangedListener(this)
    }
}
