/*
 * Hosts the corporate cardless flow inside a navigation host fragment. bindViewModel inflates the
 * navigation graph and registers both the toolbar and this activity as destination listeners. It
 * then sets a back icon and starts the graph with the intent extras as the start arguments. Each
 * destination change shows or hides the toolbar, and up navigation goes to the nav controller
 * first.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCardlessBinding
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
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class CorpCardlessActivity : BaseActivity<EmptyViewModel, ActivityCardlessBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Builds an intent with no extras, so a flow started this way gives its start destination
         * no arguments.
         */
        fun callingIntent(context: Context): Intent =
            Intent(context, CorpCardlessActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_cardless

    override val viewModel: Lazy<EmptyViewModel>
        get() = koinViewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the deposit success screen hides the toolbar; every other destination shows it.
        val topLevelIds = listOf(R.id.depositSuccessFragment)
        // Hide toolbar on specific screens
        if (topLevelIds.contains(destination.id)) {
            binding.toolbar.gone()
        } else {
            // Expose toolbar on all other screens
            binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Let the navigation controller handle navigate up first
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()
        // When the controller cannot go up, for example at the start destination, the activity's
        // default up handling runs instead.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityCardlessBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()
        // Inflating the graph here lets setGraph below pass the intent extras as the start
        // destination's arguments.
        val navGraph = navController.navInflater.inflate(R.navigation.graph_corp_cardless)

        // Both listeners are added before the graph is set, so they also receive the first
        // destination.
        with(navController) {
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@CorpCardlessActivity)
        }

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))

        // Start navigation
        navController.setGraph(navGraph, intent.extras)
    }
}
