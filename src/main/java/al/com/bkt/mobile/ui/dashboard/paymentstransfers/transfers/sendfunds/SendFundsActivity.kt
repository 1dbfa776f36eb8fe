/*
 * Runs a fragment navigation flow and keeps the custom toolbar in step with it. bindViewModel
 * finds the NavHostFragment's controller and registers both the toolbar and this activity as
 * destination listeners. It also makes the toolbar's right button close the whole screen. Up
 * navigation is tried on that controller first and only falls back to the default when the
 * controller cannot go further up.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartPensionSendFundsBinding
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

class SendFundsActivity : BaseActivity<EmptyViewModel, ActivitySmartPensionSendFundsBinding>(), NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_smart_pension_send_funds
    }

    override val viewModel: Lazy<EmptyViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: ActivitySmartPensionSendFundsBinding
    ) {
        // The cast assumes the container holds a NavHostFragment; any other fragment or a missing
        // one makes this throw.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val navController = navHostFragment.findNavController()
            navController.addOnDestinationChangedListener(dataBinding.toolbar)
            // Registering while a destination is already current delivers it at once, so the
            // toolbar's visibility is set for the first screen too.
            navController.addOnDestinationChangedListener(this)
            // This ends the activity from any step, not just the last one.
            dataBinding.toolbar.setRightButtonAction { finish() }
    }
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // navigateUp returns false at the graph's start destination, which hands the event to the
        // default handling.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
            // The success screen is shown without the toolbar
            if (destination.id == R.id.sendFundsSuccessFragment) {
                binding.toolbar.gone()
            } else {
                binding.toolbar.visible()
            }
    }

    companion object {
        /**
         * The Intent carries no extras.
         */
        fun callingIntent(context: Context) =
            Intent(context, SendFundsActivity::class.java)
    }

}
