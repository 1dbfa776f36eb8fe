/*
 * Hosts the invoice payment settings flow in a navigation graph whose start screen depends on a
 * boolean extra: the menu when true, onboarding when false or absent. The activity and the toolbar
 * both listen for destination changes, and the activity hides the toolbar or changes its close
 * icon for each screen. callingIntent builds the intent that carries the extra.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentSettingsBinding
import al.com.bkt.mobile.extensions.drawable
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

class InvoicePaymentSettingsActivity :
    BaseActivity<EmptyViewModel, ActivityInvoicePaymentSettingsBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_invoice_payment_settings
    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityInvoicePaymentSettingsBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Both listeners are added before the graph is set, so each one is notified of the start
        // destination as well.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        // The toolbar's right button finishes the whole activity, not just the current screen.
        dataBinding.toolbar.setRightButtonAction { closeActivity(this) }

        // If the extra is missing, it defaults to false and the onboarding screen is shown.
        val isEnabled = intent.getBooleanExtra(KEY_IS_ENABLED, false)

        val graph = navController.navInflater.inflate(R.navigation.graph_invoice_payment_settings)

        // The start destination must be chosen before setGraph, because setGraph opens it straight
        // away. For example, callingIntent(ctx, true) starts the flow on the menu fragment.
        if (isEnabled) {
            graph.setStartDestination(R.id.invoicePaymentSettingsMenuFragment)
        } else {
            graph.setStartDestination(R.id.invoicePaymentSettingsOnboardingFragment)
        }

        // The intent extras, including the isEnabled flag, become the start destination's
        // arguments.
        navController.setGraph(graph, intent.extras)

    }

    /**
     * The success screen has no toolbar, and onboarding shows the toolbar without a close icon.
     * Every other destination, such as the menu, shows the close icon.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.invoicePaymentSettingsSuccessFragment -> {
                binding.toolbar.gone()
            }
            R.id.invoicePaymentSettingsOnboardingFragment -> {
                binding.toolbar.setRightIcon(null)
                binding.toolbar.visible()
            }
            else -> {
                binding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.visible()
            }
        }
    }

    private fun closeActivity(activity: InvoicePaymentSettingsActivity) {
        activity.finish()
    }

    companion object {
        const val KEY_IS_ENABLED = "isEnabled"

        fun callingIntent(ctx: Context, isEnabled: Boolean) =
            Intent(ctx, InvoicePaymentSettingsActivity::class.java).apply {
                putExtra(KEY_IS_ENABLED, isEnabled)
            }
    }
}
