/*
 * Hosts the digital loan flow in the NavHostFragment at fragment_container and keeps the toolbar
 * in step with its navigation. bindViewModel registers the toolbar and this activity as
 * destination listeners and sets the toolbar icons. onDestinationChanged then hides the toolbar on
 * the success destination, and onSupportNavigateUp hands back navigation to the same controller.
 */
package al.com.bkt.mobile.ui.digitalloan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityDigitalLoanBinding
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

class DigitalLoanActivity : BaseActivity<EmptyViewModel, ActivityDigitalLoanBinding>(),
    NavController.OnDestinationChangedListener {


    companion object {
        /**
         * Builds an explicit intent with no extras for starting this screen.
         */
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, DigitalLoanActivity::class.java)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_digital_loan
    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityDigitalLoanBinding) {
        // The cast throws if fragment_container does not hold a NavHostFragment, so the layout
        // must declare one there.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()


        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Registering this activity sends every destination change to onDestinationChanged, which
        // toggles toolbar visibility.
        navController.addOnDestinationChangedListener(this@DigitalLoanActivity)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // The right (close) icon ends the whole flow by finishing the activity instead of popping
        // one destination.
        dataBinding.toolbar.setRightButtonAction { finish() }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (destination.id == R.id.digitalLoanSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Falls back to the default handling when the controller has nothing left to pop, for
        // example on the start destination.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

}
