/*
 * Hosts the e-money navigation graph and keeps its toolbar in step with the current screen.
 * bindViewModel finds the NavHostFragment and inflates graph_emoney with the launching intent's
 * extras as the start arguments, so the EMoneyItem put in by callingIntent reaches the first
 * destination. It then registers both the toolbar and this activity as destination listeners.
 * onDestinationChanged shows, hides or decorates the toolbar for each destination, and the
 * toolbar's right button finishes the whole activity.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityEmoneyDetailsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class EMoneyActivity : BaseActivity<EmptyViewModel, ActivityEmoneyDetailsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The intent extras are passed unchanged as the graph's start arguments, so this is the
         * argument name under which the start destination receives the item.
         */
        const val E_MONEY_ITEM = "eMoneyDetail"

        fun callingIntent(
            context: Context,
            item: EMoneyItem
        ) = Intent(context, EMoneyActivity::class.java).apply {
            putExtra(E_MONEY_ITEM, item)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_emoney_details
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.toolbar.run {
            // The details screen shows the toolbar without a right icon. The success screen hides
            // it, and every other destination shows it with the close icon.
            when (destination.id) {
                R.id.eMoneyDetailsFragment -> {
                    visible()
                    setRightIcon(null)
                }
                R.id.eMoneySuccessFragment -> gone()
                else -> {
                    visible()
                    setRightIcon(drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as
                    NavHostFragment).findNavController()
        // Falls back to the default handling when the nav controller has nothing left to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityEmoneyDetailsBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as
                    NavHostFragment).findNavController()
        // The right button closes the entire e-money flow, whichever destination is showing.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
        val navGraph = navController.navInflater.inflate(R.navigation.graph_emoney)
        // The graph is set before the listeners are added, so each listener is called at once for
        // the start destination when it is registered.
        navController.setGraph(navGraph, intent.extras)
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
    }
}
