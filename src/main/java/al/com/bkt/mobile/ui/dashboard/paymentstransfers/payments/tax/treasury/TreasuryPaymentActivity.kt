/*
 * Hosts the treasury payment navigation graph in fragment_container and keeps the toolbar in step
 * with it. bindViewModel registers the toolbar with the NavController as a destination listener,
 * sets the back and close icons, and makes the close button finish the activity. The activity then
 * registers itself to hide the toolbar on the success screen and show it everywhere else. Up
 * navigation pops the nav back stack first and falls back to the default behaviour when nothing is
 * popped.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.AcitivityTreasuryPaymentBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.R as uiComponentsR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentActivity : BaseActivity<EmptyViewModel, AcitivityTreasuryPaymentBinding>(),
        NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Builds an intent with no extras, so the screen needs no input to start.
         */
        fun callingIntent(context: Context) = Intent(context, TreasuryPaymentActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.acitivity_treasury_payment

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The toolbar is hidden only on the success fragment. Any other destination shows it
        // again, including one reached by leaving the success screen.
        if (destination.id == R.id.treasuryPaymentSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The NavHostFragment is looked up on each call. The cast requires fragment_container to
        // hold one.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: AcitivityTreasuryPaymentBinding) {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.setLeftIcon(drawable(uiComponentsR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(uiComponentsR.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction { finish() }
        navController.addOnDestinationChangedListener(this)
    }
}
