/*
 * Hosts the Visa Plus setup navigation graph, and the launching intent's extras become the graph's
 * start arguments. bindViewModel finds the NavHostFragment and sets the graph. It then registers
 * the toolbar and this activity as destination listeners, and the activity hides the toolbar on
 * the setup success screen and shows it everywhere else. The toolbar's right icon closes the whole
 * activity.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.setup

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityVisaPlusSetupBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusSetupActivity: BaseActivity<EmptyViewModel, ActivityVisaPlusSetupBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        fun callingIntent(ctx: Context) =
            Intent(ctx, VisaPlusSetupActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_visa_plus_setup

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityVisaPlusSetupBinding) {
        // This throws ClassCastException if the layout's fragment_container is not a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Passing intent.extras hands any values from callingIntent's caller to the start
        // destination.
        navController.setGraph(R.navigation.graph_visa_plus_setup, intent.extras)
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // The listener is added after setGraph, so it is called at once for the start destination
        // and the toolbar visibility is correct from the first screen.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // This finishes the activity from any destination instead of popping the back stack.
        dataBinding.toolbar.setRightButtonAction {
            finishActivity(this)
        }
    }

    private fun finishActivity(
        activity: VisaPlusSetupActivity
    ) {
        activity.finish()
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Only the success destination hides the toolbar. Every other destination, including ones
        // added to the graph later, shows it.
        when (destination.id) {
            R.id.visaPlusSetupSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    /**
     * The getter has no backing field, so each read builds a new Koin lazy delegate for
     * EmptyViewModel.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()
}
