/*
 * Hosts the screen flow for creating a new customer claim and keeps its toolbar in step with
 * navigation. The nav host in fragment_container owns the flow. bindViewModel registers both the
 * toolbar and this activity as destination listeners, so each screen change reaches both of them.
 * The success screen hides the toolbar and every other screen shows it. Up navigation goes through
 * the same nav controller.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCreateCustomerClaimBinding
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

/**
 * Implements OnDestinationChangedListener so that onDestinationChanged can switch toolbar
 * visibility per screen.
 */
class CreateCustomerClaimActivity : BaseActivity<CustomerClaimsViewModel, ActivityCreateCustomerClaimBinding>(), NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int = R.layout.activity_create_customer_claim

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the success destination loses the toolbar. Going back to any other destination
        // shows it again.
        if (destination.id == R.id.createCustomerClaimSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The cast throws if fragment_container holds something other than a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Pops the claim flow first. The default up handling runs only when the nav controller has
        // nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: CustomerClaimsViewModel, dataBinding: ActivityCreateCustomerClaimBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val toolbar = dataBinding.toolbar
        // The toolbar also listens to destination changes, alongside this activity.
        navController.addOnDestinationChangedListener(toolbar)
        // NavController calls a newly added listener at once when a current destination exists, so
        // the start screen also gets its toolbar visibility set.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.new_request))

    }

    override val viewModel: Lazy<CustomerClaimsViewModel>
        get() = viewModel<CustomerClaimsViewModel>()

    companion object {
        // Builds the intent that starts this activity. No extras are passed.
        fun callingIntent(ctx: Context) = Intent(ctx, CreateCustomerClaimActivity::class.java)
    }

}
