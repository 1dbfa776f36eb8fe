/*
 * Hosts a navigation graph in the fragment container and keeps the shared toolbar in step with the
 * current destination. Binding the view model finds the nav controller, registers the toolbar and
 * this activity as destination listeners, then gives the toolbar a back icon and a close action.
 * Each destination change hides the toolbar on the success screen and otherwise shows it with its
 * right button cleared.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityMyPrefRequestsBinding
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

class MyRequestsActivity : BaseActivity<MyRequestsViewModel, ActivityMyPrefRequestsBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, MyRequestsActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_pref_requests

    override val viewModel: Lazy<MyRequestsViewModel> get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the success destination hides the toolbar; every other destination clears the right
        // action and icon, so the close action set during binding does not survive a destination
        // change.
        when (destination.id) {
            R.id.successFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.apply {
                    setRightButtonAction(null)
                    setRightIcon(null)
                    visible()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The cast requires the container to hold a NavHostFragment, or it throws. navigateUp
        // returns false at the graph's start destination, which falls back to the default
        // handling.
        return (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(
        model: MyRequestsViewModel,
        dataBinding: ActivityMyPrefRequestsBinding
    ) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Both the toolbar and this activity are told of every destination change.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.apply {
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(null)
            // This closes the whole activity rather than going back one step in the graph.
            setRightButtonAction { finish() }
        }

    }
}
