/*
 * Hosts the Visa Plus home navigation graph in a fragment container and keeps the toolbar in step
 * with the current destination. bindViewModel inflates the graph with the launching intent's
 * extras as start arguments. It then registers the toolbar and the activity itself as destination
 * listeners and makes the toolbar's right button close the activity. Reaching the success
 * destination hides the toolbar, and every other destination shows it again.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.home

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityVisaPlusHomeBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.R as UiR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusHomeActivity : BaseActivity<EmptyViewModel, ActivityVisaPlusHomeBinding>(), NavController.OnDestinationChangedListener {
    companion object {
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, VisaPlusHomeActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_visa_plus_home
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityVisaPlusHomeBinding) {
        // The cast expects fragment_container in the layout to hold a NavHostFragment, so any
        // other fragment there throws ClassCastException.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.apply {
            // The graph is set with this activity's intent extras, so arguments put into the
            // starting intent reach the start destination. The extras may be null.
            setGraph(navInflater.inflate(R.navigation.graph_visa_plus_home), this@VisaPlusHomeActivity.intent.extras)
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@VisaPlusHomeActivity)
        }

        dataBinding.toolbar.apply {
            setLeftIcon(this@VisaPlusHomeActivity.drawable(UiR.drawable.ic_back_bluegrey))
            setRightIcon(this@VisaPlusHomeActivity.drawable(UiR.drawable.ic_close_blue_grey_16dp))
            setRightButtonAction { finishScreen(this@VisaPlusHomeActivity) }
        }
    }

    private fun finishScreen(activity: VisaPlusHomeActivity) {
        activity.finish()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The else branch is needed because the toolbar would otherwise stay hidden after leaving
        // the success screen, for example by navigating back.
        when (destination.id) {
            R.id.visaPlusHomeSuccessFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }
}
