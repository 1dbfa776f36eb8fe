/*
 * Hosts a payment flow's navigation graph in fragment_container and keeps the toolbar in step with
 * it. Once bindViewModel runs, the toolbar and this activity both listen for destination changes,
 * so the toolbar hides on the success screen and shows elsewhere.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityEalbaniaPaymentBinding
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

class EAlbaniaPaymentActivity : BaseActivity<EmptyViewModel, ActivityEalbaniaPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId() = R.layout.activity_ealbania_payment

    override val observeProgressLiveData = false

    override val viewModel get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityEalbaniaPaymentBinding) {
        // The cast throws if fragment_container holds no NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Both listeners get every change; each is also called at once for the current
        // destination, if there is one.
        navController.addOnDestinationChangedListener(this)

        // The right button closes the whole flow from any destination.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val binding = binding
        // Only the success destination hides the toolbar; any other destination shows it again.
        if (destination.id == R.id.EAlbaniaPaymentSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // navigateUp returns false at the graph's start destination, and then the activity's
        // default up handling runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Builds an intent with no extras.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, EAlbaniaPaymentActivity::class.java)
        }
    }
}
