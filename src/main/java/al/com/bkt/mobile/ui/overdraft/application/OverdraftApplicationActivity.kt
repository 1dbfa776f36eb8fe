/*
 * Hosts the overdraft application's navigation graph in fragment_container and keeps the toolbar
 * in step with it. bindViewModel registers the toolbar and this activity as destination listeners
 * on the NavController, so the toolbar can react to each destination change and the activity then
 * shows or hides it. Back navigation goes through the NavController first, while the toolbar's
 * close button ends the whole flow.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityOverdraftApplicationBinding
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

class OverdraftApplicationActivity : BaseActivity<EmptyViewModel, ActivityOverdraftApplicationBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Builds an explicit intent that carries no extras.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, OverdraftApplicationActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_overdraft_application
    }

    override val viewModel get() = viewModel<EmptyViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The success screen is shown without the toolbar, so it offers neither back nor close
        // there; every other destination restores the toolbar.
        if(destination.id == R.id.overdraftApplicationSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // navigateUp returns false when the graph has nothing to pop, and only then does the
        // default activity handling run.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityOverdraftApplicationBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // Closing calls finish rather than popping the back stack, so it leaves the flow from any
        // step.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }
}
