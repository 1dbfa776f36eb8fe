/*
 * Hosts the add-deposit navigation graph in fragment_container and reacts to every destination
 * change in it. bindViewModel looks up the NavHostFragment's controller and registers the activity
 * as its destination listener. The listener hides the toolbar on the success fragment and, on any
 * other destination, shows it and sets its right button to close the activity.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAddDepositBinding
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

class AddDepositActivity : BaseActivity<AddDepositViewModel, ActivityAddDepositBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId() = R.layout.activity_add_deposit

    override val viewModel: Lazy<AddDepositViewModel>
        get() = viewModel()

    /**
     * Because the branch is evaluated again on each navigation, leaving the success screen makes
     * the toolbar visible again and re-attaches the close action.
     */
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?,
    ) = when (destination.id) {
        R.id.addDepositSuccessFragment -> binding.toolbar.gone()
        else -> {
            binding.toolbar.visible()
            binding.toolbar.setRightButtonAction { closeActivity() }
        }
    }

    override fun bindViewModel(model: AddDepositViewModel, dataBinding: ActivityAddDepositBinding) {
        // The cast assumes the fragment_container view holds a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(
            R.id.fragment_container,
        ) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(this)
    }

    private fun closeActivity() = finish()

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, AddDepositActivity::class.java)
        }
    }
}
